package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server as the handlers see it: the verb, the cleaned path, the
 * query, form and path parameters together (a name may repeat), the multipart files and the
 * logged-in user (null when the request carries no known token).
 */
class Request {

    /** One file of a multipart body. */
    static class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    byte[] body = new byte[0];
    JsonObject user;

    Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    void add(String name, String value) {
        List<String> values = params.get(name);
        if (values == null) {
            values = new ArrayList<>();
            params.put(name, values);
        }
        values.add(value);
    }

    /** The first non-empty value of a parameter, or "" (a path may repeat a name, first empty). */
    String param(String name) {
        for (String value : values(name)) {
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    List<String> values(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field of the logged-in user as text ("" when nobody is logged in). */
    String user(String field) {
        return Store.text(user, field);
    }
}
