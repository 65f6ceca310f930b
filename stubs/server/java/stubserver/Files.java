package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Files and pages of the stand-in server: uploads (multipart POST /upload, /rest/upload...; each
 * file is kept and served back at /files/&lt;name&gt;), downloads (GET /files/&lt;name&gt;: uploaded
 * files, then seed/files/), the questionnaire web page (GET /html/questionnaire.html?code=), the
 * statistics page (GET /hg-app/), the guide-badge page (GET /public/guide/detail.html), the
 * notice detail (it counts views and lists the notice's attachments) and the home banner.
 */
class Files {

    private final Routes routes;
    private final Store store;

    Files(Routes routes) {
        this.routes = routes;
        this.store = routes.store;
    }

    /** Keeps every uploaded file; data = the first file's url, datas = all urls. */
    Answer upload(Request request) {
        JsonArray urls = new JsonArray();
        if (request.parts.isEmpty() && request.body.length > 0 && !request.headers.getOrDefault("content-type", "").startsWith("multipart/")) {
            String name = request.param("name").isEmpty() ? "upload.bin" : request.param("name");
            urls.add(keep(name, request.body));
        }
        for (Request.Part part : request.parts) {
            urls.add(keep(part.fileName, part.bytes));
        }
        if (urls.size() == 0) {
            return Answer.fail("没有上传文件");
        }
        JsonObject json = Answer.envelope(0, "上传成功");
        json.add("data", urls.get(0));
        json.add("datas", urls);
        return Answer.json(200, json);
    }

    private String keep(String fileName, byte[] bytes) {
        String base = fileName == null || fileName.isEmpty() ? "file" : fileName.replaceAll(".*[/\\\\]", "").replace(" ", "_");
        String name = UUID.randomUUID().toString().substring(0, 8) + "-" + base;
        store.putFile(name, bytes);
        return routes.server.url() + "/files/" + name;
    }

    /** GET /files/{name}: the file's bytes, 404 when unknown. */
    Answer download(Request request) {
        String name = request.param("name");
        byte[] bytes = store.file(name);
        if (bytes == null) {
            return Answer.json(404, Answer.envelope(404, "文件不存在"));
        }
        return new Answer(200, contentType(name), bytes);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (lower.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".amr")) {
            return "audio/amr";
        }
        return "application/octet-stream";
    }

    /**
     * GET /html/questionnaire.html?code=&amp;type=&amp;url=: the submitted questionnaire as a page;
     * its audit button calls the app's JS bridge js.setWindow(code).
     */
    Answer questionnairePage(Request request) {
        String code = request.param("code");
        JsonObject survey = store.findBy("surveys", "questionnaireCode", code);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>问卷详情</title></head><body>");
        if (survey == null) {
            html.append("<p>问卷不存在: ").append(escape(code)).append("</p>");
        } else {
            html.append("<h3>").append(escape(Store.text(survey, "questionnaireName"))).append("</h3>");
            String[][] rows = {{"问卷编号", "questionnaireCode"}, {"调查地点", "address"}, {"调查人员", "claimsman"},
                    {"督导人员", "supervisor"}, {"调查时间", "surveyTime"}, {"审核状态", "auditStatus"}, {"答案", "answer"}};
            for (String[] row : rows) {
                String value = Store.text(survey, row[1]);
                if (row[1].equals("auditStatus")) {
                    value = value.equals(Surveys.WAITING) ? "待审核" : value.equals(Surveys.PASSED) ? "审核通过"
                            : value.equals(Surveys.RETURNED) ? "退卷" : value.equals(Surveys.DISCARDED) ? "废卷" : value;
                }
                html.append("<p>").append(row[0]).append("：").append(escape(value)).append("</p>");
            }
            html.append("<button onclick=\"js.setWindow('").append(escape(code)).append("')\">审核</button>");
        }
        return Answer.html(html.append("</body></html>").toString());
    }

    /**
     * GET /hg-app/: the statistics front's page, as one plain page of the store's counts. The view
     * after "#" never reaches the server, so the page shows from location.hash the complaints by
     * stage and by region (#/complain-overview, #/travel-enter-analysis) or the random tasks and
     * enterprises by status (#/double-random).
     */
    Answer statisticsPage(Request request) {
        Map<String, Integer> stages = new LinkedHashMap<>();
        Map<String, Integer> regions = new LinkedHashMap<>();
        Map<String, Integer> tasks = new LinkedHashMap<>();
        Map<String, Integer> enterprises = new LinkedHashMap<>();
        String[] taskStates = {"未检查", "部分检查", "全部检查", "已公示"};
        synchronized (store) {
            for (JsonObject complaint : store.list("complaints")) {
                stages.merge(Complaints.stateName(complaint), 1, Integer::sum);
                regions.merge(Store.text(complaint, "regionName"), 1, Integer::sum);
            }
            for (JsonObject random : store.list("randoms")) {
                tasks.merge(taskStates[random.get("checkStatus").getAsInt()], 1, Integer::sum);
            }
            for (JsonObject enterprise : store.list("randomEnterprises")) {
                enterprises.merge(Store.text(enterprise, "filled").equals("1") ? Store.text(enterprise, "checkName") : "未检查", 1, Integer::sum);
            }
        }
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>统计</title></head><body>"
                + "<div id=\"complain\">" + table("投诉阶段", stages) + table("投诉地区", regions) + "</div>"
                + "<div id=\"random\">" + table("抽查任务", tasks) + table("抽查企业", enterprises) + "</div>"
                + "<script>var random = location.hash.indexOf('double-random') >= 0;"
                + "document.getElementById('complain').style.display = random ? 'none' : '';"
                + "document.getElementById('random').style.display = random ? '' : 'none';</script></body></html>");
    }

    private static String table(String title, Map<String, Integer> counts) {
        StringBuilder html = new StringBuilder("<h3>").append(title).append("</h3><table>");
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            html.append("<tr><td>").append(escape(count.getKey())).append("</td><td>").append(count.getValue()).append("</td></tr>");
        }
        return html.append("</table>").toString();
    }

    /**
     * GET /public/guide/detail.html?qtype=qr&amp;content=: the guide-badge page a badge QR code leads
     * to (content = the guide's resourceCode): name, certificate number and level, the number between
     * the labels "导游证号:" and "导游级别" as the app reads it.
     */
    Answer guidePage(Request request) {
        JsonObject guide = store.findBy("guides", "resourceCode", request.param("content"));
        String body = guide == null ? "<p>未找到该导游</p>" : "<p>姓名:" + escape(Store.text(guide, "name")) + "</p><p>导游证号:<span>"
                + escape(Store.text(guide, "cretificateNo")) + "</span><span>导游级别:" + escape(Store.text(guide, "resourceLevel")) + "</span></p>";
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>导游信息</title></head><body>" + body + "</body></html>");
    }

    /** GET /rest/noticeInfo?id=: counts the view, then the notice {title, time, read, unit, content, upload}. */
    Answer noticeInfo(Request request) {
        JsonObject notice = store.find("notices", request.param("id"));
        if (notice == null) {
            return Answer.fail("通知不存在");
        }
        synchronized (store) {
            notice.addProperty("read", notice.has("read") ? notice.get("read").getAsInt() + 1 : 1);
        }
        return Answer.data(Routes.row(notice));
    }

    /** GET /api/logoAndBanner: the banner pictures' urls as one JSON string. */
    Answer banner(Request request) {
        JsonArray urls = new JsonArray();
        for (JsonObject banner : store.list("banners")) {
            urls.add(Store.text(banner, "url"));
        }
        return Answer.json(200, new com.google.gson.JsonPrimitive(urls.toString()));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
