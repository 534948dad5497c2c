/*
 * Part of the stand-in back end (see FleetServer): proximity search. The vehicles' current
 * positions (Live.current) nearest first to the reference point, as many as asked for, each with
 * its distance to that point in km; groupId 0 means every group.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Proximity {

    private Proximity() {
    }

    static void register(FleetServer server) {
        server.signedIn(request -> {
            double latitude = Double.parseDouble(request.param("refLatitude"));
            double longitude = Double.parseDouble(request.param("refLongitude"));
            String group = request.param("groupId");
            Set<Integer> inGroup = new HashSet<>();
            for (JsonElement vehicle : server.data.getAsJsonArray("vehicles")) {
                if (group == null || group.equals("0") || group.equals(vehicle.getAsJsonObject().get("VehicleGroupId").getAsString())) {
                    inGroup.add(vehicle.getAsJsonObject().get("VehicleId").getAsInt());
                }
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject position : Live.current(server).values()) {
                if (inGroup.contains(position.get("VehicleId").getAsInt())) {
                    JsonObject found = new JsonObject();
                    for (String field : new String[]{"CurrentStateId", "DriverId", "Latitude", "Longitude", "VehicleId"}) {
                        found.add(field, position.get(field));
                    }
                    found.addProperty("Speed", position.get("Speed").getAsInt());
                    found.addProperty("DistanceToRef", Math.round(km(latitude, longitude, position) * 100) / 100.0);
                    near.add(found);
                }
            }
            near.sort(Comparator.comparingDouble(found -> found.get("DistanceToRef").getAsDouble()));
            JsonArray nearest = new JsonArray();
            near.stream().limit(Integer.parseInt(request.param("numberVehicles"))).forEach(nearest::add);
            return FleetServer.ok(nearest);
        }, "/proximityFleet", "Fleet/proximityFleet");
    }

    /** The great-circle distance in km from the point to the position. */
    private static double km(double latitude, double longitude, JsonObject position) {
        double north = Math.toRadians(position.get("Latitude").getAsDouble() - latitude);
        double east = Math.toRadians(position.get("Longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(north / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(position.get("Latitude").getAsDouble())) * Math.pow(Math.sin(east / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }
}
