/*
 * Part of the stand-in back end (see FleetServer): the alert events of a period (startDate and
 * endDate as yyyyMMddHHmmss, local time), in a language, from the data file's "alertEvents" (one
 * list a language id); a group or an alert type other than 0 narrows them further.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Alerts {
    private Alerts() {
    }

    static void register(FleetServer server) {
        server.signedIn(request -> {
            String group = request.param("groupId");
            String type = request.param("alertTypeId");
            JsonArray alerts = new JsonArray();
            JsonElement inLanguage = server.data.getAsJsonObject("alertEvents").get(request.param("languageId"));
            for (JsonElement element : inLanguage != null ? inLanguage.getAsJsonArray() : new JsonArray()) {
                JsonObject alert = element.getAsJsonObject();
                if (FleetServer.inPeriod(request, alert.get("Timestamp").getAsString())
                        && (type == null || type.equals("0") || type.equals(alert.get("AlertTypeId").getAsString()))
                        && (group == null || group.equals("0") || group.equals(groupOf(server, alert.get("VehicleId").getAsString())))) {
                    alerts.add(alert);
                }
            }
            return FleetServer.ok(alerts);
        }, "/alertEventsList", "reports/alertEventsList");
    }

    private static String groupOf(FleetServer server, String vehicleId) {
        for (JsonElement vehicle : server.data.getAsJsonArray("vehicles")) {
            if (vehicle.getAsJsonObject().get("VehicleId").getAsString().equals(vehicleId)) {
                return vehicle.getAsJsonObject().get("VehicleGroupId").getAsString();
            }
        }
        return null;
    }
}
