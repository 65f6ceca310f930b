package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Questionnaire survey endpoints of the stand-in server. Collections: "plans" (survey plans, with
 * the ids of their investigators and supervisors), "planAddresses" (survey sites of a plan),
 * "questionnaires" (templates: questionInfo, questionData), "surveys" (submitted questionnaires;
 * auditStatus claimsman_2 awaiting audit, claimsman_3 passed, claimsman_4 returned, claimsman_5
 * discarded). Counts are computed from "surveys".
 */
class Surveys {

    static final String WAITING = "claimsman_2";
    static final String PASSED = "claimsman_3";
    static final String RETURNED = "claimsman_4";
    static final String DISCARDED = "claimsman_5";

    private final Routes routes;
    private final Store store;

    Surveys(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    private static boolean investigator(Request request) {
        return Accounts.array(request.user, "roles").toString().contains("ROLE_INVESTIGATOR");
    }

    /** The surveys the user sees: an investigator his own, everyone else all of them. */
    private List<JsonObject> surveysOf(Request request) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (store) {
            for (JsonObject survey : store.list("surveys")) {
                if (!investigator(request) || Store.text(survey, "claimsman").equals(request.user("name"))) {
                    mine.add(survey);
                }
            }
        }
        return mine;
    }

    private static JsonObject counts(List<JsonObject> surveys) {
        int waiting = 0;
        int passed = 0;
        int returned = 0;
        int discarded = 0;
        for (JsonObject survey : surveys) {
            String status = Store.text(survey, "auditStatus");
            waiting += WAITING.equals(status) ? 1 : 0;
            passed += PASSED.equals(status) ? 1 : 0;
            returned += RETURNED.equals(status) ? 1 : 0;
            discarded += DISCARDED.equals(status) ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("total", surveys.size());
        counts.addProperty("submit", surveys.size());
        counts.addProperty("notsubmit", waiting);
        counts.addProperty("audited", passed);
        counts.addProperty("retreat", returned);
        counts.addProperty("abolish", discarded);
        return counts;
    }

    /** A list of the user's surveys, "field=value" fixed, then the filter spec of the request. */
    Routes.Handler list(String fixed, String... spec) {
        int eq = fixed.indexOf('=');
        return request -> {
            List<JsonObject> surveys = new ArrayList<>();
            for (JsonObject survey : surveysOf(request)) {
                if (eq < 0 || Store.text(survey, fixed.substring(0, eq)).equals(fixed.substring(eq + 1))) {
                    surveys.add(survey);
                }
            }
            return routes.pageOf(request, routes.filter(request, surveys, spec));
        };
    }

    /** GET /rest/countQuestionnaire: submit (all), notsubmit (awaiting audit), audited, retreat, abolish. */
    Answer countQuestionnaire(Request request) {
        return Answer.data(counts(surveysOf(request)));
    }

    /** GET /rest/countHome: total entered and crippled (discarded). */
    Answer countHome(Request request) {
        JsonObject counts = counts(surveysOf(request));
        JsonObject data = new JsonObject();
        data.add("total", counts.get("total"));
        data.add("crippled", counts.get("abolish"));
        return Answer.data(data);
    }

    /**
     * GET /rest/planList (and /rest/supervisorPlanList): the plans the user takes part in (an
     * investigator or supervisor those that name him, others all), filtered by name, type, status
     * and year, each with its counts.
     */
    Answer planList(Request request) {
        String ids = investigator(request) ? "claimsmanIds"
                : Accounts.array(request.user, "roles").toString().contains("ROLE_SUPERVISOR") ? "supervisorIds" : null;
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : routes.filter(request, store.list("plans"), "name~", "type", "status", "year~startTime")) {
            if (ids == null || plan.has(ids) && plan.getAsJsonArray(ids).toString().matches(".*[\\[,]\"?" + request.user("id") + "\"?[,\\]].*")) {
                JsonObject row = Routes.row(plan);
                List<JsonObject> surveys = new ArrayList<>();
                for (JsonObject survey : surveysOf(request)) {
                    if (Store.text(survey, "planCode").equals(Store.text(plan, "code"))) {
                        surveys.add(survey);
                    }
                }
                for (java.util.Map.Entry<String, JsonElement> count : counts(surveys).entrySet()) {
                    row.add(count.getKey(), count.getValue());
                }
                plans.add(row);
            }
        }
        return routes.pageOf(request, plans);
    }

    /** GET /rest/getSupervisorYear: the years the plans start in. */
    Answer years(Request request) {
        Set<String> years = new LinkedHashSet<>();
        for (JsonObject plan : store.list("plans")) {
            String start = Store.text(plan, "startTime");
            if (start.length() >= 4) {
                years.add(start.substring(0, 4));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String year : years) {
            JsonObject row = new JsonObject();
            row.addProperty("year", year);
            row.addProperty("name", year);
            rows.add(row);
        }
        return Answer.datas(rows);
    }

    /** GET /rest/getQuestionnaire?id=: the questionnaire template {questionInfo, questionData}. */
    Answer questionnaire(Request request) {
        JsonObject template = store.find("questionnaires", request.param("id"));
        if (template == null) {
            return Answer.fail("问卷不存在");
        }
        JsonObject data = Routes.row(template);
        data.remove("id");
        return Answer.data(data);
    }

    /** GET /rest/editQuestionnaire?code=&amp;type=phone: a submitted questionnaire to edit again. */
    Answer editQuestionnaire(Request request) {
        JsonObject survey = store.findBy("surveys", "questionnaireCode", request.param("code"));
        if (survey == null) {
            return Answer.fail("问卷不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("templateId", Store.text(survey, "templateId"));
        data.addProperty("code", Store.text(survey, "questionnaireCode"));
        data.addProperty("picturePath", Store.text(survey, "picturePath"));
        JsonObject answer = new JsonObject();
        answer.addProperty("answer", Store.text(survey, "answer"));
        data.add("data", answer);
        return Answer.data(data);
    }

    /**
     * POST /rest/saveQuestionnaire: a new survey from the form (data = the answers, infoId = the
     * survey site, templateId, pictures, voice, location), or, with the code of a returned one,
     * its corrected answers; either way it then awaits audit. data = {status: 1, msg}.
     */
    Answer saveQuestionnaire(Request request) {
        JsonObject template = store.find("questionnaires", request.param("templateId"));
        if (template == null) {
            return Answer.fail("问卷不存在");
        }
        JsonObject site = store.find("planAddresses", request.param("infoId"));
        JsonObject plan = site == null ? null : store.findBy("plans", "code", Store.text(site, "planCode"));
        synchronized (store) {
            JsonObject survey = request.param("code").isEmpty() ? null : store.findBy("surveys", "questionnaireCode", request.param("code"));
            if (survey == null) {
                survey = new JsonObject();
                survey.addProperty("id", store.nextId("surveys"));
                survey.addProperty("questionnaireCode", "WJ" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
                survey.addProperty("questionnaireName", Store.text(template.getAsJsonObject("questionInfo"), "title"));
                survey.addProperty("templateId", Store.text(template, "id"));
                survey.addProperty("infoId", request.param("infoId"));
                survey.addProperty("address", request.param("address").isEmpty() ? Store.text(site, "address") : request.param("address"));
                survey.addProperty("planCode", Store.text(site, "planCode"));
                survey.addProperty("skey", Store.text(plan, "skey"));
                survey.addProperty("type", Store.text(plan, "typeName"));
                survey.addProperty("supervisor", Store.text(plan, "supervisor"));
                survey.addProperty("claimsman", request.user("name"));
                store.list("surveys").add(0, survey);
            }
            survey.addProperty("answer", request.param("data"));
            survey.addProperty("surveyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            survey.addProperty("useTime", request.param("surveyTime"));
            survey.addProperty("longitude", request.param("longitude"));
            survey.addProperty("latitude", request.param("latitude"));
            survey.addProperty("picturePath", request.param("picturePath"));
            survey.addProperty("voicePath", request.param("voicePath"));
            survey.addProperty("videoPath", request.param("videoPath"));
            survey.addProperty("auditStatus", WAITING);
            survey.addProperty("status", 0);
            survey.addProperty("remake", "");
        }
        return Answer.data(status(1, "问卷提交成功"));
    }

    private static JsonObject status(int status, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("msg", msg);
        return data;
    }

    /**
     * GET /rest/supervisorAudit (reason, operate, code, role, fillPath): the supervisor's verdict on
     * a survey, or on each of several whose codes are joined by ","; operate pass (通过), retreat
     * (退卷) or abolish (白卷/废卷), also as index 0, 1, 2.
     */
    Answer audit(Request request) {
        List<JsonObject> surveys = new ArrayList<>();
        for (String code : request.param("code").split(",")) {
            JsonObject survey = store.findBy("surveys", "questionnaireCode", code.trim());
            if (survey == null) {
                return Answer.fail("问卷不存在");
            }
            surveys.add(survey);
        }
        String operate = request.param("operate");
        String status;
        if (operate.matches("(?i)pass|0|通过|" + PASSED)) {
            status = PASSED;
        } else if (operate.matches("(?i)retreat|back|1|退卷|退回|" + RETURNED)) {
            status = RETURNED;
        } else if (operate.matches("(?i)abolish|blank|2|白卷|废卷|" + DISCARDED)) {
            status = DISCARDED;
        } else {
            return Answer.fail("审核操作无效");
        }
        synchronized (store) {
            for (JsonObject survey : surveys) {
                survey.addProperty("auditStatus", status);
                survey.addProperty("remake", request.param("reason"));
                survey.addProperty("fillPath", request.param("fillPath"));
                survey.addProperty("supervisor", request.user("name"));
                survey.addProperty("status", RETURNED.equals(status) ? 1 : 0);
            }
        }
        return Answer.data(status(1, "审核成功"));
    }

    /**
     * GET /rest/getClaimsmanList (name, planId, pageSize, currPage, role): a supervisor picks
     * investigators, anyone else supervisors; isUse 1 = already on the plan.
     */
    Answer claimsmen(Request request) {
        boolean supervisor = request.param("role").equals("ROLE_SUPERVISOR");
        String role = supervisor ? "ROLE_INVESTIGATOR" : "ROLE_SUPERVISOR";
        JsonObject plan = store.find("plans", request.param("planId"));
        String chosen = plan == null ? "[]" : String.valueOf(plan.get(supervisor ? "claimsmanIds" : "supervisorIds"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : routes.filter(request, store.list("users"), "name~")) {
            if (Accounts.array(user, "roles").toString().contains(role)) {
                JsonObject row = new JsonObject();
                row.add("id", user.get("id"));
                row.addProperty("name", Store.text(user, "name"));
                row.addProperty("isUse", chosen.matches(".*[\\[,]\"?" + Store.text(user, "id") + "\"?[,\\]].*") ? 1 : 0);
                rows.add(row);
            }
        }
        return routes.pageOf(request, rows);
    }

    /** GET /rest/savePersonnel (role, planId, ids): the plan's investigators (or supervisors) become ids. */
    Answer savePersonnel(Request request) {
        JsonObject plan = store.find("plans", request.param("planId"));
        if (plan == null) {
            return Answer.fail("计划不存在");
        }
        JsonArray ids = new JsonArray();
        for (String id : request.param("ids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Long.parseLong(id.trim()));
            }
        }
        synchronized (store) {
            plan.add(request.param("role").equals("ROLE_SUPERVISOR") ? "claimsmanIds" : "supervisorIds", ids);
        }
        return Answer.data(status(1, "保存成功"));
    }
}
