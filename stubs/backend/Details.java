/*
 * Part of the stand-in back end (see FleetServer): a vehicle's details and Google's directions web
 * service. Vehicle/details gathers the vehicle's properties in the asked language from the data
 * file's "vehicleProperties" (one list a language id), by category in their order there. The
 * directions service (maps.googleapis.com, which the hosts file points here) answers with a plain
 * route: one leg of one step, a straight line from origin to destination as an encoded polyline.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Details {

    private Details() {
    }

    static void register(FleetServer server) {
        server.signedIn(request -> {
            String language = request.param("languageId") != null ? request.param("languageId") : "1";
            JsonElement inLanguage = server.data.getAsJsonObject("vehicleProperties").get(language);
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonElement element : inLanguage != null ? inLanguage.getAsJsonArray() : new JsonArray()) {
                JsonObject property = element.getAsJsonObject();
                if (property.get("VehicleId").getAsString().equals(request.param("vehicleId"))) {
                    JsonObject shown = new JsonObject();
                    shown.add("Name", property.get("Name"));
                    shown.add("Value", property.get("Value"));
                    byCategory.computeIfAbsent(property.get("CategoryName").getAsString(), name -> new JsonArray()).add(shown);
                }
            }
            JsonArray categories = new JsonArray();
            byCategory.forEach((name, properties) -> {
                JsonObject category = new JsonObject();
                category.addProperty("CategoryName", name);
                category.add("Properties", properties);
                categories.add(category);
            });
            JsonObject details = new JsonObject();
            details.add("PropertiesByCategory", categories);
            return FleetServer.ok(details);
        }, "/Vehicle/details");

        server.open(request -> {
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(request.param("origin"), "0,0") + encode(request.param("destination"), request.param("origin")));
            JsonObject step = new JsonObject();
            step.add("polyline", polyline);
            JsonObject leg = new JsonObject();
            leg.add("steps", new JsonArray());
            leg.getAsJsonArray("steps").add(step);
            JsonObject route = new JsonObject();
            route.add("legs", new JsonArray());
            route.getAsJsonArray("legs").add(leg);
            JsonObject reply = new JsonObject();
            reply.add("routes", new JsonArray());
            reply.getAsJsonArray("routes").add(route);
            reply.addProperty("status", "OK");
            return reply;
        }, "/maps/api/directions/json");
    }

    /** A point ("lat,lng") of an encoded polyline after the previous one: each coordinate's change in 1e-5 degrees. */
    private static String encode(String point, String previous) {
        String[] to = point.split(",");
        String[] from = previous.split(",");
        return encode(Math.round(Double.parseDouble(to[0]) * 1e5) - Math.round(Double.parseDouble(from[0]) * 1e5))
                + encode(Math.round(Double.parseDouble(to[1]) * 1e5) - Math.round(Double.parseDouble(from[1]) * 1e5));
    }

    /** One signed value: shifted left (inverted when negative), then 5 bits a character, lowest first. */
    private static String encode(long value) {
        long bits = value < 0 ? ~(value << 1) : value << 1;
        StringBuilder text = new StringBuilder();
        while (bits >= 0x20) {
            text.append((char) ((0x20 | (bits & 0x1f)) + 63));
            bits >>= 5;
        }
        return text.append((char) (bits + 63)).toString();
    }
}
