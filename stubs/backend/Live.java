/*
 * Part of the stand-in back end (see FleetServer): the live fleet. Current positions (the data
 * file's "positions": a vehicle's latest at or before now), reverse geocoding (the data file's
 * nearest "addresses"), points of interest ("pois") and the two live hubs, which speak the
 * SignalR stand-ins' protocol (see microsoft.aspnet.signalr.client.hubs.HubConnection and
 * WebSocketHubConnectionP2): a streamed reply, the connection id, then one message a line. A hub
 * pushes a vehicle's position whenever its current position changes: a later position of the
 * data file whose time has come, or one posted to /live/position. The legacy hub pushes the
 * vehicles that /startTracking named for its connection; the V3 hub pushes every vehicle.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Live {

    private Live() {
    }

    /** One hub connection: its user, its kind and (legacy) the vehicles it tracks. */
    private static final class Hub {
        final JsonObject user;
        final boolean v3;
        final Set<Integer> tracked = ConcurrentHashMap.newKeySet();

        Hub(JsonObject user, boolean v3) {
            this.user = user;
            this.v3 = v3;
        }
    }

    static void register(FleetServer server) {
        Map<String, Hub> hubs = new ConcurrentHashMap<>();

        server.signedIn(request -> {
            String language = request.param("languageId") != null ? request.param("languageId") : "1";
            Map<Integer, JsonObject> current = current(server);
            JsonArray positions = new JsonArray();
            for (String id : request.json().get("vehicleIdList").getAsString().split(",")) {
                JsonObject position = id.trim().matches("\\d+") ? current.get(Integer.valueOf(id.trim())) : null;
                if (position != null) {
                    JsonObject named = position.deepCopy();
                    named.addProperty("CurrentState", stateName(server, language, named.get("CurrentStateId").getAsInt()));
                    positions.add(named);
                }
            }
            return FleetServer.ok(positions);
        }, "/viewCurrentVehiclesPositions", "Fleet/CurrentVehiclesPositions");

        server.signedIn(request -> {
            JsonArray answers = new JsonArray();
            for (JsonElement point : request.json().getAsJsonArray("Addresses")) {
                JsonObject answer = point.getAsJsonObject().deepCopy();
                answer.addProperty("Details", nearestAddress(server, answer.get("Latitude").getAsDouble(),
                        answer.get("Longitude").getAsDouble()).get("Details").getAsString());
                answers.add(answer);
            }
            return FleetServer.ok(answers);
        }, "/reverseGeocode");

        server.signedIn(request -> stream(server, hubs, new Hub(request.user, false)), "/signalr/stream");
        server.signedIn(request -> stream(server, hubs, new Hub(request.user, true)), "/signalr");

        server.signedIn(request -> {
            JsonObject body = request.json();
            Hub hub = hubs.get(body.get("connectionId").getAsString());
            if (hub != null && hub.user == request.user) {
                hub.tracked.clear();
                Arrays.stream(body.get("vehicleIds").getAsString().split(",")).map(String::trim)
                        .filter(id -> id.matches("\\d+")).forEach(id -> hub.tracked.add(Integer.valueOf(id)));
            }
            return FleetServer.ok(new JsonPrimitive(hub != null));
        }, "/startTracking");

        server.signedIn(request -> {
            Hub hub = hubs.get(String.valueOf(request.param("connectionId")));
            if (hub != null && hub.user == request.user) {
                hub.tracked.clear();
            }
            return FleetServer.ok(new JsonPrimitive(hub != null));
        }, "/stopTracking");

        // The points of interest of a group and category (0: all), which the map can show.
        server.signedIn(request -> {
            JsonArray pois = new JsonArray();
            for (JsonElement poi : server.data.getAsJsonArray("pois")) {
                if (among(request.param("groupId"), poi, "PoiGroupId") && among(request.param("categoryId"), poi, "PoiCategoryId")) {
                    pois.add(poi);
                }
            }
            return FleetServer.ok(pois);
        }, "/poiList", "Reports/poiList");

        // A new position for a vehicle: the fields given over its current position; Timestamp
        // defaults to now, and a later one is pushed when its time comes.
        server.open(request -> {
            JsonObject posted = request.json();
            JsonObject position = current(server).getOrDefault(posted.get("VehicleId").getAsInt(), new JsonObject()).deepCopy();
            posted.entrySet().forEach(field -> position.add(field.getKey(), field.getValue()));
            if (!posted.has("Timestamp")) {
                position.addProperty("Timestamp", LocalDateTime.now().format(FleetServer.TIME));
            }
            JsonArray positions = server.data.getAsJsonArray("positions");
            synchronized (positions) {
                positions.add(position);
            }
            return position;
        }, "/live/position");
    }

    /** Each vehicle's latest position at or before now, by vehicle id (later entries win a tie). */
    static Map<Integer, JsonObject> current(FleetServer server) {
        String now = LocalDateTime.now().format(FleetServer.TIME);
        Map<Integer, JsonObject> latest = new TreeMap<>();
        JsonArray positions = server.data.getAsJsonArray("positions");
        synchronized (positions) {
            for (JsonElement element : positions) {
                JsonObject position = element.getAsJsonObject();
                String time = time(position);
                JsonObject known = latest.get(position.get("VehicleId").getAsInt());
                if (time.compareTo(now) <= 0 && (known == null || time.compareTo(time(known)) >= 0)) {
                    latest.put(position.get("VehicleId").getAsInt(), position);
                }
            }
        }
        return latest;
    }

    /** The data file's known address nearest to the point. */
    static JsonObject nearestAddress(FleetServer server, double latitude, double longitude) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : server.data.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject();
            double north = address.get("Latitude").getAsDouble() - latitude;
            double east = (address.get("Longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
            if (north * north + east * east < best) {
                best = north * north + east * east;
                nearest = address;
            }
        }
        return nearest;
    }

    private static boolean among(String wanted, JsonElement item, String field) {
        return wanted == null || wanted.equals("0") || wanted.equals(item.getAsJsonObject().get(field).getAsString());
    }

    private static String time(JsonObject position) {
        String time = position.get("Timestamp").getAsString();
        return time.length() > 19 ? time.substring(0, 19) : time;
    }

    private static String stateName(FleetServer server, String language, int stateId) {
        JsonArray states = server.data.getAsJsonObject("currentStates").getAsJsonArray(language);
        for (JsonElement state : states != null ? states : new JsonArray()) {
            if (state.getAsJsonObject().get("CurrentStateId").getAsInt() == stateId) {
                return state.getAsJsonObject().get("CurrentStateName").getAsString();
            }
        }
        return "";
    }

    /** The hub's stream: the connection id, then the changed positions it pushes, until the client leaves. */
    private static FleetServer.Stream stream(FleetServer server, Map<String, Hub> hubs, Hub hub) {
        return out -> {
            String id = UUID.randomUUID().toString();
            Map<Integer, JsonObject> sent = current(server);
            hubs.put(id, hub);
            try {
                line(out, id);
                for (int beat = 1; ; beat++) {
                    Thread.sleep(100);
                    for (Map.Entry<Integer, JsonObject> position : current(server).entrySet()) {
                        if (position.getValue() != sent.get(position.getKey()) && (hub.v3 || hub.tracked.contains(position.getKey()))) {
                            sent.put(position.getKey(), position.getValue());
                            line(out, message(server, hub.v3, position.getValue()).toString());
                        }
                    }
                    if (beat % 10 == 0) {
                        line(out, "");
                    }
                }
            } finally {
                hubs.remove(id);
            }
        };
    }

    /** A legacy updateVehiclesCurrentState ({"Data":[short position]}) or a V3 NotifyMonitoredVehicles (one position), its argument as text. */
    private static JsonObject message(FleetServer server, boolean v3, JsonObject p) {
        JsonObject pushed = new JsonObject();
        pushed.add(v3 ? "st_id" : "ci", p.get("CurrentStateId"));
        pushed.add("dr", p.get("Direction"));
        pushed.add(v3 ? "drId" : "di", p.get("DriverId"));
        pushed.add(v3 ? "la" : "lt", p.get("Latitude"));
        pushed.add("lg", p.get("Longitude"));
        pushed.add(v3 ? "s" : "sp", p.get("Speed"));
        pushed.add(v3 ? "vId" : "vi", p.get("VehicleId"));
        pushed.add(v3 ? "r" : "tp", p.get("Timestamp"));
        pushed.add("st", v3 ? new JsonPrimitive(p.get("CurrentStateId") + " [" + stateName(server, "1", p.get("CurrentStateId").getAsInt()) + "]")
                : p.get("StateText"));
        pushed.add("h", p.get("Direction"));
        pushed.add("kt", p.get("DistanceToday"));
        pushed.add(v3 ? "isP" : "ip", p.get("IsPrivate"));
        JsonObject legacy = new JsonObject();
        legacy.add("Data", new JsonArray());
        legacy.getAsJsonArray("Data").add(pushed);
        JsonObject message = new JsonObject();
        message.addProperty("target", v3 ? "NotifyMonitoredVehicles" : "updateVehiclesCurrentState");
        message.add("arguments", new JsonArray());
        message.getAsJsonArray("arguments").add((v3 ? pushed : legacy).toString());
        return message;
    }

    private static void line(OutputStream out, String text) throws Exception {
        out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
