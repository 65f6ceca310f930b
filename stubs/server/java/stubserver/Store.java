package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's in-memory records: one list of JSON objects per collection, loaded from
 * seed/&lt;collection&gt;.json on the class path (a JSON array). Every occurrence of "${server}" in a
 * seed file is replaced by the server's own url, so seeded file links point at the server itself.
 * Records are shared with the handlers; tests read and change them through these methods.
 */
public class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final String serverUrl;

    Store(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** The records of a collection, loading its seed file on first use (the live list). */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> records = collections.get(collection);
        if (records == null) {
            records = new ArrayList<>();
            String text = resourceText("seed/" + collection + ".json");
            if (text != null) {
                JsonArray array = JsonParser.parseString(text.replace("${server}", serverUrl)).getAsJsonArray();
                for (JsonElement element : array) {
                    records.add(element.getAsJsonObject());
                }
            }
            collections.put(collection, records);
        }
        return records;
    }

    /** The record whose "id" (compared as text) equals id, or null. */
    public synchronized JsonObject find(String collection, String id) {
        return findBy(collection, "id", id);
    }

    /** The first record whose field (compared as text) equals value, or null. */
    public synchronized JsonObject findBy(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject record : list(collection)) {
            if (value.equals(text(record, field))) {
                return record;
            }
        }
        return null;
    }

    /** Adds a record; one without an "id" gets the next free number. Returns the record. */
    public synchronized JsonObject add(String collection, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull() || text(record, "id").isEmpty()) {
            record.addProperty("id", nextId(collection));
        }
        list(collection).add(record);
        return record;
    }

    /** One more than the highest numeric id of the collection. */
    public synchronized long nextId(String collection) {
        long max = 0;
        for (JsonObject record : list(collection)) {
            try {
                max = Math.max(max, Long.parseLong(text(record, "id")));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not take part
            }
        }
        return max + 1;
    }

    /** Keeps the bytes of a stored file under its name (served at /files/name). */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** A stored file: uploaded ones first, then seed/files/name; null when neither exists. */
    public synchronized byte[] file(String name) {
        byte[] bytes = files.get(name);
        if (bytes == null) {
            bytes = resourceBytes("seed/files/" + name);
        }
        return bytes;
    }

    /** A field as text: "" when absent or null, the plain value for primitives, JSON otherwise. */
    static String text(JsonObject record, String field) {
        JsonElement element = record == null ? null : record.get(field);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static String resourceText(String path) {
        byte[] bytes = resourceBytes(path);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] resourceBytes(String path) {
        ClassLoader loader = Store.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
