package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Random-inspection (双随机) endpoints of the stand-in server. Collections: "randoms" (tasks:
 * issue, regionCode, enforcerId "2,9", startTime, endTime; checkStatus 0 none checked, 1 part,
 * 2 all, 3 published, kept up to date from the enterprises), "randomEnterprises" (sampleId,
 * filled 0/1, checkResult skey, checkStatus label), "enterpriseLaws" (the violated laws of an
 * enterprise), "laws", "lawTypes", "checkResults".
 */
class Randoms {

    private final Routes routes;
    private final Store store;

    Randoms(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    /**
     * GET /rest/randomSample/list: checkStatus 0 not begun, 1 under way, 2 finished; checkFlag
     * 1 none checked, 2 part, 3 all, 4 published; task 1 = the user is an enforcer; region, issue;
     * startTime or endTime = ASC|DESC sorts.
     */
    Answer list(Request request) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject random : routes.filter(request, store.list("randoms"), "region^regionCode", "issue~")) {
            int status = random.get("checkStatus").getAsInt();
            boolean begun = Store.text(random, "startTime").compareTo(today) <= 0;
            String tab = request.param("checkStatus");
            if (tab.equals("0") && (status != 0 || begun) || tab.equals("1") && (status > 1 || !begun) || tab.equals("2") && status < 2) {
                continue;
            }
            if (!request.param("checkFlag").isEmpty() && !String.valueOf(status + 1).equals(request.param("checkFlag"))) {
                continue;
            }
            if (request.param("task").equals("1") && !("," + Store.text(random, "enforcerId") + ",").contains("," + request.user("id") + ",")) {
                continue;
            }
            rows.add(random);
        }
        String field = request.param("startTime").isEmpty() ? "endTime" : "startTime";
        String order = request.param(field);
        Collections.sort(rows, (a, b) -> Store.text(a, field).compareTo(Store.text(b, field)));
        if (order.equals("DESC")) {
            Collections.reverse(rows);
        }
        return routes.pageOf(request, rows);
    }

    /** GET /rest/randomSample/enterpriseInfoList: a task's enterprises, type 1 to fill in, 2 filled in. */
    Answer enterprises(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject enterprise : routes.filter(request, store.list("randomEnterprises"), "sampleId", "region^regionCode",
                "checkStatus=checkStatus|checkResult", "name~name|manageName")) {
            String filled = Store.text(enterprise, "filled");
            if (request.param("type").equals("1") && filled.equals("1") || request.param("type").equals("2") && !filled.equals("1")) {
                continue;
            }
            rows.add(enterprise);
        }
        Collections.sort(rows, (a, b) -> Store.text(a, "enforcerTime").compareTo(Store.text(b, "enforcerTime")));
        if (request.param("enforcerTime").equals("DESC")) {
            Collections.reverse(rows);
        }
        return routes.pageOf(request, rows);
    }

    /** GET /rest/randomSample/enterpriseInfo?id=: the check result; checkStatus is the result's skey. */
    Answer enterpriseInfo(Request request) {
        JsonObject enterprise = store.find("randomEnterprises", request.param("id"));
        if (enterprise == null) {
            return Answer.fail("企业不存在");
        }
        JsonObject data = new JsonObject();
        data.add("id", enterprise.get("id"));
        data.addProperty("checkContent", Store.text(enterprise, "checkContent"));
        data.addProperty("checkName", Store.text(enterprise, "checkName"));
        data.addProperty("checkStatus", Store.text(enterprise, "checkResult"));
        data.addProperty("enforcerTime", Store.text(enterprise, "enforcerTime"));
        data.addProperty("upload", Store.text(enterprise, "upload"));
        return Answer.data(data);
    }

    /**
     * POST /rest/randomSample/save (lawIds..., upload, id, enforcerTime, checkStatus, checkContent):
     * the enterprise's check result and violated laws; the task's status follows.
     */
    Answer save(Request request) {
        JsonObject enterprise = store.find("randomEnterprises", request.param("id"));
        JsonObject result = store.findBy("checkResults", "skey", request.param("checkStatus"));
        if (enterprise == null) {
            return Answer.fail("企业不存在");
        }
        if (result == null) {
            return Answer.fail("请选择检查结果");
        }
        synchronized (store) {
            enterprise.addProperty("filled", "1");
            enterprise.addProperty("checkResult", Store.text(result, "skey"));
            enterprise.addProperty("checkStatus", Store.text(result, "name"));
            enterprise.addProperty("checkContent", request.param("checkContent"));
            enterprise.addProperty("upload", request.param("upload"));
            enterprise.addProperty("enforcerTime", request.param("enforcerTime"));
            enterprise.addProperty("enforcerName", request.user("name"));
            enterprise.addProperty("checkName", Store.text(result, "name"));
            List<JsonObject> laws = store.list("enterpriseLaws");
            laws.removeAll(routes.filter(request, laws, "id=enterpriseId"));
            addLaws(Store.text(enterprise, "id"), request.values("lawIds"));
            updateTask(Store.text(enterprise, "sampleId"));
        }
        return Answer.ok("填报成功");
    }

    /** POST /rest/randomSample/saveLaw (lawIds..., enterpriseId): the enterprise's violated laws become the chosen set. */
    Answer saveLaw(Request request) {
        if (store.find("randomEnterprises", request.param("enterpriseId")) == null) {
            return Answer.fail("企业不存在");
        }
        synchronized (store) {
            List<JsonObject> laws = store.list("enterpriseLaws");
            laws.removeAll(routes.filter(request, laws, "enterpriseId"));
            addLaws(request.param("enterpriseId"), request.values("lawIds"));
        }
        return Answer.ok("保存成功");
    }

    private void addLaws(String enterpriseId, List<String> lawIds) {
        synchronized (store) {
            for (String lawId : lawIds) {
                JsonObject law = store.find("laws", lawId.trim());
                if (law == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", store.nextId("enterpriseLaws"));
                row.addProperty("enterpriseId", enterpriseId);
                row.addProperty("lawId", Store.text(law, "id"));
                row.addProperty("lawName", Store.text(law, "lawName"));
                row.addProperty("unlawful", Store.text(law, "unlawful"));
                row.addProperty("punishItem", Store.text(law, "punishItem"));
                row.addProperty("name", Store.text(law, "name"));
                store.list("enterpriseLaws").add(row);
            }
        }
    }

    /** GET /rest/randomSample/deleteLaw?id=: removes one violated law of an enterprise. */
    Answer deleteLaw(Request request) {
        synchronized (store) {
            JsonObject law = store.find("enterpriseLaws", request.param("id"));
            if (law == null) {
                return Answer.fail("记录不存在");
            }
            store.list("enterpriseLaws").remove(law);
        }
        return Answer.ok("删除成功");
    }

    /** A task is 0 when no enterprise is checked, 1 when some are, 2 when all are (3, published, stays). */
    private void updateTask(String sampleId) {
        JsonObject random = store.find("randoms", sampleId);
        if (random == null || random.get("checkStatus").getAsInt() == 3) {
            return;
        }
        int all = 0;
        int filled = 0;
        for (JsonObject enterprise : store.list("randomEnterprises")) {
            if (Store.text(enterprise, "sampleId").equals(sampleId)) {
                all++;
                filled += Store.text(enterprise, "filled").equals("1") ? 1 : 0;
            }
        }
        random.addProperty("checkStatus", filled == 0 ? 0 : filled < all ? 1 : 2);
    }
}
