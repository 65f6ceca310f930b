package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's one route table (path -&gt; handler) and its generic handlers: list
 * (filter on request parameters, page), all, detail (look a record up), part (a nested part of a
 * record, e.g. "_media") and save (write the request's fields into a record). Special cases, the
 * state changes and counts among them, live in the family classes (Accounts, Files, Surveys,
 * Teams, Complaints, Randoms, Resources). A path matches with or without its leading "/" or
 * blank; the verb is not checked; paths under /rest/ but the login need a known token.
 *
 * List filter spec, one token per request parameter:
 * "p" field p equals parameter p; "p=f" field f equals p; "p~f1|f2" one of the fields contains p
 * ("p~" = field p); "p^f" field f is a region inside region p ("p^" = field p); "!f=v" field f
 * always equals v; "@u=f" field f equals the logged-in user's field u. An empty parameter filters
 * nothing, but with "#p..." it matches an empty field; "a,b" matches either. Lists page when the
 * request has currPage (or currentPage), with pageSize (default 10). Record keys starting with "_"
 * are nested parts, left out of lists.
 */
class Routes {

    interface Handler {
        Answer handle(Request request);
    }

    private static final class Route {
        final String[] segments;
        final Handler handler;
        final boolean open;

        Route(String pattern, Handler handler, boolean open) {
            this.segments = StandInServer.cleanPath(pattern).substring(1).split("/");
            this.handler = handler;
            this.open = open;
        }

        int literals() {
            int n = 0;
            for (String segment : segments) {
                if (!segment.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    final StandInServer server;
    final Store store;
    private final List<Route> table = new ArrayList<>();

    Routes(StandInServer server) {
        this.server = server;
        this.store = server.store();
        Accounts accounts = new Accounts(this);
        Files files = new Files(this);
        Surveys surveys = new Surveys(this);
        Teams teams = new Teams(this);
        Complaints complaints = new Complaints(this);
        Randoms randoms = new Randoms(this);
        Resources resources = new Resources(this);

        // ---- registry, login, user (open paths need no token) ----
        open("/app/projectArea", accounts::projectArea);
        open("/rest/authenticate", accounts::authenticate);
        route("/rest/rolesAndMenus", accounts::rolesAndMenus);
        open("/api/verificationCode", accounts::verificationCode);
        open("/api/checkVerificationCode", accounts::checkVerificationCode);
        route("/rest/modifyPassword", accounts::modifyPassword);
        route("/rest/modifyPhone", accounts::modifyPhone);
        open("/app/sendFindPwdPhoneCode", accounts::sendFindPwdPhoneCode);
        open("/app/checkPhoneVerCode", accounts::checkPhoneVerCode);
        open("/app/modifyPwdByPhone", accounts::modifyPwdByPhone);
        open("/app/sendFindPwdEmail", accounts::sendFindPwdEmail);
        open("/app/checkEmailVerCode", accounts::checkEmailVerCode);
        open("/app/modifyPwdByEmail", accounts::modifyPwdByEmail);
        open("/api/logoAndBanner", files::banner);
        route("/rest/region/all", all("regions"));

        // ---- files ----
        open("/upload", files::upload);
        open("/rest/upload", files::upload);
        open("/rest/upload/{kind}", files::upload);
        open("/files/{name}", files::download);
        open("/html/questionnaire.html", files::questionnairePage);
        open("/hg-app", files::statisticsPage);
        open("/public/guide/detail.html", files::guidePage);

        // ---- notices ----
        route("/rest/notice", list("notices", "title~"));
        route("/rest/noticeInfo", files::noticeInfo);

        // ---- questionnaires ----
        route("/rest/countQuestionnaire", surveys::countQuestionnaire);
        route("/rest/countHome", surveys::countHome);
        route("/rest/planList", surveys::planList);
        route("/rest/supervisorPlanList", surveys::planList);
        route("/rest/planInfoList", list("planAddresses", "code=planCode"));
        route("/rest/planTypeList", all("surveyTypes"));
        route("/rest/getAuditStatus", all("auditStatuses"));
        route("/rest/getSupervisorYear", surveys::years);
        route("/rest/pattern/query-all", all("patterns"));
        route("/rest/getQuestionnaire", surveys::questionnaire);
        route("/rest/editQuestionnaire", surveys::editQuestionnaire);
        route("/rest/saveQuestionnaire", surveys::saveQuestionnaire);
        route("/rest/supervisorAudit", surveys::audit);
        route("/rest/retreatList", surveys.list("auditStatus=" + Surveys.RETURNED, "name~questionnaireName", "code=planCode"));
        route("/rest/crippledList", surveys.list("auditStatus=" + Surveys.DISCARDED, "name~questionnaireName", "code=planCode"));
        route("/rest/claimsmanAllList", surveys.list("", "name~questionnaireName", "code=planCode"));
        route("/rest/claimsmanNotAuditList", surveys.list("auditStatus=" + Surveys.WAITING, "name~questionnaireName", "code=planCode"));
        route("/rest/claimsmanAuditList", surveys.list("auditStatus=" + Surveys.PASSED, "name~questionnaireName", "code=planCode"));
        route("/rest/notAuditList", list("surveys", "!auditStatus=claimsman_2", "name~questionnaireName", "type=skey"));
        route("/rest/supervisorQuestionnaireList", list("surveys", "status=auditStatus", "code=questionnaireCode", "planCode", "infoId"));
        route("/rest/getClaimsmanList", surveys::claimsmen);
        route("/rest/savePersonnel", surveys::savePersonnel);

        // ---- enforce, guide, team tours ----
        route("/rest/appTeamLaw/condition", teams.conditions("law"));
        route("/rest/appTeamTravelAgency/condition", teams.conditions("travel"));
        route("/rest/appTeamTravelAgency/tempCondition", teams.conditions("temp"));
        route("/rest/appTeamLaw/getResult", all("lawResults"));
        route("/rest/appTeamLaw/exceptionType", all("exceptionTypes"));
        route("/rest/appTeamLaw/list", teams::lawList);
        route("/rest/appTeamLaw/save", teams::saveLaw);
        route("/rest/appTeamLaw/checkLaw", detail("teamLaws", "id"));
        route("/rest/appTeamLaw/myCreateList", teams::lawMineCreate);
        route("/rest/appTeamLaw/getMyCenter", teams::lawMineCount);
        route("/rest/appTeamLaw/getErrorList", teams::lawErrors);
        route("/rest/appTeamLaw/myHandleList", list("guideReports", "!isHandle=0"));
        route("/rest/appTeamLaw/getReportList", list("guideReports", "isHandle"));
        route("/rest/appTeamLaw/checkTeam", teams::checkTeam);
        route("/rest/appTeamGuide/checkTeam", teams::checkTeam);
        route("/rest/appTeamTravelAgency/checkTeam", teams::checkTeam);
        route("/rest/appTeam/checkTeam", teams::checkTeam);
        route("/rest/appTeamLaw/lawList", teams::teamLaws);
        route("/rest/appTeamGuide/lawList", teams::teamLaws);
        route("/rest/appTeamGuide/guideNoGetTeam", teams::teamOfGuide);
        route("/rest/appTeamGuide/sign", teams::sign);
        route("/rest/appTeamGuide/list", teams::guideTeams);
        route("/rest/appTeamGuide/otherList", teams::guideOtherList);
        route("/rest/appTeamGuide/getEvaluate", teams::guideComments);
        route("/rest/appTeamGuide/getMy", teams::guideMineCount);
        route("/rest/appTeamGuide/getFrontUrl", teams::frontUrl);
        route("/rest/appTeamGuide/myCreateList", teams::guideReports);
        route("/rest/appTeamReport/save", teams::saveReport);
        route("/rest/appTeamReport/getByTeamId", list("guideReports", "teamId"));
        route("/rest/appTeamReport/checkReport", teams::reportDetail);
        route("/rest/appTeamReport/handle", teams::handleReport);
        route("/rest/appTeamEvaluate/findByCid", list("evaluations", "cid=teamId", "phone"));
        route("/rest/appTeamEvaluate/checkEvaluateInfos", list("evaluations", "tid=teamId", "grade"));
        route("/rest/appTeam/list", teams::managerTeams);
        route("/rest/appTeamTourism/changeState", teams::changeState);
        route("/rest/appTeamTourism/teamChangeReason/findByTeamId", list("teamChanges", "teamId"));
        route("/rest/guideChange/save", save("teamChanges", "changeId=id", "teamId?=@id", "createUser=@@name", "createTime=@@now"));
        route("/rest/getLogsByNameType", list("teamLogs", "id=teamId"));
        route("/rest/appTeamTravelAgency/teamList", teams::agencyTeams);
        route("/rest/appTeamTravelAgency/tempList", teams::agencyTemplates);
        route("/rest/appTeamTravelAgency/checkTemp", detail("templates", "id=ID"));
        route("/rest/getbyenereventlist", list("emergencies", "state=status", "resourceCode"));
        route("/rest/getbyenerdetail", teams::emergencyDetail);
        route("/rest/emereventupdate", teams::saveEmergency);
        route("/rest/getbyenertypelist", all("emergencyTypes"));

        // ---- complaints ----
        route("/rest/getComplaintByList", complaints::list);
        route("/rest/getWebComplaintByList", complaints::webList);
        route("/rest/homecount", complaints::homeCount);
        route("/rest/complaintDetails", complaints::detail);
        route("/rest/webComplaintDetails", complaints::webDetail);
        route("/rest/webComplaintValid", complaints::webValid);
        route("/rest/webComplaintDisable", complaints::disable);
        route("/rest/saveComplaint", complaints::saveWeb);
        route("/rest/saveAccept", complaints::saveAccept);
        route("/rest/saveHandling", complaints::saveHandling);
        route("/rest/supervise", complaints::supervise);
        route("/rest/batchSave", complaints::batchSave);
        route("/rest/getSuperviseList", list("superviseRecords", "id=complaintId"));
        route("/rest/getLogByList", list("complaintLogs", "complaintId"));
        route("/rest/getLogByDetails", list("complaintLogs", "id"));
        route("/rest/getSpinnerByList", list("spinners", "type", "#pkey"));
        route("/rest/getUnitByNameList", list("units", "name~"));
        route("/rest/basicDict", list("dicts", "#target=parent"));
        route("/rest/getByNameTypeList", complaints::byTarget);
        route("/rest/complaintdetail", complaints::flatDetail);
        route("/rest/status", all("complaintStatuses"));

        // ---- random inspection ----
        route("/rest/randomSample/list", randoms::list);
        route("/rest/randomSample/enterpriseInfoList", randoms::enterprises);
        route("/rest/randomSample/enterpriseInfo", randoms::enterpriseInfo);
        route("/rest/randomSample/getLawByEnterpriseId", list("enterpriseLaws", "enterpriseId"));
        route("/rest/randomSample/deleteLaw", randoms::deleteLaw);
        route("/rest/randomSample/checkResultStatus", all("checkResults"));
        route("/rest/randomSample/save", randoms::save);
        route("/rest/randomSample/saveLaw", randoms::saveLaw);
        route("/rest/randomLawRegulation/resourceType", all("lawTypes"));
        route("/rest/randomLawRegulation/list", list("laws", "type", "name~name|unlawful"));
        route("/rest/randomLawRegulation/lawRegulationView", detail("laws", "id"));

        // ---- resource library ----
        route("/rest/totals", resources::totals);
        route("/rest/verfiy", all("verifyStates"));
        route("/rest/verify/app", resources::verify);
        route("/rest/log/app", list("resourceLogs", "resourceType", "resourceId"));
        route("/rest/hotel/list", list("hotels", "name~", "resourceLevel=levelKey", "verify", "region^", "resourceCode"));
        route("/rest/hotel/level", all("hotelLevels"));
        route("/rest/hotel/basic", part("hotels", "resourceCode", "_basic"));
        route("/rest/hotel/intro/{bid}", part("hotels", "bid=id", "_intro"));
        route("/rest/hotel/contact/{bid}", part("hotels", "bid=id", "_contact"));
        route("/rest/hotel/media/{bid}", part("hotels", "bid=id", "_media"));
        route("/rest/sceneryHotel/list", list("hotels", "name~", "resourceLevel=levelKey", "verify", "resourceCode=sceneryCode"));
        route("/rest/scenery/list", list("sceneries", "name~", "resourceLevel=levelKey", "verify", "region^"));
        route("/rest/scenery/grade", all("sceneryLevels"));
        route("/rest/scenery/basic", part("sceneries", "resourceCode", "_basic"));
        route("/rest/scenery/intro/{bid}", part("sceneries", "bid=id", "_intro"));
        route("/rest/scenery/contact/{bid}", part("sceneries", "bid=id", "_contact"));
        route("/rest/scenery/media/{bid}", part("sceneries", "bid=id", "_media"));
        route("/rest/scenery/boat/list", list("sceneryBoats", "resourceCode", "boatNumber~", "name~boatNumber"));
        route("/rest/scenery/car/list", list("sceneryCars", "resourceCode", "busNo~"));
        route("/rest/travel/list", list("travels", "resourceCode=parentCode", "name~", "type", "verify", "region^"));
        route("/rest/travel/type", all("travelTypes"));
        route("/rest/travel/basic", resources::travelBasic);
        route("/rest/travel/intro/{bid}", part("travels", "bid=id", "_intro"));
        route("/rest/travel/contact/{bid}", part("travels", "bid=id", "_contact"));
        route("/rest/travel/media/{bid}", part("travels", "bid=id", "_media"));
        route("/rest/travelBranchs/list", list("travelBranches", "resourceCode=parentCode", "name~", "verify", "region^"));
        route("/rest/travelBranch/basic/{id}", part("travelBranches", "id", "_basic"));
        route("/rest/guide/list", list("guides", "level=levelKey", "verify", "region^", "name~name|cretificateNo", "resourceCode=agencyCode"));
        route("/rest/guide/level", all("guideLevels"));
        route("/rest/guide/basic/{id}", part("guides", "id", "_basic"));
        route("/rest/guide/file/{bid}", part("guides", "bid=id", "_file"));
        route("/rest/staff/list", list("staff", "name~", "resourceCode", "resourceType"));
        route("/rest/staff/{id}", part("staff", "id", "_basic"));
        route("/rest/dining/list", list("dinings", "name~", "verify", "region^", "type=typeKey"));
        route("/rest/dining/type", all("diningTypes"));
        route("/rest/dining/basic/{id}", part("dinings", "id", "_basic"));
        route("/rest/dining/intro/{bid}", part("dinings", "bid=id", "_intro"));
        route("/rest/dining/contact/{bid}", part("dinings", "bid=id", "_contact"));
        route("/rest/dining/media/{bid}", part("dinings", "bid=id", "_media"));
        route("/rest/recreation/list", list("recreations", "name~", "verify", "region^", "type=typeKey"));
        route("/rest/recreation/type", all("recreationTypes"));
        route("/rest/recreation/basic/{id}", part("recreations", "id", "_basic"));
        route("/rest/recreation/intro/{bid}", part("recreations", "bid=id", "_intro"));
        route("/rest/recreation/contact/{bid}", part("recreations", "bid=id", "_contact"));
        route("/rest/recreation/media/{bid}", part("recreations", "bid=id", "_media"));
        route("/rest/shopping/list", list("shoppings", "name~", "verify", "region^", "type=typeKey"));
        route("/rest/shopping/type", all("shoppingTypes"));
        route("/rest/shopping/basic/{id}", part("shoppings", "id", "_basic"));
        route("/rest/shopping/intro/{bid}", part("shoppings", "bid=id", "_intro"));
        route("/rest/shopping/contact/{bid}", part("shoppings", "bid=id", "_contact"));
        route("/rest/shopping/media/{bid}", part("shoppings", "bid=id", "_media"));
        route("/rest/farmhouse/list", list("farmhouses", "name~", "verify", "region^", "startLevel=levelKey"));
        route("/rest/farmhouse/level", all("farmhouseLevels"));
        route("/rest/farmhouse/basic/{id}", part("farmhouses", "id", "_basic"));
        route("/rest/farmhouse/intro/{bid}", part("farmhouses", "bid=id", "_intro"));
        route("/rest/farmhouse/contact/{bid}", part("farmhouses", "bid=id", "_contact"));
        route("/rest/farmhouse/media/{bid}", part("farmhouses", "bid=id", "_media"));
        route("/rest/guidecompany/list", list("guideCompanies", "name~", "verify", "region^"));
        route("/rest/guideCompany/basic/{id}", part("guideCompanies", "id", "_basic"));
        route("/rest/buscompany/list", list("busCompanies", "name~", "verify", "region^"));
        route("/rest/busCompany/basic/{id}", part("busCompanies", "id", "_basic"));
        route("/rest/travel/bus/list", list("buses", "region^", "verify", "busNo~", "resourceCode"));
        route("/rest/travel/bus/{id}", part("buses", "id", "_basic"));
        route("/rest/busDriver/list", list("busDrivers", "region^", "verify", "name~", "resourceCode"));
        route("/rest/driver/basic/{id}", part("busDrivers", "id", "_basic"));
        route("/rest/airport/list", list("airports", "name~", "verify", "region^", "level=levelKey"));
        route("/rest/airport/level", all("airportLevels"));
        route("/rest/airport/basic/{id}", part("airports", "id", "_basic"));
        route("/rest/association/list", list("associations", "name~", "verify", "region^"));
        route("/rest/association/basic/{id}", part("associations", "id", "_basic"));
        route("/rest/busStation/list", list("busStations", "name~", "verify", "region^", "serviceLevel=levelKey"));
        route("/rest/busStation/level", all("busStationLevels"));
        route("/rest/busStation/basic/{id}", part("busStations", "id", "_basic"));
        route("/rest/frontierStation/list", list("frontierStations", "name~", "verify", "region^"));
        route("/rest/frontierStation/basic/{id}", part("frontierStations", "id", "_basic"));
        route("/rest/gas/list", list("gasStations", "name~", "verify", "region^"));
        route("/rest/gas/basic/{id}", part("gasStations", "id", "_basic"));
        route("/rest/toitel/list", list("toilets", "name~", "verify", "region^"));
        route("/rest/toitel/basic/{id}", part("toilets", "id", "_basic"));
        route("/rest/trainStation/list", list("trainStations", "name~", "verify", "region^", "level=levelKey"));
        route("/rest/trainStation/level", all("trainStationLevels"));
        route("/rest/trainStation/basic/{id}", part("trainStations", "id", "_basic"));
        route("/rest/travelSafety/getNode", resources::safety);
        route("/rest/travelLaw/complaintList", resources::complaints);
        route("/rest/travelLaw/getLawList", resources::agencyLaws);
        route("/rest/randomSample/randomList", resources::resourceRandoms);
        route("/rest/randomSample/random", resources::resourceRandom);
        route("/rest/rewardPunishment/list", list("rewards", "#id=resourceId", "listType"));
        route("/rest/rewardPunishment/administrativeList", list("punishments", "#id=resourceId"));
        route("/rest/honestScoring/getYears", list("honestyYears", "enterpriseType"));
        route("/rest/honestScoring/listStatisticsScoreByEnterprise", resources::honesty);
        route("/rest/honestScoring/statisticsScoreByEnterprise", resources::honesty);
        route("/rest/evaluation/statistical", resources::commentStats);
        route("/rest/evaluation/evaluateList", list("resourceComments", "#id=resourceId", "type"));
    }

    // ---- the table ----

    private void route(String pattern, Handler handler) {
        table.add(new Route(pattern, handler, false));
    }

    private void open(String pattern, Handler handler) {
        table.add(new Route(pattern, handler, true));
    }

    Answer answer(Request request) {
        String[] segments = request.path.substring(1).split("/");
        Route best = null;
        for (Route route : table) {
            if (matches(route, segments) && (best == null || route.literals() > best.literals())) {
                best = route;
            }
        }
        if (best == null) {
            return Answer.json(404, Answer.envelope(404, "没有这个接口: " + request.path));
        }
        for (int i = 0; i < segments.length; i++) {
            if (best.segments[i].startsWith("{")) {
                request.add(best.segments[i].substring(1, best.segments[i].length() - 1), segments[i]);
            }
        }
        if (!best.open && request.user == null) {
            return Answer.json(401, Answer.envelope(401, "登录已过期，请重新登录"));
        }
        return best.handler.handle(request);
    }

    private static boolean matches(Route route, String[] segments) {
        if (route.segments.length != segments.length) {
            return false;
        }
        for (int i = 0; i < segments.length; i++) {
            if (!route.segments[i].startsWith("{") && !route.segments[i].equals(segments[i])) {
                return false;
            }
        }
        return true;
    }

    // ---- generic handlers ----

    /** Every record of a collection, unfiltered. */
    Handler all(String collection) {
        return request -> Answer.datas(rows(store.list(collection)));
    }

    /** The records of a collection that pass the spec, paged when the request asks for a page. */
    Handler list(String collection, String... spec) {
        return request -> pageOf(request, filter(request, store.list(collection), spec));
    }

    Answer pageOf(Request request, List<JsonObject> records) {
        List<JsonObject> rows = rows(records);
        String currPage = request.param("currPage").isEmpty() ? request.param("currentPage") : request.param("currPage");
        if (currPage.isEmpty()) {
            return Answer.datas(rows);
        }
        return Answer.page(rows, request.intParam("currPage", request.intParam("currentPage", 1)), request.intParam("pageSize", 10));
    }

    /** The record found by key ("param" or "param=field"; the field defaults to the param's name). */
    Handler detail(String collection, String key) {
        return request -> {
            JsonObject record = lookup(request, collection, key);
            return record == null ? Answer.fail("记录不存在") : Answer.data(row(record));
        };
    }

    /** A nested part of the record found by key, e.g. part("hotels", "bid=id", "_media"). */
    Handler part(String collection, String key, String part) {
        return request -> {
            JsonObject record = lookup(request, collection, key);
            if (record == null || !record.has(part)) {
                return Answer.fail("记录不存在");
            }
            return Answer.data(record.get(part));
        };
    }

    /**
     * Writes every request parameter (but "id") into the record found by key, or a new record
     * (first in the list) when none matches; then applies the assignments: "field=value",
     * "field=@param" (a request parameter), "field=@@f" (the user's field f), "field=@@now" (the
     * time), "field?=..." only when the field is still empty.
     */
    Handler save(String collection, String key, String... assignments) {
        return request -> {
            saveRecord(request, collection, key, assignments);
            return Answer.ok("保存成功");
        };
    }

    JsonObject saveRecord(Request request, String collection, String key, String... assignments) {
        JsonObject record = lookup(request, collection, key);
        synchronized (store) {
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", store.nextId(collection));
                store.list(collection).add(0, record);
            }
            for (Map.Entry<String, List<String>> param : request.params.entrySet()) {
                if (!param.getKey().equals("id") && !param.getKey().isEmpty()) {
                    record.addProperty(param.getKey(), request.param(param.getKey()));
                }
            }
            assign(record, request, assignments);
        }
        return record;
    }

    static void assign(JsonObject record, Request request, String... assignments) {
        for (String assignment : assignments) {
            int eq = assignment.indexOf('=');
            String field = assignment.substring(0, eq);
            String value = assignment.substring(eq + 1);
            if (value.equals("@@now")) {
                value = Teams.now();
            } else if (value.startsWith("@@")) {
                value = request.user(value.substring(2));
            } else if (value.startsWith("@")) {
                value = request.param(value.substring(1));
            }
            if (field.endsWith("?")) {
                field = field.substring(0, field.length() - 1);
                if (!Store.text(record, field).isEmpty()) {
                    continue;
                }
            }
            record.addProperty(field, value);
        }
    }

    JsonObject lookup(Request request, String collection, String key) {
        int eq = key.indexOf('=');
        String param = eq < 0 ? key : key.substring(0, eq);
        String field = eq < 0 ? key : key.substring(eq + 1);
        return store.findBy(collection, field, request.param(param));
    }

    // ---- filtering ----

    List<JsonObject> filter(Request request, List<JsonObject> records, String... spec) {
        List<JsonObject> result = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : records) {
                if (passes(request, record, spec)) {
                    result.add(record);
                }
            }
        }
        return result;
    }

    boolean passes(Request request, JsonObject record, String... spec) {
        for (String token : spec) {
            if (token.startsWith("!")) {
                int eq = token.indexOf('=');
                if (!equalsAny(Store.text(record, token.substring(1, eq)), token.substring(eq + 1))) {
                    return false;
                }
                continue;
            }
            if (token.startsWith("@")) {
                int eq = token.indexOf('=');
                if (!Store.text(record, token.substring(eq + 1)).equals(request.user(token.substring(1, eq)))) {
                    return false;
                }
                continue;
            }
            char op = '=';
            int at = token.length();
            for (int i = 0; i < token.length(); i++) {
                char c = token.charAt(i);
                if (c == '=' || c == '~' || c == '^') {
                    op = c;
                    at = i;
                    break;
                }
            }
            String param = token.substring(0, at);
            String fields = at + 1 < token.length() ? token.substring(at + 1) : param;
            boolean exact = param.startsWith("#");
            if (exact) {
                param = param.substring(1);
                fields = fields.startsWith("#") ? param : fields;
            }
            String value = request.param(param);
            if (value.isEmpty() && !exact) {
                continue;
            }
            boolean any = false;
            for (String field : fields.split("\\|")) {
                String text = Store.text(record, field);
                if (op == '~' ? text.contains(value) : op == '^' ? inRegion(text, value) : equalsAny(text, value)) {
                    any = true;
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    /** text equals value or one of its comma-separated values (a JSON array field: any element). */
    static boolean equalsAny(String text, String value) {
        for (String one : value.split(",")) {
            if (text.equals(one.trim()) || text.contains("\"" + one.trim() + "\"") && text.startsWith("[")) {
                return true;
            }
        }
        return false;
    }

    /** A region code lies inside another when it starts with the other's code without trailing zeros. */
    static boolean inRegion(String code, String region) {
        String prefix = region.replaceAll("0+$", "");
        return code.startsWith(prefix);
    }

    // ---- rows ----

    /** Copies of the records without their nested "_" parts. */
    static List<JsonObject> rows(List<JsonObject> records) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            rows.add(row(record));
        }
        return rows;
    }

    static JsonObject row(JsonObject record) {
        JsonObject row = record.deepCopy();
        Iterator<Map.Entry<String, JsonElement>> fields = row.entrySet().iterator();
        while (fields.hasNext()) {
            if (fields.next().getKey().startsWith("_")) {
                fields.remove();
            }
        }
        return row;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
