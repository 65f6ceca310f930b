package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Complaint endpoints of the stand-in server. Collections: "complaints" (stage accept, handle,
 * closed, rejected or transferred; assignee = the resourceCode of the enterprise it was turned
 * over to, "" for the bureau; handlers and supervisors = accounts; targetType guide/team/LXS/JD/JQ
 * with targetCode; nested parts _visitorInfo, _details, _accept, _handling), "webComplaints"
 * (state "0" pending, "1" invalid, "2" registered), "complaintLogs", "superviseRecords", "cases",
 * "spinners" (type, pkey, skey, name), "units", "dicts" (parent, title, value).
 *
 * List states: 0 to accept, 1 in hand, 2 ended (all tab), 3 transferred, 4 rejected, 5 closed,
 * 6 handled by me, 7 supervised by me, 8 supervised and mine.
 */
class Complaints {

    private final Routes routes;
    private final Store store;

    Complaints(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    private static boolean bureau(Request request) {
        return !request.user("userTypeCode").matches("LXS|JD|JQ");
    }

    private static boolean contains(JsonObject record, String field, String value) {
        return record.has(field) && record.get(field).toString().contains("\"" + value + "\"");
    }

    private static void append(JsonObject record, String field, String value) {
        JsonArray values = record.has(field) ? record.getAsJsonArray(field) : new JsonArray();
        if (!values.toString().contains("\"" + value + "\"")) {
            values.add(value);
        }
        record.add(field, values);
    }

    /** The complaints the user deals with: the bureau all, an enterprise those turned over to it. */
    private List<JsonObject> visible(Request request) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (store) {
            for (JsonObject complaint : store.list("complaints")) {
                if (bureau(request) || Store.text(complaint, "assignee").equals(request.user("resourceCode"))) {
                    result.add(complaint);
                }
            }
        }
        return result;
    }

    private static boolean inState(JsonObject complaint, String state, Request request) {
        String stage = Store.text(complaint, "stage");
        switch (state) {
            case "0":
                return stage.equals("accept");
            case "1":
                return stage.equals("handle");
            case "2":
                return stage.matches("closed|rejected|transferred");
            case "3":
                return stage.equals("transferred");
            case "4":
                return stage.equals("rejected");
            case "5":
                return stage.equals("closed");
            case "6":
                return contains(complaint, "handlers", request.user("account"));
            case "7":
                return contains(complaint, "supervisors", request.user("account"));
            case "8":
                return Store.text(complaint, "supervised").equals("1");
            default:
                return true;
        }
    }

    /** The buttons a row offers the user: accept, handing (for the one who has it) and, for the bureau, supervise. */
    private static JsonArray operations(JsonObject complaint, Request request) {
        JsonArray operations = new JsonArray();
        String stage = Store.text(complaint, "stage");
        boolean holder = Store.text(complaint, "assignee").equals(bureau(request) ? "" : request.user("resourceCode"));
        if (holder && stage.equals("accept")) {
            operations.add(operation("accept", "受理"));
        }
        if (holder && stage.equals("handle")) {
            operations.add(operation("handing", "办理"));
        }
        if (bureau(request) && stage.matches("accept|handle") && request.user("userTypeCode").equals("LYJ")) {
            operations.add(operation("supervise", "督办"));
        }
        return operations;
    }

    private static JsonObject operation(String key, String name) {
        JsonObject operation = new JsonObject();
        operation.addProperty("key", key);
        operation.addProperty("name", name);
        return operation;
    }

    /** Filters of every complaint list: time "from~to" on the date, region, name, then sort 1 = oldest first. */
    private List<JsonObject> common(Request request, List<JsonObject> complaints, String regionField) {
        List<JsonObject> result = new ArrayList<>();
        String[] time = request.param("time").split("~");
        for (JsonObject complaint : routes.filter(request, complaints, "region^" + regionField, "name~name|companyName|phone")) {
            String date = Store.text(complaint, "complaintDate");
            if (time.length == 2 && (date.compareTo(time[0]) < 0 || date.substring(0, Math.min(10, date.length())).compareTo(time[1]) > 0)) {
                continue;
            }
            result.add(complaint);
        }
        Collections.sort(result, (a, b) -> Store.text(b, "complaintDate").compareTo(Store.text(a, "complaintDate")));
        if (request.param("sort").equals("1")) {
            Collections.reverse(result);
        }
        return result;
    }

    /** GET rest/getComplaintByList (sort, time, region, state, account, name): rows with their operations. */
    Answer list(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject complaint : common(request, visible(request), "region")) {
            if (inState(complaint, request.param("state"), request)) {
                JsonObject row = Routes.row(complaint);
                row.add("operation", operations(complaint, request));
                rows.add(row);
            }
        }
        return routes.pageOf(request, rows);
    }

    /** GET rest/getWebComplaintByList: web complaints, state "0" pending or "1" invalid. */
    Answer webList(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject complaint : common(request, store.list("webComplaints"), "serviceRegion")) {
            if (Store.text(complaint, "state").equals(request.param("state").isEmpty() ? "0" : request.param("state"))) {
                rows.add(complaint);
            }
        }
        return routes.pageOf(request, rows);
    }

    /** GET /rest/homecount: the counts of the complaint dashboard. */
    Answer homeCount(Request request) {
        int[] counts = new int[7];
        for (JsonObject web : store.list("webComplaints")) {
            counts[0] += Store.text(web, "state").equals("0") ? 1 : 0;
            counts[1] += Store.text(web, "state").equals("1") ? 1 : 0;
        }
        for (JsonObject complaint : visible(request)) {
            counts[2] += inState(complaint, "0", request) ? 1 : 0;
            counts[3] += inState(complaint, "1", request) ? 1 : 0;
            counts[4] += inState(complaint, "6", request) ? 1 : 0;
            counts[5] += inState(complaint, request.user("userTypeCode").equals("LYJ") ? "7" : "8", request) ? 1 : 0;
            counts[6] += inState(complaint, "5", request) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("networkCount", counts[0]);
        data.addProperty("webCount", counts[1]);
        data.addProperty("waitAccept", counts[2]);
        data.addProperty("accepting", counts[3]);
        data.addProperty("handling", counts[4]);
        data.addProperty("superviseCount", counts[5]);
        data.addProperty("closeCaseCount", counts[6]);
        return Answer.data(data);
    }

    /** The ComplaintDetail {visitorInfo, details, accept, handling} of a complaint. */
    private static JsonObject detail(JsonObject complaint) {
        JsonObject data = new JsonObject();
        data.add("visitorInfo", complaint.get("_visitorInfo").deepCopy());
        data.add("details", complaint.get("_details").deepCopy());
        data.add("accept", complaint.get("_accept").deepCopy());
        data.add("handling", complaint.get("_handling").deepCopy());
        return data;
    }

    /** GET rest/complaintDetails?id=&amp;account=. */
    Answer detail(Request request) {
        JsonObject complaint = store.find("complaints", request.param("id"));
        return complaint == null ? Answer.fail("投诉不存在") : Answer.data(detail(complaint));
    }

    /** GET /rest/webComplaintDetails?id=: a web complaint, its serviceRegion given as the region's name. */
    Answer webDetail(Request request) {
        JsonObject web = store.find("webComplaints", request.param("id"));
        if (web == null) {
            return Answer.fail("记录不存在");
        }
        JsonObject row = Routes.row(web);
        row.addProperty("serviceRegion", Store.text(web, "serviceRegionName"));
        return Answer.data(row);
    }

    /** GET /rest/complaintdetail?querycode=: the flat complaint detail of the enforce screens. */
    Answer flatDetail(Request request) {
        JsonObject complaint = store.findBy("complaints", "querycode", request.param("querycode"));
        if (complaint == null) {
            return Answer.fail("投诉不存在");
        }
        JsonObject data = Routes.row(complaint);
        JsonObject visitor = complaint.getAsJsonObject("_visitorInfo");
        JsonObject details = complaint.getAsJsonObject("_details");
        JsonObject handling = complaint.getAsJsonObject("_handling");
        data.addProperty("state", stateName(complaint));
        data.addProperty("sex", Store.text(visitor, "sex"));
        data.add("showType", visitor.get("showType"));
        data.addProperty("teamId", Store.text(visitor, "teamId"));
        data.addProperty("lineName", Store.text(visitor, "lineName"));
        data.addProperty("serviceRegion", Store.text(details, "serviceName"));
        data.addProperty("visitorVoucher", Store.text(details, "voucher"));
        data.addProperty("handleState", Store.text(handling, "handleStateName"));
        data.addProperty("indemnity", Store.text(handling, "indemnity"));
        data.addProperty("handleVoucher", Store.text(handling, "uploadAttachement"));
        return Answer.data(data);
    }

    static String stateName(JsonObject complaint) {
        switch (Store.text(complaint, "stage")) {
            case "accept":
                return "未受理";
            case "handle":
                return "办理中";
            case "rejected":
                return "不予受理";
            case "transferred":
                return "已移交";
            default:
                return "已结案";
        }
    }

    /** GET /rest/getByNameTypeList (resourceCode, type guide|team, state 0|1|2): complaints against a guide or team (an empty resourceCode: against any). */
    Answer byTarget(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject complaint : store.list("complaints")) {
                if (Store.text(complaint, "targetType").equals(request.param("type"))
                        && (request.param("resourceCode").isEmpty() || Store.text(complaint, "targetCode").equals(request.param("resourceCode")))
                        && (request.param("state").isEmpty() || inState(complaint, request.param("state"), request))) {
                    rows.add(Routes.row(complaint));
                }
            }
        }
        return routes.pageOf(request, rows);
    }

    private void log(JsonObject complaint, Request request, String state, String status, String link, String remark, String attachment) {
        JsonObject log = new JsonObject();
        synchronized (store) {
            log.addProperty("id", store.nextId("complaintLogs"));
            log.addProperty("complaintId", Store.text(complaint, "id"));
            log.addProperty("state", state);
            log.addProperty("status", status);
            log.addProperty("link", link);
            log.addProperty("name", request.user("name"));
            log.addProperty("opDate", Teams.now());
            log.addProperty("taskTime", Teams.now());
            log.addProperty("remark", remark);
            log.addProperty("attacHement", attachment);
            for (String field : new String[]{"cause", "completeTime", "indemnity", "fulfillmentTime", "factProcess", "fulfillmentPlace", "agreement"}) {
                log.addProperty(field, request.param(field));
            }
            store.list("complaintLogs").add(0, log);
        }
    }

    /**
     * POST rest/saveAccept: the acceptance step, acceptState 1 accept (the complaint goes in
     * hand), 2 reject, 3 transfer, 4 turn over to an enterprise (it then accepts it), 5 send back
     * (an enterprise to the bureau; the bureau rejects). The target and situation fields of the
     * form update the details.
     */
    Answer saveAccept(Request request) {
        JsonObject complaint = store.find("complaints", request.param("id"));
        if (complaint == null) {
            return Answer.fail("投诉不存在");
        }
        String state = request.param("acceptState");
        String[] names = {"", "受理", "不予受理", "移交", "转办", "退回"};
        if (!state.matches("[1-5]")) {
            return Answer.fail("请选择处理方式");
        }
        String cause = "";
        synchronized (store) {
            JsonObject details = complaint.getAsJsonObject("_details");
            for (String field : new String[]{"companyName", "companyPhone", "companyAddress", "acceptNum", "requestMatter", "reasonDetail",
                    "serviceRegion", "destinationRegion", "caseRegion", "destinationForeign", "serviceForeign", "travelWay"}) {
                if (request.params.containsKey(field)) {
                    details.addProperty(field, request.param(field));
                }
            }
            if (request.params.containsKey("psotCode")) {
                details.addProperty("postCode", request.param("psotCode"));
            }
            for (String field : new String[]{"target", "problem", "reason"}) {
                if (request.params.containsKey(field)) {
                    details.addProperty(field + "Key", request.param(field));
                }
            }
            if (!request.param("companyName").isEmpty()) {
                complaint.addProperty("companyName", request.param("companyName"));
            }
            JsonObject accept = complaint.getAsJsonObject("_accept");
            accept.addProperty("acceptState", state);
            accept.addProperty("remark", request.param("remark"));
            accept.addProperty("acceptDate", request.param("acceptDate"));
            boolean enterprise = !bureau(request);
            switch (state) {
                case "1":
                    complaint.addProperty("stage", "handle");
                    complaint.addProperty("state", 1);
                    break;
                case "2":
                    complaint.addProperty("stage", "rejected");
                    complaint.addProperty("state", 2);
                    cause = request.param("inadmissableContent");
                    break;
                case "3":
                    complaint.addProperty("stage", "transferred");
                    complaint.addProperty("state", 3);
                    cause = request.param("deliverDepartment");
                    break;
                case "4":
                    complaint.addProperty("assignee", request.param("departmentType").equals("tourismBureau") ? "" : request.param("deliverDepartment"));
                    accept.addProperty("status", "0");
                    cause = request.param("deliverDepartment");
                    break;
                default:
                    if (enterprise) {
                        complaint.addProperty("assignee", "");
                        accept.addProperty("status", "1");
                    } else {
                        complaint.addProperty("stage", "rejected");
                        complaint.addProperty("state", 2);
                    }
                    cause = request.param("rejectReason");
                    break;
            }
            complaint.addProperty("remark", request.param("remark"));
            append(complaint, "handlers", request.user("account"));
        }
        log(complaint, request, state, names[Integer.parseInt(state)], "受理", request.param("remark"), request.param("acceptvoucher"));
        if (!cause.isEmpty()) {
            JsonObject last = store.list("complaintLogs").get(0);
            synchronized (store) {
                last.addProperty("cause", cause);
            }
        }
        return Answer.ok("保存成功");
    }

    /** POST rest/saveHandling: the handling result (handleState 6, 7, 8, 9 bureau, 11 enterprise); the case is closed. */
    Answer saveHandling(Request request) {
        JsonObject complaint = store.find("complaints", request.param("id"));
        if (complaint == null) {
            return Answer.fail("投诉不存在");
        }
        String state = request.param("handleState");
        String name = state.equals("6") ? "自行和解" : state.equals("7") ? "调解成功" : state.equals("8") ? "调解失败"
                : state.equals("9") ? "启用质保金赔偿" : "办理完成";
        synchronized (store) {
            JsonObject handling = complaint.getAsJsonObject("_handling");
            for (String field : new String[]{"agreement", "factProcess", "fulfillmentTime", "fulfillmentPlace", "completeTime", "indemnity",
                    "remark", "uploadAttachement"}) {
                handling.addProperty(field, request.param(field));
            }
            handling.addProperty("handleState", state);
            handling.addProperty("handleStateName", name);
            complaint.addProperty("stage", "closed");
            complaint.addProperty("state", 6);
            complaint.addProperty("remark", request.param("remark"));
            append(complaint, "handlers", request.user("account"));
        }
        log(complaint, request, state, name, "办理", request.param("remark"), request.param("uploadAttachement"));
        return Answer.ok("保存成功");
    }

    /** POST rest/supervise (account, id, superviseRemark, voucher): a supervision record. */
    Answer supervise(Request request) {
        JsonObject complaint = store.find("complaints", request.param("id"));
        if (complaint == null) {
            return Answer.fail("投诉不存在");
        }
        JsonObject record = new JsonObject();
        synchronized (store) {
            record.addProperty("id", store.nextId("superviseRecords"));
            record.addProperty("complaintId", Store.text(complaint, "id"));
            record.addProperty("superviseTime", Teams.now());
            record.addProperty("superviseDepartment", request.user("department"));
            record.addProperty("name", request.user("name"));
            record.addProperty("superviseRemark", request.param("superviseRemark"));
            record.addProperty("voucher", request.param("voucher"));
            store.list("superviseRecords").add(0, record);
            complaint.addProperty("supervised", "1");
            append(complaint, "supervisors", request.user("account"));
        }
        log(complaint, request, "10", "督办", "督办", request.param("superviseRemark"), request.param("voucher"));
        return Answer.ok("督办保存成功");
    }

    /** GET rest/webComplaintDisable (remark, state, id): marks a web complaint invalid; data is a message. */
    Answer disable(Request request) {
        JsonObject web = store.find("webComplaints", request.param("id"));
        if (web == null) {
            return Answer.fail("投诉不存在");
        }
        synchronized (store) {
            web.addProperty("state", "1");
            web.addProperty("remark", request.param("remark"));
        }
        return Answer.data(new com.google.gson.JsonPrimitive("已设置为无效投诉"));
    }

    /** GET rest/webComplaintValid?id=: a web complaint as a ComplaintDetail, for registering it. */
    Answer webValid(Request request) {
        JsonObject web = store.find("webComplaints", request.param("id"));
        if (web == null) {
            return Answer.fail("投诉不存在");
        }
        return Answer.data(detail(newComplaint(web, "0")));
    }

    /** POST rest/saveComplaint: registers a web complaint (form id = its id) as a complaint to accept. */
    Answer saveWeb(Request request) {
        JsonObject web = store.find("webComplaints", request.param("id"));
        JsonObject complaint = newComplaint(web == null ? new JsonObject() : web, String.valueOf(store.nextId("complaints")));
        synchronized (store) {
            for (Map.Entry<String, List<String>> param : request.params.entrySet()) {
                if (!param.getKey().equals("id")) {
                    complaint.getAsJsonObject("_visitorInfo").addProperty(param.getKey(), request.param(param.getKey()));
                    complaint.getAsJsonObject("_details").addProperty(param.getKey(), request.param(param.getKey()));
                }
            }
            JsonObject details = complaint.getAsJsonObject("_details");
            for (String field : new String[]{"target", "problem", "reason", "travelWay"}) {
                details.addProperty(field + "Key", request.param(field));
                details.addProperty(field + "Name", spinnerName(request.param(field)));
            }
            details.addProperty("postCode", request.param("psotCode"));
            complaint.getAsJsonObject("_visitorInfo").addProperty("travelTypeName", spinnerName(request.param("travelType")));
            for (String field : new String[]{"name", "phone", "companyName"}) {
                if (!request.param(field).isEmpty()) {
                    complaint.addProperty(field, request.param(field));
                }
            }
            store.list("complaints").add(0, complaint);
            if (web != null) {
                web.addProperty("state", "2");
            }
        }
        log(complaint, request, "0", "登记", "登记", "", "");
        return Answer.ok("保存成功");
    }

    /** The name of a picker entry (spinners) by its key, "" when none. */
    private String spinnerName(String skey) {
        JsonObject spinner = skey.isEmpty() ? null : store.findBy("spinners", "skey", skey);
        return spinner == null ? "" : Store.text(spinner, "name");
    }

    /** A complaint to accept made from a web complaint; every field the screens copy is a string. */
    private static JsonObject newComplaint(JsonObject web, String id) {
        String date = Store.text(web, "complaintDate").isEmpty() ? new SimpleDateFormat("yyyy-MM-dd").format(new Date()) : Store.text(web, "complaintDate");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("id", id);
        complaint.addProperty("complaintNo", "TS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        complaint.addProperty("querycode", Store.text(complaint, "complaintNo"));
        complaint.addProperty("complaintDate", date);
        complaint.addProperty("companyName", Store.text(web, "companyName"));
        complaint.addProperty("region", Store.text(web, "serviceRegion"));
        complaint.addProperty("regionName", Store.text(web, "serviceRegionName"));
        complaint.addProperty("name", Store.text(web, "name"));
        complaint.addProperty("phone", Store.text(web, "phone"));
        complaint.addProperty("stage", "accept");
        complaint.addProperty("state", 0);
        complaint.addProperty("assignee", "");
        complaint.addProperty("targetType", "");
        complaint.addProperty("targetCode", "");
        complaint.addProperty("reasonDetail", Store.text(web, "reasonDetail"));
        complaint.addProperty("remark", "");
        complaint.addProperty("supervised", "0");
        JsonObject visitor = new JsonObject();
        String[][] visitorFields = {{"source", "source"}, {"name", "name"}, {"sex", "sex"}, {"phone", "phone"}, {"complaintDate", "complaintDate"},
                {"teamId", "teamId"}, {"visitorName", "name"}};
        for (String field : new String[]{"source", "name", "sex", "phone", "visitorAddress", "visitorRegion", "contractDate", "teamId", "lineName",
                "certificates", "certificatesName", "certificatesNum", "travelType", "travelTypeName", "visitorForeign", "visitorName", "complaintDate"}) {
            visitor.addProperty(field, "");
        }
        for (String[] field : visitorFields) {
            visitor.addProperty(field[0], Store.text(web, field[1]));
        }
        visitor.addProperty("complaintDate", date);
        visitor.addProperty("showType", 0);
        visitor.addProperty("needCertificates", "0");
        complaint.add("_visitorInfo", visitor);
        JsonObject details = new JsonObject();
        for (String field : new String[]{"companyName", "companyPhone", "companyAddress", "postCode", "acceptNum", "targetName", "problemName",
                "reasonName", "caseName", "caseRegion", "destinationForeign", "destinationRegion", "destinationName", "serviceForeign", "serviceRegion",
                "serviceName", "reasonDetail", "requestMatter", "voucher", "travelWay", "travelWayName", "targetKey", "problemKey", "reasonKey"}) {
            details.addProperty(field, "");
        }
        details.addProperty("companyName", Store.text(web, "companyName"));
        details.addProperty("serviceRegion", Store.text(web, "serviceRegion"));
        details.addProperty("serviceName", Store.text(web, "serviceRegionName"));
        details.addProperty("caseRegion", Store.text(web, "serviceRegion"));
        details.addProperty("caseName", Store.text(web, "serviceRegionName"));
        details.addProperty("reasonDetail", Store.text(web, "reasonDetail"));
        details.addProperty("voucher", Store.text(web, "visitorVoucher"));
        details.addProperty("complaintId", id);
        complaint.add("_details", details);
        JsonObject accept = new JsonObject();
        accept.addProperty("status", "0");
        complaint.add("_accept", accept);
        JsonObject handling = new JsonObject();
        for (String field : new String[]{"indemnity", "completeTime", "remark", "agreement", "fulfillmentTime", "fulfillmentPlace", "factProcess"}) {
            handling.addProperty(field, "");
        }
        complaint.add("_handling", handling);
        return complaint;
    }

    /** POST rest/batchSave: turns a complaint into a case. */
    Answer batchSave(Request request) {
        JsonObject complaint = store.find("complaints", request.param("id"));
        if (complaint == null) {
            return Answer.fail("投诉不存在");
        }
        JsonObject record = routes.saveRecord(request, "cases", "caseId=id");
        synchronized (store) {
            record.addProperty("complaintId", Store.text(complaint, "id"));
            record.addProperty("createName", request.user("name"));
            record.addProperty("createTime", Teams.now());
            complaint.addProperty("caseId", Store.text(record, "id"));
        }
        log(complaint, request, "12", "投诉转案件", "转案件", request.param("caseRemark"), "");
        return Answer.ok("保存成功");
    }
}
