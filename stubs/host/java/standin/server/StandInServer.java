/*
 * Answers the app's HTTP calls on a loopback port from the files of a data folder, and sends every
 * reply except a download under files/ as the envelope, always with HTTP status 200, so a failure
 * shows only in its code. start has to run before the app looks for its servers, because the app
 * finds this one only through the system property that start sets. handle is synchronized, so
 * requests run one at a time over the shared state: the users kept in memory by token, the next
 * user id and the uploaded mobile info.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's servers (its maker's server and the weather service), which can't be had
 * here: a small HTTP server on loopback that serves the endpoints that HttpInterface names, doing their
 * work from a data folder it is given (stubs/host/data/server):
 * - register makes a user from the uniqueId and profile (userId, token); getUserInfo and
 *   modifyUserInfo read and change the user that the "token" header names;
 * - checkAppVersion compares the versionValue it is sent with the newest one in apps.json;
 * - getOtaUpdate answers from the files firmware/PROJECT/VERSION.ufw for the project number and a
 *   higher version, and serves the file;
 * - getDialLibList pages the dial files dials/PROJECT/*.bin, getMyDialListV2 answers the dials it is sent
 *   (the default ones in "list", the online one in the reply's own fields);
 * - the three weather calls answer from weather.json for the place nearest to lon/lat;
 * - uploadByMobileInfo records what it gets.
 * Every reply is the app's envelope {"code", "message", "data"}; code 200 is a success.
 * It listens on an ephemeral port of 127.0.0.1 and points the app at itself through the system
 * property jto.baseUrl, which the app's RetrofitFactory reads.
 */
public class StandInServer {
    public static final String BASE_URL_PROPERTY = "jto.baseUrl";
    static final int PAGE_SIZE = 10;

    private final Path data;
    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(10001);
    private final List<Map<String, String>> mobileInfo = new ArrayList<>();

    public StandInServer(Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server and points the app at it. */
    public StandInServer start() {
        http.start();
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized List<Map<String, String>> mobileInfo() {
        return new ArrayList<>(mobileInfo);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith("files/")) {
                Path file = data.resolve(path.substring("files/".length())).normalize();
                if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                    send(ex, 404, "application/octet-stream", new byte[0]);
                } else {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(file));
                }
                return;
            }
            JsonElement reply;
            switch (path) {
                case "app/signup/register": reply = register(q); break;
                case "app/userinfo/getUserInfo": reply = user(token); break;
                case "app/userinfo/modifyUserInfo": reply = modifyUser(token, q); break;
                case "app/userinfo/uploadByMobileInfo": mobileInfo.add(q); reply = null; break;
                case "app/application/checkAppVersion": reply = appVersion(q); break;
                case "app/ota/getOtaUpdate": reply = ota(q); break;
                case "app/clockDial/getDialLibList": reply = dialLibrary(q); break;
                case "app/clockDial/getMyDialListV2": reply = myDials(q, body); break;
                case "weather/heFeng/getWeatherNow": reply = weather(q, "now"); break;
                case "weather/heFeng/getWeather24": reply = weather(q, "hours"); break;
                case "weather/heFeng/getWeather7Days": reply = weather(q, "days"); break;
                default:
                    envelope(ex, 404, "no such endpoint: " + path, null);
                    return;
            }
            envelope(ex, 200, "success", reply);
        } catch (Failure f) {
            envelope(ex, f.code, f.getMessage(), null);
        } catch (Exception e) {
            envelope(ex, 500, String.valueOf(e), null);
        }
    }

    // ------------------------------------------------------------------ users
    private JsonElement register(Map<String, String> q) {
        JsonObject user = new JsonObject();
        user.addProperty("uniqueId", q.get("uniqueId"));
        user.addProperty("userType", intOf(q, "userType"));
        user.addProperty("userId", String.valueOf(nextUserId.getAndIncrement()));
        user.addProperty("token", UUID.randomUUID().toString());
        profile(user, q);
        usersByToken.put(user.get("token").getAsString(), user);
        return user;
    }

    private JsonElement user(String token) throws Failure {
        JsonObject user = token == null ? null : usersByToken.get(token);
        if (user == null) throw new Failure(401, "not signed in");
        return user;
    }

    private JsonElement modifyUser(String token, Map<String, String> q) throws Failure {
        JsonElement user = user(token);
        profile((JsonObject) user, q);
        return user;
    }

    private static void profile(JsonObject user, Map<String, String> q) {
        int birthYear = intOf(q, "birthYear");
        user.addProperty("birthYear", birthYear);
        user.addProperty("age", java.time.Year.now().getValue() - birthYear);
        user.addProperty("sex", intOf(q, "gender"));
        user.addProperty("height", intOf(q, "height"));
        user.addProperty("weight", intOf(q, "weight"));
        user.addProperty("stepSize", intOf(q, "stepSize"));
    }

    // ------------------------------------------------------------------ app and firmware versions
    private JsonElement appVersion(Map<String, String> q) throws IOException, Failure {
        JsonObject newest = null;
        for (JsonElement e : json("apps.json").getAsJsonArray()) {
            JsonObject app = e.getAsJsonObject();
            if (!app.get("appNum").getAsString().equals(q.get("appNum"))) continue;
            if (newest == null || app.get("versionValue").getAsInt() > newest.get("versionValue").getAsInt()) newest = app;
        }
        if (newest == null) throw new Failure(404, "unknown app");
        JsonObject reply = newest.deepCopy();
        reply.addProperty("flag", newest.get("versionValue").getAsInt() > intOf(q, "versionValue"));
        return reply;
    }

    private JsonElement ota(Map<String, String> q) throws IOException {
        Path dir = data.resolve("firmware").resolve(q.getOrDefault("projectNo", "")).normalize();
        int current = intOf(q, "version");
        Path newest = null;
        if (dir.startsWith(data.resolve("firmware")) && Files.isDirectory(dir))
            for (Path f : list(dir))
                if (f.toString().endsWith(".ufw") && version(f) > current && (newest == null || version(f) > version(newest)))
                    newest = f;
        JsonObject reply = new JsonObject();
        reply.addProperty("projectNo", q.get("projectNo"));
        reply.addProperty("updateFlag", newest != null);
        if (newest != null) {
            reply.addProperty("version", String.valueOf(version(newest)));
            reply.addProperty("size", Files.size(newest));
            reply.addProperty("downloadUrl", fileUrl(newest));
            reply.addProperty("versionNote", "Firmware " + version(newest));
            reply.addProperty("forceUpgrade", false);
        }
        return reply;
    }

    private static int version(Path f) {
        return Integer.parseInt(f.getFileName().toString().replace(".ufw", ""));
    }

    // ------------------------------------------------------------------ dials
    private JsonElement dialLibrary(Map<String, String> q) throws IOException {
        List<Path> dials = dials(q.getOrDefault("projectNo", ""));
        int page = Math.max(1, intOf(q, "page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(dials.size(), page * PAGE_SIZE); i++) out.add(dial(dials.get(i)));
        return out;
    }

    private JsonElement myDials(Map<String, String> q, String body) throws IOException {
        JsonObject reply = new JsonObject();
        JsonArray list = new JsonArray();
        JsonElement sent = body.isEmpty() ? new JsonArray() : JsonParser.parseString(body);
        List<String> wanted = new ArrayList<>();
        if (sent.isJsonArray()) sent.getAsJsonArray().forEach(e -> wanted.add(e.getAsString()));
        String online = q.get("onlineDialNumber");
        int order = 0;
        for (Path d : dials(q.getOrDefault("projectNo", ""))) {
            String number = d.getFileName().toString().replace(".bin", "");
            if (number.equals(online)) dial(d).entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            if (!wanted.contains(number)) continue;
            JsonObject item = dial(d);
            item.addProperty("clockOrder", order++);
            list.add(item);
        }
        reply.add("list", list);
        return reply;
    }

    private List<Path> dials(String project) throws IOException {
        Path dir = data.resolve("dials").resolve(project).normalize();
        if (!dir.startsWith(data.resolve("dials")) || !Files.isDirectory(dir)) return List.of();
        return list(dir).stream().filter(f -> f.toString().endsWith(".bin")).collect(Collectors.toList());
    }

    private JsonObject dial(Path file) throws IOException {
        String number = file.getFileName().toString().replace(".bin", "");
        JsonObject d = new JsonObject();
        d.addProperty("clockId", number);
        d.addProperty("dialFile", fileUrl(file));
        Path preview = file.resolveSibling(number + ".png");
        d.addProperty("imgUrl", Files.exists(preview) ? fileUrl(preview) : "");
        d.addProperty("size", Files.size(file));
        d.addProperty("dialType", 1);
        return d;
    }

    // ------------------------------------------------------------------ weather
    private JsonElement weather(Map<String, String> q, String part) throws IOException, Failure {
        double lon = Double.parseDouble(q.getOrDefault("lon", "0")), lat = Double.parseDouble(q.getOrDefault("lat", "0"));
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : json("weather.json").getAsJsonArray()) {
            JsonObject place = e.getAsJsonObject();
            double dLat = place.get("lat").getAsDouble() - lat, dLon = place.get("lon").getAsDouble() - lon;
            if (dLat * dLat + dLon * dLon < best) { best = dLat * dLat + dLon * dLon; nearest = place; }
        }
        if (nearest == null) throw new Failure(404, "no weather");
        JsonElement reply = nearest.get(part).deepCopy();
        if (part.equals("days")) {
            JsonObject days = reply.getAsJsonObject();
            int wanted = intOf(q, "dayNum");
            JsonArray list = days.getAsJsonArray("list"), cut = new JsonArray();
            for (int i = 0; i < list.size() && (wanted <= 0 || i < wanted); i++) cut.add(list.get(i));
            days.add("list", cut);
            days.addProperty("futureDays", cut.size());
            days.addProperty("dateTime", System.currentTimeMillis());
        }
        return reply;
    }

    // ------------------------------------------------------------------ plumbing
    private JsonElement json(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    private String fileUrl(Path file) {
        return baseUrl() + "files/" + data.relativize(file).toString().replace('\\', '/');
    }

    private static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted(Comparator.comparing(Path::toString)).collect(Collectors.toList());
        }
    }

    private static int intOf(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void envelope(HttpExchange ex, int code, String message, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** A request that the envelope answers with a code error. */
    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

}
