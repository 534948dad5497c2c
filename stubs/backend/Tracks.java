/*
 * Part of the stand-in back end (see FleetServer): a vehicle's tracks (trips and stationary
 * tracks) and daily summaries in the period asked for, and a track's positions and events.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Tracks {

    private Tracks() {
    }

    static void register(FleetServer server) {
        server.signedIn(request -> {
            boolean tripsOnly = "0".equals(request.param("stationary"));
            JsonArray tracks = new JsonArray();
            for (JsonElement track : inPeriod(server.data.getAsJsonArray("tracks"), "StartDateTime", request)) {
                if (!tripsOnly || !track.getAsJsonObject().get("Stationary").getAsBoolean()) {
                    tracks.add(track);
                }
            }
            return FleetServer.ok(tracks);
        }, "/vehicleTracks", "vehicle/tracks");

        server.signedIn(request -> FleetServer.ok(inPeriod(server.data.getAsJsonArray("daily"), "Date", request)),
                "/vehicleDaily", "vehicle/daily");

        for (String part : new String[]{"Positions", "Events"}) {
            server.signedIn(request -> {
                JsonArray rows = new JsonArray();
                if (ofVehicle(server.data.getAsJsonArray("tracks"), "TrackId", request.param("trackId"), request.param("vehicleId")).size() > 0) {
                    for (JsonElement row : server.data.getAsJsonArray("track" + part)) {
                        if (row.getAsJsonObject().get("TrackId").getAsString().equals(request.param("trackId"))) {
                            JsonObject copy = row.getAsJsonObject().deepCopy();
                            copy.remove("TrackId");
                            rows.add(copy);
                        }
                    }
                }
                return FleetServer.ok(rows);
            }, "/vehicleTrack" + part, "vehicle/track" + part);
        }
    }

    /** The vehicle's rows whose time field lies in the period, without the VehicleId the file links them by. */
    private static JsonArray inPeriod(JsonArray rows, String time, FleetServer.Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement row : ofVehicle(rows, null, null, request.param("vehicleId"))) {
            if (FleetServer.inPeriod(request, row.getAsJsonObject().get(time).getAsString())) {
                JsonObject copy = row.getAsJsonObject().deepCopy();
                copy.remove("VehicleId");
                found.add(copy);
            }
        }
        return found;
    }

    /** The rows of the vehicle, and, when a field is named, with that field's value. */
    private static JsonArray ofVehicle(JsonArray rows, String field, String value, String vehicleId) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            if (object.get("VehicleId").getAsString().equals(vehicleId) && (field == null || object.get(field).getAsString().equals(value))) {
                found.add(row);
            }
        }
        return found;
    }
}
