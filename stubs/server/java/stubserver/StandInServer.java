package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the platform's back end, which can't be had: the project-area registry, the login
 * (POST /rest/authenticate with HTTP Basic), every path of the app's HttpApiService, uploads and
 * downloads, and the questionnaire web page. Plain JDK HTTP server on 127.0.0.1; records live in
 * an in-memory {@link Store} loaded from the seed JSON, and the route table is {@link Routes}.
 * Requests under /rest/ (but the login) must carry "Authorization: Bearer &lt;token&gt;" from the
 * login answer; the server answers for that user.
 */
public class StandInServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        routes = new Routes(this);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts a server on 127.0.0.1 at port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The records, for tests to read and change. */
    public Store store() {
        return store;
    }

    /** Logs the account in without a password (for tests that start behind the login): its token. */
    public String issueToken(String account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** The user a token belongs to, or null. */
    JsonObject userOfToken(String token) {
        String account = token == null ? null : tokens.get(token);
        return account == null ? null : store.findBy("users", "account", account);
    }

    /** Starts the server on the port given as first argument (default: a free port) and prints its url. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println(server.url());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = read(exchange);
            answer = routes.answer(request);
        } catch (RuntimeException e) {
            JsonObject json = Answer.envelope(500, "服务器内部错误: " + e);
            answer = Answer.json(500, json);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        String rawPath = exchange.getRequestURI().getRawPath();
        Request request = new Request(exchange.getRequestMethod().toUpperCase(), cleanPath(rawPath));
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        addForm(request, exchange.getRequestURI().getRawQuery());
        request.body = readAll(exchange.getRequestBody());
        String contentType = request.headers.get("content-type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            addForm(request, new String(request.body, StandardCharsets.UTF_8));
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            Multipart.parse(request, contentType);
        }
        String authorization = request.headers.get("authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            request.user = userOfToken(authorization.substring(7).trim());
        }
        return request;
    }

    /** Decodes the path and drops blanks and doubled or trailing slashes: " /app/x" and "rest/x//" work. */
    static String cleanPath(String rawPath) {
        String path = decode(rawPath == null ? "" : rawPath).replace(" ", "");
        path = path.replaceAll("/+", "/");
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    static void addForm(Request request, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            request.add(name, value);
        }
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
