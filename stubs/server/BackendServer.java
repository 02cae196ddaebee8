// Stands in for the app's backend API server: a loopback HTTP server answering the calls this app makes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {

    /** An area: a circle of radius metres around lat, lon. */
    public static final class Area {
        public final int id;
        public final double lat;
        public final double lon;
        public final double radius;

        public Area(int id, double lat, double lon, double radius) {
            this.id = id;
            this.lat = lat;
            this.lon = lon;
            this.radius = radius;
        }

        boolean contains(double pointLat, double pointLon) {
            double dLat = Math.toRadians(pointLat - lat);
            double dLon = Math.toRadians(pointLon - lon);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(pointLat)) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(h)) <= radius;
        }
    }

    /** A push registration: the push service's object id and the app version. */
    public static final class Registration {
        public final String objectId;
        public final String appVersion;

        Registration(String objectId, String appVersion) {
            this.objectId = objectId;
            this.appVersion = appVersion;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    /** The app version it answers; settable. */
    public volatile String version;
    private final List<Area> areas;
    /** Push registrations by install guid. */
    public final Map<String, Registration> registrations = new ConcurrentHashMap<>();
    /** Session ids given out by sign-in. */
    public final Set<String> sessions = ConcurrentHashMap.newKeySet();
    /** Ids of the areas the user was last reported in. */
    public volatile List<Integer> userAreaIds = Collections.emptyList();
    /** The polls it answers, by id. */
    public final Map<Long, JsonObject> polls = new ConcurrentHashMap<>();
    /** The answers of each submitted poll, by poll id. */
    public final Map<Long, JsonArray> submitted = new ConcurrentHashMap<>();
    /** The user's poll tasks. */
    public final List<JsonObject> tasks = new CopyOnWriteArrayList<>();
    /** Hidden items, as "type/id". */
    public final Set<String> hidden = ConcurrentHashMap.newKeySet();

    private BackendServer(int port, String version, List<Area> areas) throws IOException {
        this.version = version;
        this.areas = new ArrayList<>(areas);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the loopback port (0 = any free one), answering the given app version and areas. */
    public static BackendServer start(int port, String version, List<Area> areas) throws IOException {
        return new BackendServer(port, version, areas);
    }

    /** The base URL to give the app in the "polls.api.url" system property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = new JsonParser().parse(reader);
            JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (RuntimeException e) {
            answer = error(400, "Неверный запрос");
        }
        if (answer == null) {
            status = 404;
            answer = error(404, "Нет такого метода");
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String path, JsonObject request) {
        JsonObject result = new JsonObject();
        switch (path) {
            case "/version/get":
                result.addProperty("version", version);
                return ok(result);
            case "/push/register":
                String guid = string(request, "guid");
                String objectId = string(request, "object_id");
                if (guid == null || objectId == null) {
                    return error(1, "Не указаны guid и object_id");
                }
                registrations.put(guid, new Registration(objectId, string(request, "app_version")));
                return ok(result);
            case "/auth/login":
                JsonObject auth = request.has("sudir_auth") && request.get("sudir_auth").isJsonObject()
                        ? request.getAsJsonObject("sudir_auth") : new JsonObject();
                String code = string(auth, "code");
                if (code == null || code.isEmpty()) {
                    return error(401, "Не передан код авторизации");
                }
                String session = UUID.randomUUID().toString();
                sessions.add(session);
                result.addProperty("session_id", session);
                return ok(result);
            case "/geotarget/areas":
                double lat = request.get("lat").getAsDouble();
                double lon = request.get("lon").getAsDouble();
                JsonArray found = new JsonArray();
                for (Area area : areas) {
                    if (area.contains(lat, lon)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", area.id);
                        found.add(item);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("areas", found);
                return answer;
            case "/geotarget/user_in_area":
                List<Integer> ids = new ArrayList<>();
                if (request.has("ids")) {
                    for (JsonElement id : request.getAsJsonArray("ids")) {
                        ids.add(id.getAsInt());
                    }
                }
                userAreaIds = ids;
                result.addProperty("success", true);
                return ok(result);
            case "/poll/get":
                JsonObject poll = polls.get(request.get("poll_id").getAsLong());
                return poll == null ? error(404, "Опрос не найден") : ok(poll);
            case "/poll/send":
                submitted.put(request.get("poll_id").getAsLong(), request.getAsJsonArray("questions"));
                return ok(result);
            case "/polltask/get":
                JsonArray open = new JsonArray();
                for (JsonObject task : tasks) {
                    if (!hidden.contains("poll/" + string(task, "poll_id"))) {
                        open.add(task);
                    }
                }
                result.add("tasks", open);
                return ok(result);
            case "/hide":
                String key = string(request, "type") + "/" + string(request, "id");
                if (request.get("hide").getAsBoolean()) {
                    hidden.add(key);
                } else {
                    hidden.remove(key);
                }
                return ok(result);
            default:
                return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject ok(JsonObject result) {
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer.addProperty("errorCode", 0);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }
}
