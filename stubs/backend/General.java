/*
 * Part of the stand-in back end (see FleetServer): legacy sign-in, the version check, push
 * registrations, the user's profile and the start-up lists.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.UUID;

final class General {

    private General() {
    }

    static void register(FleetServer server) {
        server.open(request -> {
            JsonObject pair = request.json();
            JsonObject user = server.user("username", pair.get("username").getAsString());
            if (user == null || !user.get("password").getAsString().equals(pair.get("password").getAsString())) {
                return "FAILURE";
            }
            return new FleetServer.Reply(200, "text/plain", "SUCCESS").header("Set-Cookie", server.newSession(user));
        }, "/Authenticate.ashx");

        server.signedIn(request -> FleetServer.ok(new JsonPrimitive(
                compare(request.param("version"), server.data.get("minimumVersion").getAsString()) >= 0)), "/versionCompatibility");

        server.signedIn(request -> {
            JsonObject profile = new JsonObject();
            profile.add("FirstName", request.user.get("FirstName"));
            profile.add("LastName", request.user.get("LastName"));
            return FleetServer.ok(profile);
        }, "/GeneralUserProfile", "General/userProfile");

        server.signedIn(request -> FleetServer.ok(server.data.get("languages")), "/generalLanguages", "General/languages");
        server.signedIn(request -> FleetServer.ok(server.data.get("groups")), "/generalGroups", "General/groups");
        server.signedIn(request -> FleetServer.ok(server.data.get("drivers")), "/generalDrivers", "General/drivers");
        server.signedIn(request -> FleetServer.ok(server.data.get("sensors")), "/generalVehicleSensors", "General/vehicleSensors");
        server.signedIn(request -> {
            String ids = request.param("vehicleIdList");
            JsonArray vehicles = new JsonArray();
            for (JsonElement vehicle : server.data.getAsJsonArray("vehicles")) {
                String id = vehicle.getAsJsonObject().get("VehicleId").getAsString();
                if (ids == null || Arrays.asList(ids.split(",")).contains(id)) {
                    vehicles.add(vehicle);
                }
            }
            return FleetServer.ok(vehicles);
        }, "/generalVehicles", "General/vehicles");

        for (String list : new String[]{"PoiCategories", "AlertTypes", "NotificationDocumentTypes", "CurrentStates"}) {
            String key = Character.toLowerCase(list.charAt(0)) + list.substring(1);
            server.signedIn(request -> {
                JsonElement inLanguage = server.data.getAsJsonObject(key).get(request.param("languageId"));
                return FleetServer.ok(inLanguage != null ? inLanguage : new JsonArray());
            }, "/general" + list, "General/" + key);
        }

        server.signedIn(request -> {
            String id = UUID.randomUUID().toString();
            server.registrations.put(id, request.param("token"));
            return FleetServer.ok(new JsonPrimitive(id));
        }, "/createRegistration", "notification/createRegistration");

        server.signedIn(request -> FleetServer.ok(new JsonPrimitive(server.registrations.remove(request.param("registrationId")) != null)),
                "/deleteRegistration", "notification/deleteRegistration");
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String version, String other) {
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int difference = (i < a.length ? Integer.parseInt(a[i]) : 0) - (i < b.length ? Integer.parseInt(b[i]) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }
}
