/*
 * Stand-in for the fleet-tracking back end, which cannot be had: a small HTTPS server on the JDK's
 * own server that answers the app from a JSON data file named on its command line, computing each
 * reply from that data and the request. It listens on port 443 of "localhost" as this JVM resolves
 * it, with server.p12, whose certificate a self-made CA signed (R.raw.digi_cert holds that CA; the
 * JVM trusts it through truststore.p12). Each area of the app registers its paths in a class of its
 * own beside this one. Run from the project's root: java backend.FleetServer <data file>
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FleetServer {

    public interface Handler {
        /** A JsonElement is sent as JSON, a String as text, a Reply as it is, a Stream as it writes. */
        Object handle(Request request) throws Exception;
    }

    /** A streamed text reply (200): sent as it is written; it ends when write returns or fails. */
    public interface Stream {
        void write(OutputStream out) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        /** The signed-in user of the data file, by session cookie or bearer token; null when none. */
        public JsonObject user;
        final String authorization;
        final String cookie;

        Request(HttpExchange exchange) throws Exception {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq).toLowerCase(), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
        }

        public String param(String name) {
            return query.get(name.toLowerCase());
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public static final class Reply {
        final int status;
        final String type;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final Pattern SESSION = Pattern.compile("session=([\\w-]+)");
    private static final DateTimeFormatter ASKED = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern ISO_DATE = Pattern.compile("^(\\d{4}-\\d{2}-\\d{2})T(\\d{2}:\\d{2}:\\d{2})");

    /** The data file, its times moved by whole days so that its "day" is today. */
    public final JsonObject data;
    private final Map<String, Handler> open = new LinkedHashMap<>();
    private final Map<String, Handler> signedIn = new LinkedHashMap<>();
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** Push registrations: registration id to the device's token. */
    public final Map<String, String> registrations = new ConcurrentHashMap<>();
    private HttpsServer server;

    FleetServer(JsonObject data) {
        this.data = data;
        General.register(this);
        Details.register(this);
        Proximity.register(this);
        Alerts.register(this);
        Accounts.register(this);
        Live.register(this);
        Tracks.register(this);
    }

    public static void main(String[] args) throws Exception {
        start(Paths.get(args[0]));
        System.out.println("Listening on https://localhost/ with " + args[0]);
    }

    public static FleetServer start(Path dataFile) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        long days = ChronoUnit.DAYS.between(LocalDate.parse(data.get("day").getAsString()), LocalDate.now());
        FleetServer fleet = new FleetServer(moveDates(data, days).getAsJsonObject());

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/backend/server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        fleet.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 443), 0);
        fleet.server.setHttpsConfigurator(new HttpsConfigurator(tls));
        fleet.server.setExecutor(Executors.newCachedThreadPool());
        fleet.server.createContext("/", fleet::serve);
        fleet.server.start();
        return fleet;
    }

    public void stop() {
        server.stop(0);
    }

    /** Paths that answer without a signed-in user. A path matches the request path's end, case aside. */
    void open(Handler handler, String... paths) {
        for (String path : paths) {
            open.put(path.toLowerCase(), handler);
        }
    }

    /** Paths that need a session cookie (legacy) or a bearer token (V3). */
    void signedIn(Handler handler, String... paths) {
        for (String path : paths) {
            signedIn.put(path.toLowerCase(), handler);
        }
    }

    /** Starts a legacy session for the user: the reply's cookie names it. */
    String newSession(JsonObject user) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, user);
        return "session=" + id + "; Path=/";
    }

    /** Forgets every session, as a restarted server would. */
    public void forgetSessions() {
        sessions.clear();
    }

    private void serve(HttpExchange exchange) {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String path = request.path.toLowerCase();
            boolean legacy = path.contains("/mobileservice.svc/");
            Handler handler = match(open, path);
            if (handler == null && (handler = match(signedIn, path)) != null) {
                request.user = signedInUser(request);
                if (request.user == null) {
                    handler = refused -> legacy ? JsonParser.parseString("{\"Code\":500,\"Message\":\"No authenticated\"}")
                            : new Reply(401, "text/plain", "Unauthorized");
                }
            }
            Object answer = handler == null ? new Reply(404, "text/plain", "Not found") : handler.handle(request);
            if (answer instanceof Stream) {
                stream(exchange, (Stream) answer);
                return;
            }
            reply = answer instanceof Reply ? (Reply) answer
                    : answer instanceof JsonElement ? new Reply(200, "application/json; charset=utf-8", answer.toString())
                    : new Reply(200, "text/plain; charset=utf-8", String.valueOf(answer));
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e));
        }
        try {
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static void stream(HttpExchange exchange, Stream stream) {
        try {
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            stream.write(exchange.getResponseBody());
        } catch (Exception ignored) {
            // the client went away or the server stopped
        } finally {
            exchange.close();
        }
    }

    private static Handler match(Map<String, Handler> handlers, String path) {
        String best = null;
        for (String key : handlers.keySet()) {
            if (path.endsWith(key) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : handlers.get(best);
    }

    private JsonObject signedInUser(Request request) {
        if (request.cookie != null) {
            Matcher session = SESSION.matcher(request.cookie);
            while (session.find()) {
                if (sessions.containsKey(session.group(1))) {
                    return sessions.get(session.group(1));
                }
            }
        }
        if (request.authorization != null) {
            return tokens.get(request.authorization.replaceFirst("^Bearer ", ""));
        }
        String token = request.param("access_token");
        return token == null ? null : tokens.get(token);
    }

    /** The data file's times ("yyyy-MM-ddTHH:mm:ss...") moved by whole days. */
    private static JsonElement moveDates(JsonElement element, long days) {
        if (element.isJsonObject()) {
            JsonObject moved = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> moved.add(e.getKey(), moveDates(e.getValue(), days)));
            return moved;
        }
        if (element.isJsonArray()) {
            JsonArray moved = new JsonArray();
            element.getAsJsonArray().forEach(e -> moved.add(moveDates(e, days)));
            return moved;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher date = ISO_DATE.matcher(element.getAsString());
            if (date.find()) {
                return new JsonPrimitive(LocalDateTime.parse(date.group(1) + "T" + date.group(2)).plusDays(days).format(TIME)
                        + element.getAsString().substring(date.end()));
            }
        }
        return element;
    }

    /** Whether a time of the data lies in the period asked for (startDate, endDate: yyyyMMddHHmmss, local time). */
    static boolean inPeriod(Request request, String time) {
        LocalDateTime at = LocalDateTime.parse(time.substring(0, 19));
        return !at.isBefore(LocalDateTime.parse(request.param("startDate"), ASKED))
                && !at.isAfter(LocalDateTime.parse(request.param("endDate"), ASKED));
    }

    /** {"Code":200,"Data":data}, the app's usual answer. */
    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", 200);
        reply.add("Data", data);
        return reply;
    }

    /** The user of the data file with this field's value, or null. */
    JsonObject user(String field, String value) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (value != null && value.equalsIgnoreCase(user.getAsJsonObject().get(field).getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }
}
