package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Resource-library endpoints of the stand-in server that the generic handlers can't do. Each
 * resource type is one collection (hotels, sceneries, travels, travelBranches, guides, staff,
 * dinings, recreations, shoppings, guideCompanies, busCompanies, buses, busDrivers, airports,
 * associations, busStations, frontierStations, gasStations, toilets, trainStations, farmhouses):
 * list fields at the top, detail parts nested (_basic, _intro, _contact, _media, _file). Shared
 * tabs: "resourceLogs", "rewards", "punishments", "honestyYears", "honestyScores",
 * "resourceComments", "safetyNodes"; lookups "verifyStates" and the level/type lists. The random
 * check and reward/punishment tabs send a resource's id without its type, so the seeded agencies
 * (travels, ids from 101) keep ids apart from the hotels, scenic spots and guides whose detail
 * screens have those tabs too.
 */
class Resources {

    /** resourceType/type keys of the screens -&gt; collection. */
    static final Map<String, String> COLLECTIONS = new LinkedHashMap<>();

    static {
        String[][] pairs = {{"hotel", "hotels"}, {"scenery", "sceneries"}, {"sencery", "sceneries"}, {"travel", "travels"},
                {"travelAgency", "travels"}, {"agency", "travels"}, {"guide", "guides"}, {"dining", "dinings"}, {"recreation", "recreations"},
                {"shopping", "shoppings"}, {"guideCompany", "guideCompanies"}, {"busCompany", "busCompanies"}, {"bus", "buses"},
                {"busDriver", "busDrivers"}, {"airport", "airports"}, {"association", "associations"}, {"busStation", "busStations"},
                {"frontierStation", "frontierStations"}, {"gas", "gasStations"}, {"toilet", "toilets"}, {"trainstation", "trainStations"},
                {"trainStation", "trainStations"}, {"farmhouse", "farmhouses"}, {"staff", "staff"}, {"branch", "travelBranches"}};
        for (String[] pair : pairs) {
            COLLECTIONS.put(pair[0], pair[1]);
        }
    }

    private final Routes routes;
    private final Store store;

    Resources(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    /**
     * GET rest/totals (resourceCode, userType): {lists: [{code, name, total}]}, the resource kinds the
     * role manages, counted within the user's region as the lists filter.
     */
    Answer totals(Request request) {
        String[][] kinds;
        switch (request.param("userType")) {
            case "LXS":
                kinds = new String[][]{{"TRAVEL", "分社名录", "travels"}, {"BRANCH", "网点", "travelBranches"}, {"GUIDE", "导游", "guides"},
                        {"STAFF", "员工", "staff"}};
                break;
            case "JQ":
                kinds = new String[][]{{"CAR", "车辆", "sceneryCars"}, {"BOAT", "游船", "sceneryBoats"}, {"STAFF", "员工", "staff"}};
                break;
            case "JD":
                kinds = new String[][]{{"STAFF", "员工", "staff"}};
                break;
            default:
                kinds = new String[][]{{"HOTEL", "酒店", "hotels"}, {"SCENERY", "景区", "sceneries"}, {"TRAVEL", "旅行社", "travels"}, {"GUIDE", "导游", "guides"},
                        {"RECREATION", "娱乐场所", "recreations"}, {"DINING", "餐饮", "dinings"}, {"SHOPPING", "购物场所", "shoppings"},
                        {"GUIDEPANY", "导服公司", "guideCompanies"}, {"BUSCOMPANY", "运输公司", "busCompanies"}, {"BUS", "旅游大巴", "buses"},
                        {"BUSDRIVER", "大巴司机", "busDrivers"}, {"TOILET", "旅游厕所", "toilets"}, {"AIRPORT", "机场", "airports"},
                        {"BUSSTATION", "汽车站", "busStations"}, {"GAS", "加油站", "gasStations"}, {"ASSOC", "旅游协会", "associations"},
                        {"FRONTIER", "边检站", "frontierStations"}, {"TRAINS", "火车站", "trainStations"}};
                break;
        }
        String code = request.param("resourceCode");
        JsonArray lists = new JsonArray();
        for (String[] kind : kinds) {
            int total = 0;
            for (JsonObject record : store.list(kind[2])) {
                boolean owned = kind[0].matches("TRAVEL|BRANCH") && !code.isEmpty() ? Store.text(record, "parentCode").equals(code)
                        : kind[0].matches("GUIDE") && !code.isEmpty() ? Store.text(record, "agencyCode").equals(code)
                        : kind[0].matches("STAFF|CAR|BOAT") ? Store.text(record, "resourceCode").equals(code) : true;
                total += owned && (!record.has("region") || Routes.inRegion(Store.text(record, "region"), request.user("region"))) ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("code", kind[0]);
            item.addProperty("name", kind[1]);
            item.addProperty("total", total);
            lists.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        return Answer.data(data);
    }

    /** GET /rest/travel/basic (id, resourceCode): an agency's basic information, found by either. */
    Answer travelBasic(Request request) {
        JsonObject travel = request.param("resourceCode").isEmpty() ? store.find("travels", request.param("id"))
                : store.findBy("travels", "resourceCode", request.param("resourceCode"));
        return travel == null ? Answer.fail("旅行社不存在") : Answer.data(travel.get("_basic"));
    }

    /**
     * GET rest/verify/app (verify, picture, reason, type, id): the bureau's review of a resource;
     * its verify becomes 已通过 or 未通过 (verify "1"/"已通过" passes) and a log row is kept.
     */
    Answer verify(Request request) {
        String collection = COLLECTIONS.get(request.param("type"));
        JsonObject record = collection == null ? null : store.find(collection, request.param("id"));
        if (record == null) {
            return Answer.fail("资源不存在");
        }
        boolean pass = request.param("verify").matches("1|pass|已通过|通过");
        synchronized (store) {
            record.addProperty("verify", pass ? "已通过" : "未通过");
            JsonObject log = new JsonObject();
            log.addProperty("id", store.nextId("resourceLogs"));
            log.addProperty("resourceType", request.param("type"));
            log.addProperty("resourceId", request.param("id"));
            log.addProperty("operateTime", Teams.now());
            log.addProperty("userName", request.user("name"));
            log.addProperty("operateType", pass ? "审核通过" : "审核不通过");
            log.addProperty("reason", request.param("reason"));
            log.addProperty("picture", request.param("picture"));
            store.list("resourceLogs").add(0, log);
        }
        return Answer.ok("审核成功");
    }

    /** GET /rest/travelSafety/getNode (type, resourceCode): {node: [{name, file: {paths: [{fileUrl}]}}]}. */
    Answer safety(Request request) {
        for (JsonObject record : routes.filter(request, store.list("safetyNodes"), "#type", "#resourceCode")) {
            return Answer.data(Routes.row(record));
        }
        JsonObject empty = new JsonObject();
        empty.add("node", new JsonArray());
        return Answer.data(empty);
    }

    /**
     * GET /rest/randomSample/randomList (id, enforcerStatus as the tab's buttons are tagged: 1 all,
     * 2 checked, 3 not checked): the random checks of one resource.
     */
    Answer resourceRandoms(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject enterprise : routes.filter(request, store.list("randomEnterprises"), "#id=enterpriseId")) {
            String filled = Store.text(enterprise, "filled").equals("1") ? "2" : "3";
            if (request.param("enforcerStatus").matches("[23]") && !request.param("enforcerStatus").equals(filled)) {
                continue;
            }
            rows.add(randomRow(enterprise));
        }
        return routes.pageOf(request, rows);
    }

    private JsonObject randomRow(JsonObject enterprise) {
        JsonObject random = store.find("randoms", Store.text(enterprise, "sampleId"));
        JsonObject row = new JsonObject();
        row.add("id", enterprise.get("id"));
        row.addProperty("issue", Store.text(random, "issue"));
        row.addProperty("region", Store.text(random, "region"));
        row.addProperty("name", Store.text(enterprise, "name"));
        row.addProperty("address", Store.text(enterprise, "address"));
        row.addProperty("enforcerName", Store.text(enterprise, "enforcerName"));
        row.addProperty("enforcerTime", Store.text(enterprise, "enforcerTime"));
        String result = Store.text(enterprise, "checkResult");
        row.addProperty("checkStatus", result.isEmpty() ? "" : result.equals("checkResultStatus_1") ? "异常" : "正常");
        row.addProperty("checkContent", Store.text(enterprise, "checkContent"));
        row.addProperty("checkName", Store.text(enterprise, "checkName"));
        row.addProperty("upload", Store.text(enterprise, "upload"));
        return row;
    }

    /** GET /rest/randomSample/random?id=: one random check of a resource. */
    Answer resourceRandom(Request request) {
        JsonObject enterprise = store.find("randomEnterprises", request.param("id"));
        return enterprise == null ? Answer.fail("记录不存在") : Answer.data(randomRow(enterprise));
    }

    /** GET rest/honestScoring/listStatisticsScoreByEnterprise and statisticsScoreByEnterprise (id, type, year): {count, data[]}. */
    Answer honesty(Request request) {
        JsonObject found = null;
        for (JsonObject record : routes.filter(request, store.list("honestyScores"), "#id=resourceId", "type", "year")) {
            found = record;
            break;
        }
        JsonObject item = new JsonObject();
        if (found == null) {
            JsonObject count = new JsonObject();
            count.addProperty("average", "0");
            count.addProperty("size", "0");
            count.addProperty("ranking", "0");
            count.addProperty("totalScore", 0);
            item.add("count", count);
            item.add("data", new JsonArray());
        } else {
            item.add("count", found.get("count").deepCopy());
            item.add("data", found.get("data").deepCopy());
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(item);
        JsonObject json = Answer.envelope(0, "success");
        json.add("data", item.deepCopy());
        json.add("datas", Routes.array(rows));
        return Answer.json(200, json);
    }

    /** GET /rest/evaluation/statistical (id, type): counts and mean score of a resource's visitor comments. */
    Answer commentStats(Request request) {
        List<JsonObject> comments = routes.filter(request, store.list("resourceComments"), "#id=resourceId", "type");
        int[] grades = new int[3];
        double sum = 0;
        for (JsonObject comment : comments) {
            int index = "ABC".indexOf(Store.text(comment, "grade"));
            if (index >= 0) {
                grades[index]++;
            }
            sum += comment.get("score").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.addProperty("tScore", comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0);
        data.addProperty("count", comments.size());
        data.addProperty("ac", grades[0]);
        data.addProperty("bc", grades[1]);
        data.addProperty("cc", grades[2]);
        data.addProperty("wPercent", comments.isEmpty() ? "0%" : grades[0] * 100 / comments.size() + "%");
        data.addProperty("mPercent", comments.isEmpty() ? "0%" : grades[1] * 100 / comments.size() + "%");
        return Answer.data(data);
    }

    /** GET /rest/travelLaw/getLawList?id=: the enforcement records of an agency's teams. */
    Answer agencyLaws(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject team : store.list("teams")) {
            if (team.has("objects") && team.get("objects").toString().contains("\"1_" + request.param("id") + "\"")) {
                for (JsonObject law : store.list("teamLaws")) {
                    if (Store.text(law, "teamId").equals(Store.text(team, "id"))) {
                        JsonObject row = Routes.row(law);
                        row.addProperty("id", Store.text(law, "id"));
                        rows.add(row);
                    }
                }
            }
        }
        return routes.pageOf(request, rows);
    }

    /** GET /rest/travelLaw/complaintList (resourceCode, status): the complaints against a resource. */
    Answer complaints(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject complaint : store.list("complaints")) {
            if (Store.text(complaint, "targetCode").equals(request.param("resourceCode"))
                    && (request.param("status").isEmpty() || Store.text(complaint, "state").equals(request.param("status")))) {
                JsonObject row = Routes.row(complaint);
                JsonObject details = complaint.getAsJsonObject("_details");
                row.addProperty("problem", Store.text(details, "problemName"));
                row.addProperty("companyPhone", Store.text(details, "companyPhone"));
                row.addProperty("companyAddress", Store.text(details, "companyAddress"));
                row.addProperty("reasonDetail", Store.text(complaint, "reasonDetail"));
                rows.add(row);
            }
        }
        return routes.pageOf(request, rows);
    }
}
