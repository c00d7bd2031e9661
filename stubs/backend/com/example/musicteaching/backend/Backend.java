/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
 * machine (127.0.0.1) that answers the requests of network/ServerApi with the same JSON envelope
 * ({"code":200,"msg":...,"data":...}), keeping its data in memory. It holds no paid order and no valid
 * VIP card; only test code may change that. The routes of each part of the app are in the
 * *Routes classes beside this one. It starts with the sample data of stubs/backend/seed.json and
 * serves the files of stubs/backend/media/ under /profile/media/.
 */
package com.example.musicteaching.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    /** The property that Constant.BASE_URL reads. */
    public static final String ADDRESS_PROPERTY = "musicteaching.server";
    /** The folder of seed.json and media/: stubs/backend under the project's root (Maven's basedir, else the working directory). */
    public static final Path HOME = Paths.get(System.getProperty("basedir", ""), "stubs", "backend");

    private static Backend instance;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Every request received, as "METHOD /path", for tests to inspect. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** token -> username of the users who logged in. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** username -> the user's fields as appGetInfo answers them; made at the first login. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** username -> the user's VIP cards (cardId, active, memberDays, activeTime as ISO-8601 with offset); none unless test code adds one. */
    public final Map<String, List<Map<String, Object>>> vipCards = new ConcurrentHashMap<>();
    /** The works the app lists, each as its JSON fields. */
    public final List<Map<String, Object>> works = new CopyOnWriteArrayList<>();
    /** The sample data of seed.json, which each *Routes class takes its part of at start (see {@link #seed}). */
    private final JsonObject seed;

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    /** One request: its path groups, query, JSON body or multipart parts, and the caller's token. */
    public static class Request {
        public String method;
        public Matcher path;
        public Map<String, String> query = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public Map<String, Part> parts = new LinkedHashMap<>();
        public String token;
        public String username;

        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A multipart part: a form field's text or an uploaded file's name and bytes. */
    public static class Part {
        public String fileName;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** Starts the stand-in once for this JVM, on a free port, and points the app's setting at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ADDRESS_PROPERTY, instance.address());
        }
        return instance;
    }

    public Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        seed = JsonParser.parseString(Files.readString(HOME.resolve("seed.json"))).getAsJsonObject();
        route("GET", "/profile/media/([^/]+)", r -> {
            Path file = HOME.resolve("media").resolve(r.path.group(1));
            return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        });
        UserRoutes.install(this);
        BrowseRoutes.install(this);
        PayRoutes.install(this);
        UploadRoutes.install(this);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, pathRegex, handler));
    }

    /** A fresh copy of one entry of seed.json, as plain maps, lists and values (whole numbers as Integer or Long). */
    @SuppressWarnings("unchecked")
    public <T> T seed(String key) {
        return (T) plain(seed.get(key));
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                m.put(entry.getKey(), plain(entry.getValue()));
            }
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            String n = p.getAsString();
            if (!n.matches("-?\\d+")) {
                return Double.valueOf(n);
            }
            long whole = Long.parseLong(n);
            return whole == (int) whole ? (Object) (int) whole : (Object) whole;
        }
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("msg", "操作成功");
        envelope.put("data", data);
        return envelope;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        return envelope;
    }

    /** Now, as the request, collect, upload and feedback lists show a time. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The first item whose field key holds value, or null. */
    static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> m : list) {
            if (value != null && value.equals(String.valueOf(m.get(key)))) {
                return m;
            }
        }
        return null;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A paged answer: the list in rows, its size in total. */
    public static Map<String, Object> rows(List<?> rows) {
        Map<String, Object> envelope = ok(null);
        envelope.remove("data");
        envelope.put("rows", rows);
        envelope.put("total", rows.size());
        return envelope;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        synchronized (requests) {
            requests.add(method + " " + path);
        }
        Object answer;
        int status = 200;
        try {
            Request request = read(exchange);
            answer = null;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    request.path = m;
                    synchronized (this) {
                        answer = route.handler.handle(request);
                    }
                    break;
                }
            }
            if (answer == null) {
                status = 404;
                answer = fail(404, "no such request: " + method + " " + path);
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        String fileType = answer instanceof byte[] ? URLConnection.guessContentTypeFromName(path) : null;
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? (fileType == null ? "application/octet-stream" : fileType)
                : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                request.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        List<String> auth = exchange.getRequestHeaders().get("Authorization");
        if (auth != null && !auth.isEmpty()) {
            request.token = auth.get(auth.size() - 1).replaceFirst("^Bearer ", "");
            request.username = sessions.get(request.token);
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            request.parts = multipart(body, type.replaceFirst(".*boundary=", ""));
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                request.body = json.getAsJsonObject();
            }
        }
        return request;
    }

    private static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = chunk.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            Part part = new Part();
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            part.fileName = file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
            String content = chunk.substring(headerEnd + 4, chunk.length() - (chunk.endsWith("\r\n") ? 2 : 0));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.writeBytes(content.getBytes(StandardCharsets.ISO_8859_1));
            part.bytes = bytes.toByteArray();
            parts.put(name.group(1), part);
        }
        return parts;
    }
}
