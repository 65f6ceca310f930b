package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Splits a multipart/form-data body into the request's parameters (parts without a file name)
 * and files (parts with one).
 */
class Multipart {

    static void parse(Request request, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] body = request.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersFrom = start + delimiter.length;
            if (headersFrom + 1 < body.length && body[headersFrom] == '-' && body[headersFrom + 1] == '-') {
                break;
            }
            headersFrom += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersFrom);
            int next = indexOf(body, delimiter, headersFrom);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersFrom, headersEnd - headersFrom, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                request.add(name == null ? "" : name, new String(content, StandardCharsets.UTF_8));
            } else {
                request.parts.add(new Request.Part(name, fileName, content));
            }
            start = next;
        }
    }

    /**
     * Only quoted values are read, although Content-Disposition also allows unquoted ones such as
     * name=field. An unquoted name gives null, so the part's value is stored under "". An unquoted
     * filename also gives null, so that part is kept as a text parameter, not as a file.
     */
    private static String attribute(String headers, String attribute) {
        String key = " " + attribute + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            key = ";" + attribute + "=\"";
            at = headers.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return end < 0 ? null : headers.substring(at + key.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
