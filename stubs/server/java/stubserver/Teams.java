package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Team-tour endpoints of the stand-in server: enforcement (appTeamLaw), guides (appTeamGuide),
 * travel agencies (appTeamTravelAgency), managers (appTeam, appTeamTourism), guide reports
 * (appTeamReport), evaluations and emergency events.
 *
 * Collections: "teams" (a tour: id, teamNo, lineName, state "1".."11", teamType, mType, isLaw,
 * lid, guideAccount, guideNo, travelAgencyCode, objects ["1_&lt;agency id&gt;", "2_&lt;guide id&gt;",
 * "3_&lt;scenic id&gt;", "4_&lt;hotel id&gt;"], deviate, and the detail parts _guides, _tourists, _bus,
 * _trips), "teamLaws" (enforcement records), "guideReports", "teamLogs", "teamChanges",
 * "evaluations", "templates", "emergencies", "emergencyTypes", "teamConditions" (id law, travel,
 * temp), "lawResults", "exceptionTypes".
 */
class Teams {

    private final Routes routes;
    private final Store store;

    Teams(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private List<JsonObject> where(String collection, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : store.list(collection)) {
                if (Store.text(record, field).equals(value)) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    private void log(JsonObject team, String op, String content, Request request) {
        JsonObject log = new JsonObject();
        log.addProperty("teamId", Store.text(team, "id"));
        log.addProperty("name", request.user("name"));
        log.addProperty("date", now());
        log.addProperty("op", op);
        log.addProperty("content", content);
        synchronized (store) {
            log.addProperty("id", store.nextId("teamLogs"));
            store.list("teamLogs").add(0, log);
        }
    }

    /** The teams sorted by departure date ("asc" or, by default, newest first). */
    private List<JsonObject> sorted(List<JsonObject> teams, String sort) {
        List<JsonObject> copy = new ArrayList<>(teams);
        Collections.sort(copy, (a, b) -> Store.text(b, "departureDate").compareTo(Store.text(a, "departureDate")));
        if ("asc".equals(sort)) {
            Collections.reverse(copy);
        }
        return copy;
    }

    private static final String[] TEAM_FILTER = {"search~lineName|teamNo|name", "lineName~lineName|teamNo|name", "type=teamType",
            "teamType", "mType", "states=state", "status=state", "lawState=isLaw", "year~departureDate"};

    // ---- condition lists ----

    /** The filter lists {mType, states, year, lawState, days} of a screen family (law, travel, temp). */
    Routes.Handler conditions(String id) {
        return request -> {
            JsonObject record = store.find("teamConditions", id);
            return record == null ? Answer.fail("记录不存在") : Answer.data(Routes.row(record));
        };
    }

    // ---- enforcement (law enforcer) ----

    /** GET /rest/appTeamLaw/list: all teams, or with listType=my those the user enforced. */
    Answer lawList(Request request) {
        List<JsonObject> teams = routes.filter(request, store.list("teams"), TEAM_FILTER);
        if (request.param("listType").equals("my")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject team : teams) {
                if (team.has("lawAccounts") && team.get("lawAccounts").toString().contains("\"" + request.user("account") + "\"")) {
                    mine.add(team);
                }
            }
            teams = mine;
        }
        return routes.pageOf(request, sorted(teams, request.param("sort")));
    }

    /**
     * POST /rest/appTeamLaw/save: a new enforcement record. type=my enforces the team teamId (it
     * becomes enforced, its exception labels follow the result); type=myCreate records a tour
     * from the typed fields.
     */
    Answer saveLaw(Request request) {
        JsonObject team = store.find("teams", request.param("teamId"));
        if (request.param("type").equals("my") && team == null) {
            return Answer.fail("团队不存在");
        }
        JsonObject result = store.findBy("lawResults", "skey", request.param("result"));
        if (result == null) {
            return Answer.fail("请选择执法结果");
        }
        JsonObject law = new JsonObject();
        synchronized (store) {
            law.addProperty("id", store.nextId("teamLaws"));
            law.addProperty("kind", request.param("type"));
            for (String field : new String[]{"teamNo", "lineName", "travelAgency", "guideName", "guideNo", "people", "days"}) {
                law.addProperty(field, team != null ? Store.text(team, field) : request.param(field));
            }
            law.addProperty("teamId", team != null ? Store.text(team, "id") : "");
            law.addProperty("createName", request.user("name"));
            law.addProperty("createAccount", request.user("account"));
            law.addProperty("createOrgan", request.user("department"));
            law.addProperty("address", request.param("address"));
            law.addProperty("creatTime", now());
            law.addProperty("result", request.param("result"));
            law.addProperty("resultName", Store.text(result, "name"));
            law.addProperty("exceptionType", request.param("exceptionType"));
            StringBuilder names = new StringBuilder();
            for (String key : request.param("exceptionType").replaceAll("[\\[\\]\" ]", "").split("[,;]")) {
                JsonObject type = store.findBy("exceptionTypes", "skey", key);
                if (type != null) {
                    names.append(names.length() > 0 ? "," : "").append(Store.text(type, "name"));
                }
            }
            law.addProperty("exceptionTypeName", names.toString());
            law.addProperty("explain", request.param("explain"));
            law.addProperty("voucher", request.param("voucher"));
            law.addProperty("isLaw", 1);
            store.list("teamLaws").add(0, law);
            if (team != null) {
                team.addProperty("isLaw", 1);
                team.addProperty("lid", law.get("id").getAsLong());
                team.addProperty("exceptionTypeName", names.length() > 0 ? names.toString() : "正常");
                JsonArray accounts = team.has("lawAccounts") ? team.getAsJsonArray("lawAccounts") : new JsonArray();
                accounts.add(request.user("account"));
                team.add("lawAccounts", accounts);
            }
        }
        if (team != null) {
            log(team, "执法", Store.text(result, "name") + (names(law).isEmpty() ? "" : "：" + names(law)), request);
        }
        return Answer.ok("执法成功");
    }

    private static String names(JsonObject law) {
        return Store.text(law, "exceptionTypeName");
    }

    /** GET /rest/appTeamLaw/myCreateList: the enforcement records the user made. */
    Answer lawMineCreate(Request request) {
        List<JsonObject> laws = routes.filter(request, where("teamLaws", "createAccount", request.user("account")), "search~lineName|teamNo");
        return routes.pageOf(request, laws);
    }

    /** GET /rest/appTeamLaw/getMyCenter: myHandle (guide reports to handle), my (teams enforced), myCreate (records made). */
    Answer lawMineCount(Request request) {
        int my = 0;
        for (JsonObject team : store.list("teams")) {
            if (team.has("lawAccounts") && team.get("lawAccounts").toString().contains("\"" + request.user("account") + "\"")) {
                my++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("myHandle", where("guideReports", "isHandle", "0").size());
        data.addProperty("my", my);
        data.addProperty("myCreate", where("teamLaws", "createAccount", request.user("account")).size());
        return Answer.data(data);
    }

    /** GET /rest/appTeamLaw/getErrorList: enforcement records with an abnormal result. */
    Answer lawErrors(Request request) {
        List<JsonObject> laws = new ArrayList<>();
        for (JsonObject law : store.list("teamLaws")) {
            if (!Store.text(law, "result").equals("teamLawResult1")) {
                laws.add(law);
            }
        }
        return routes.pageOf(request, laws);
    }

    // ---- team detail ----

    /** The GuideTeamMsgEty of a team: info (team fields, isLaw as text) plus guides, tourists, bus, trips. */
    static JsonObject detail(JsonObject team) {
        JsonObject info = Routes.row(team);
        info.addProperty("isLaw", Store.text(team, "isLaw").isEmpty() ? "0" : Store.text(team, "isLaw"));
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("guides", part(team, "_guides"));
        data.add("tourists", part(team, "_tourists"));
        data.add("bus", part(team, "_bus"));
        data.add("tripTypeInfoList", part(team, "_trips"));
        return data;
    }

    private static JsonElement part(JsonObject team, String name) {
        return team.has(name) ? team.get(name).deepCopy() : new JsonArray();
    }

    /** GET /rest/{appTeamGuide|appTeamLaw|appTeamTravelAgency|appTeam}/checkTeam?id=: the team's detail. */
    Answer checkTeam(Request request) {
        JsonObject team = store.find("teams", request.param("id"));
        return team == null ? Answer.fail("团队不存在") : Answer.data(detail(team));
    }

    /** GET /rest/appTeamGuide/guideNoGetTeam?guideNo=: the guide's team now on tour (state 3), else his latest. */
    Answer teamOfGuide(Request request) {
        JsonObject found = null;
        for (JsonObject team : sorted(where("teams", "guideNo", request.param("guideNo")), "")) {
            if (found == null || Store.text(team, "state").equals("3") && !Store.text(found, "state").equals("3")) {
                found = team;
            }
        }
        return found == null ? Answer.fail("未查询到该导游的团队") : Answer.data(detail(found));
    }

    /** GET /rest/{url}/lawList?cid=: the enforcement records of a team. */
    Answer teamLaws(Request request) {
        return routes.pageOf(request, where("teamLaws", "teamId", request.param("cid")));
    }

    /** POST /rest/appTeamGuide/sign (id, address, latitude, longitude, isDeviate): signs the guide in or out at a stop. */
    Answer sign(Request request) {
        synchronized (store) {
            for (JsonObject team : store.list("teams")) {
                if (!team.has("_trips")) {
                    continue;
                }
                for (JsonElement day : team.getAsJsonArray("_trips")) {
                    for (JsonElement site : day.getAsJsonObject().getAsJsonArray("datas")) {
                        for (JsonElement tripType : site.getAsJsonObject().getAsJsonArray("tripTypes")) {
                            for (JsonElement element : tripType.getAsJsonObject().getAsJsonArray("signs")) {
                                JsonObject sign = element.getAsJsonObject();
                                if (Store.text(sign, "id").equals(request.param("id"))) {
                                    sign.addProperty("isSign", 1);
                                    sign.addProperty("isDeviate", "1".equals(request.param("isDeviate")) ? 1 : 0);
                                    sign.addProperty("address", request.param("address"));
                                    sign.addProperty("latitude", request.param("latitude"));
                                    sign.addProperty("longitude", request.param("longitude"));
                                    sign.addProperty("signDate", now());
                                    if ("1".equals(request.param("isDeviate"))) {
                                        team.addProperty("deviate", 1);
                                    }
                                    log(team, "签到", Store.text(tripType.getAsJsonObject(), "name") + " " + request.param("address"), request);
                                    JsonObject data = new JsonObject();
                                    data.addProperty("id", sign.get("id").getAsLong());
                                    data.addProperty("isSign", 1);
                                    return Answer.data(data);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Answer.fail("签到点不存在");
    }

    // ---- guide ----

    /** GET /rest/appTeamGuide/list (search, state): the guide's own teams. */
    Answer guideTeams(Request request) {
        List<JsonObject> teams = routes.filter(request, where("teams", "guideAccount", request.user("account")),
                "search~lineName|teamNo|name", "state");
        return routes.pageOf(request, sorted(teams, ""));
    }

    /**
     * GET /rest/appTeamGuide/otherList: the guide's teams (a travel agency's: its own teams) that were
     * enforced (type 2) or left the route (type 1).
     */
    Answer guideOtherList(Request request) {
        String flag = request.param("type").equals("1") ? "deviate" : "isLaw";
        List<JsonObject> own = request.user("userTypeCode").equals("LXS")
                ? where("teams", "travelAgencyCode", request.user("resourceCode"))
                : where("teams", "guideAccount", request.user("account"));
        List<JsonObject> teams = new ArrayList<>();
        // here "type" names the list (1 deviated, 2 enforced), not the team type
        for (JsonObject team : routes.filter(request, own, "search~lineName|teamNo|name", "teamType", "mType", "states=state", "year~departureDate")) {
            if (Store.text(team, flag).equals("1")) {
                teams.add(team);
            }
        }
        return routes.pageOf(request, sorted(teams, ""));
    }

    /** GET /rest/appTeamGuide/getEvaluate?grade=: the guide's evaluations (grade A/B/C or all) with counts and score. */
    Answer guideComments(Request request) {
        List<JsonObject> all = where("evaluations", "guideAccount", request.user("account"));
        JsonObject data = evaluationCounts(all);
        JsonArray details = new JsonArray();
        for (JsonObject evaluation : routes.filter(request, all, "grade")) {
            details.add(Routes.row(evaluation));
        }
        data.add("details", details);
        return Answer.data(data);
    }

    private static JsonObject evaluationCounts(List<JsonObject> evaluations) {
        int a = 0;
        int b = 0;
        int c = 0;
        double sum = 0;
        for (JsonObject evaluation : evaluations) {
            String grade = Store.text(evaluation, "grade");
            a += grade.equals("A") ? 1 : 0;
            b += grade.equals("B") ? 1 : 0;
            c += grade.equals("C") ? 1 : 0;
            sum += evaluation.get("score").getAsDouble();
        }
        JsonObject data = new JsonObject();
        double score = evaluations.isEmpty() ? 0 : Math.round(sum / evaluations.size() * 10) / 10.0;
        data.addProperty("ALLcount", evaluations.size());
        data.addProperty("Acount", a);
        data.addProperty("Bcount", b);
        data.addProperty("Ccount", c);
        data.addProperty("allCount", evaluations.size());
        data.addProperty("aCount", a);
        data.addProperty("bCount", b);
        data.addProperty("cCount", c);
        data.addProperty("acount", a);
        data.addProperty("bcount", b);
        data.addProperty("ccount", c);
        data.addProperty("ACount", a);
        data.addProperty("BCount", b);
        data.addProperty("CCount", c);
        if (!evaluations.isEmpty()) {
            data.addProperty("score", score);
        } else {
            data.addProperty("score", "");
        }
        data.addProperty("stars", (float) score);
        return data;
    }

    /**
     * GET /rest/appTeamGuide/getMy: the guide's counts: lawCount (teams enforced), complantCount
     * (complaints against him), myCreate (his reports), deviateCount, emerCount, evaluations.
     */
    Answer guideMineCount(Request request) {
        List<JsonObject> teams = where("teams", "guideAccount", request.user("account"));
        int law = 0;
        int deviate = 0;
        for (JsonObject team : teams) {
            law += Store.text(team, "isLaw").equals("1") ? 1 : 0;
            deviate += Store.text(team, "deviate").equals("1") ? 1 : 0;
        }
        JsonObject data = evaluationCounts(where("evaluations", "guideAccount", request.user("account")));
        data.addProperty("lawCount", law);
        data.addProperty("complantCount", where("complaints", "targetCode", request.user("resourceCode")).size());
        data.addProperty("myCreate", where("guideReports", "creatorAccount", request.user("account")).size());
        data.addProperty("deviateCount", deviate);
        data.addProperty("emerCount", where("emergencies", "resourceCode", request.user("resourceCode")).size());
        return Answer.data(data);
    }

    /** GET /rest/appTeamGuide/getFrontUrl: {code, message = the web front's base url ending in "/"}. */
    Answer frontUrl(Request request) {
        return Answer.json(200, Answer.envelope(0, routes.server.url() + "/h5/"));
    }

    // ---- guide reports ----

    /** GET /rest/appTeamGuide/myCreateList?isHandle=: the guide's own reports, 0 waiting, 1 handled, else all. */
    Answer guideReports(Request request) {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonObject report : where("guideReports", "creatorAccount", request.user("account"))) {
            if (!request.param("isHandle").matches("[01]") || Store.text(report, "isHandle").equals(request.param("isHandle"))) {
                reports.add(report);
            }
        }
        return routes.pageOf(request, reports);
    }

    /** POST /rest/appTeamReport/save: a guide's report on a team (awaits handling). */
    Answer saveReport(Request request) {
        JsonObject report = routes.saveRecord(request, "guideReports", "reportId=id");
        synchronized (store) {
            if (!report.has("teamId")) {
                report.addProperty("teamId", request.param("id"));
            }
            report.addProperty("informant", request.user("name"));
            report.addProperty("creatorAccount", request.user("account"));
            if (!report.has("phone")) {
                report.addProperty("phone", request.user("phone"));
            }
            report.addProperty("createTime", now());
            report.addProperty("isHandle", 0);
            report.addProperty("handleResult", "");
            report.addProperty("handleVoucher", "");
        }
        return Answer.ok("举报成功");
    }

    /**
     * GET /rest/appTeamReport/checkReport?id=: a report with its team's lineName and its reason's
     * name (reason is an exception type's skey, or the text itself).
     */
    Answer reportDetail(Request request) {
        JsonObject report = store.find("guideReports", request.param("id"));
        if (report == null) {
            return Answer.fail("记录不存在");
        }
        JsonObject row = Routes.row(report);
        JsonObject type = store.findBy("exceptionTypes", "skey", Store.text(report, "reason"));
        row.addProperty("lineName", Store.text(store.find("teams", Store.text(report, "teamId")), "lineName"));
        row.addProperty("reasonName", type == null ? Store.text(report, "reason") : Store.text(type, "name"));
        return Answer.data(row);
    }

    /** POST /rest/appTeamReport/handle (handleVoucher, handleResult, id): the enforcer's answer to a report. */
    Answer handleReport(Request request) {
        JsonObject report = store.find("guideReports", request.param("id"));
        if (report == null) {
            return Answer.fail("举报不存在");
        }
        synchronized (store) {
            report.addProperty("isHandle", 1);
            report.addProperty("handleResult", request.param("handleResult"));
            report.addProperty("handleVoucher", request.param("handleVoucher"));
            report.addProperty("handler", request.user("name"));
            report.addProperty("handleTime", now());
        }
        return Answer.ok("提交处理结果成功");
    }

    // ---- manager ----

    /** GET /rest/appTeam/list: every team, or those of one resource (object 1 agency, 2 guide, 3 scenic, 4 hotel; objectId). */
    Answer managerTeams(Request request) {
        List<JsonObject> teams = new ArrayList<>();
        String object = request.param("object") + "_" + request.param("objectId");
        for (JsonObject team : routes.filter(request, store.list("teams"), TEAM_FILTER)) {
            if (request.param("object").isEmpty() || team.has("objects") && team.get("objects").toString().contains("\"" + object + "\"")) {
                teams.add(team);
            }
        }
        return routes.pageOf(request, sorted(teams, request.param("sort")));
    }

    /**
     * GET /rest/appTeamTourism/changeState (teamId, type, remark): a manager's review. Pre-review
     * (state 6): type 1 passes (8, awaiting stamp), 2 sends back (7); stamp (8): type 3 stamps (9),
     * 4 asks to report again (10); cancel (11): type 8 cancels (5).
     */
    Answer changeState(Request request) {
        JsonObject team = store.find("teams", request.param("teamId"));
        if (team == null) {
            return Answer.fail("团队不存在");
        }
        String[][] moves = {{"6", "1", "8", "预审通过"}, {"6", "2", "7", "预审退回"}, {"8", "3", "9", "盖章"},
                {"8", "4", "10", "发回重报"}, {"11", "8", "5", "核销"}};
        for (String[] move : moves) {
            if (Store.text(team, "state").equals(move[0]) && request.param("type").equals(move[1])) {
                synchronized (store) {
                    team.addProperty("state", move[2]);
                    team.addProperty("remark", request.param("remark"));
                }
                log(team, move[3], request.param("remark"), request);
                return Answer.ok("操作成功");
            }
        }
        return Answer.fail("当前状态不能进行该操作");
    }

    // ---- travel agency ----

    /** GET /rest/appTeamTravelAgency/teamList: the agency's teams. */
    Answer agencyTeams(Request request) {
        List<JsonObject> teams = routes.filter(request, where("teams", "travelAgencyCode", request.user("resourceCode")), TEAM_FILTER);
        return routes.pageOf(request, sorted(teams, ""));
    }

    /** GET /rest/appTeamTravelAgency/tempList: the agency's trip templates. */
    Answer agencyTemplates(Request request) {
        List<JsonObject> templates = routes.filter(request, where("templates", "travelAgencyCode", request.user("resourceCode")),
                "search~TEMP_NAME", "type=TEAM_TYPE", "mType", "days=DAYS", "year~createTime");
        List<JsonObject> copy = new ArrayList<>(templates);
        Collections.sort(copy, (a, b) -> Store.text(b, "createTime").compareTo(Store.text(a, "createTime")));
        if (request.param("sort").equals("asc")) {
            Collections.reverse(copy);
        }
        return routes.pageOf(request, copy);
    }

    // ---- emergencies ----

    /** POST /rest/emereventupdate: a guide's emergency report (unhandled). */
    Answer saveEmergency(Request request) {
        JsonObject event = routes.saveRecord(request, "emergencies", "eventId=id");
        synchronized (store) {
            JsonObject type = store.findBy("emergencyTypes", "skey", request.param("type"));
            event.addProperty("typeName", Store.text(type, "name"));
            event.addProperty("eventdate", request.param("eventDate"));
            event.addProperty("regionName", regionName(request.param("region")));
            event.addProperty("status", 0);
            event.addProperty("state", "未处理");
            event.add("handle", new JsonArray());
        }
        return Answer.ok("应急事件上报成功");
    }

    private String regionName(String code) {
        String name = findRegion(store.list("regions"), code);
        return name == null ? code : name;
    }

    private static String findRegion(List<? extends JsonElement> regions, String code) {
        for (JsonElement element : regions) {
            JsonObject region = element.getAsJsonObject();
            if (Store.text(region, "region").equals(code)) {
                return Store.text(region, "name");
            }
            if (region.has("sub")) {
                List<JsonElement> subs = new ArrayList<>();
                for (JsonElement sub : region.getAsJsonArray("sub")) {
                    subs.add(sub);
                }
                String name = findRegion(subs, code);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }

    /** GET /rest/getbyenerdetail?enventId=: {details: [the report], handle: [its handling steps]}. */
    Answer emergencyDetail(Request request) {
        JsonObject event = store.find("emergencies", request.param("enventId"));
        if (event == null) {
            return Answer.fail("事件不存在");
        }
        JsonObject detail = Routes.row(event);
        detail.remove("handle");
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject data = new JsonObject();
        data.add("details", details);
        data.add("handle", event.has("handle") ? event.get("handle").deepCopy() : new JsonArray());
        return Answer.data(data);
    }
}
