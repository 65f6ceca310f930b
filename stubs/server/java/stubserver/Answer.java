package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An HTTP answer of the stand-in server, with builders for the app's response envelope
 * {code, message, data, datas, page}: code 0 is success, anything else a failure whose message
 * the app shows. Lists always carry datas (possibly empty) and page.
 */
class Answer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    Answer(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Answer json(int status, JsonElement json) {
        return new Answer(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Answer html(String html) {
        return new Answer(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject envelope(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    static Answer ok(String message) {
        return json(200, envelope(0, message));
    }

    static Answer fail(String message) {
        return json(200, envelope(1, message));
    }

    static Answer data(JsonElement data) {
        JsonObject json = envelope(0, "success");
        json.add("data", data);
        json.add("datas", new JsonArray());
        return json(200, json);
    }

    /** A list answer of all rows, no paging. */
    static Answer datas(List<JsonObject> rows) {
        return page(rows, 1, Math.max(rows.size(), 1));
    }

    /** The page currPage (from 1) of pageSize rows, with page {currPage, totalPage, pageSize, total}. */
    static Answer page(List<JsonObject> rows, int currPage, int pageSize) {
        if (currPage < 1) {
            currPage = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        JsonArray datas = new JsonArray();
        int from = (currPage - 1) * pageSize;
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            datas.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currPage", currPage);
        page.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", rows.size());
        JsonObject json = envelope(0, "success");
        json.add("datas", datas);
        json.add("page", page);
        return json(200, json);
    }
}
