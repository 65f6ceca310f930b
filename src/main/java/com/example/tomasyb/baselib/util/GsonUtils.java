/*
 * Checks JSON text by running it through Gson's streaming reader and discarding the result.
 */
package com.example.tomasyb.baselib.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

/**
 * Gson helpers.
 */
public class GsonUtils {

    /**
     * True when the text is exactly one well-formed JSON value, read strictly (Gson's lenient
     * mode would take plain words such as "Error" for a string).
     */
    public static boolean isJsonValid(String json) {
        if (json == null) {
            return false;
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(json));
            reader.setLenient(false);
            new Gson().getAdapter(JsonElement.class).read(reader);
            // Reading one value is not enough, because "{} {}" parses its first object. The next
            // token must therefore be the end of input. An empty text fails earlier, since read
            // throws.
            return reader.peek() == JsonToken.END_DOCUMENT;
        } catch (Exception e) {
            return false;
        }
    }
}
