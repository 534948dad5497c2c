/*
 * Checks how pushed positions reach the live list through the back end's two hubs. The first test
 * uses the legacy sign-in and posts positions for a vehicle that is not listed and for one that
 * is. The second puts the app into v3 mode through Prefs and a token placed straight into the
 * server, then adds a new vehicle to the server's data and pushes a position for it. Rows are read
 * through LiveScreen and the stored positions and filter through Realm.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import backend.FleetServer;
import io.realm.Realm;
import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.VehiclesPositions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static your.pack.harta.LiveFleetFragment.LiveScreen.plates;
import static your.pack.harta.LiveFleetFragment.LiveScreen.rows;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LiveUpdatesTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void legacyHubPushesTheTrackedVehiclesNewPositionsToTheList() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3 && !rows(main).get(0).contains("Loading"));

        // A push for vehicle 14, which the list does not track, comes before the one for vehicle
        // 11.
        LiveScreen.post("{\"VehicleId\":14,\"Latitude\":46.7712,\"Longitude\":23.6236,\"CurrentStateId\":2}");
        // The timestamp is local time one second ahead of now, formatted without a zone, for
        // example 12:00:01 when the clock reads 12:00:00.
        String soon = LocalDateTime.now().plusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        LiveScreen.post("{\"VehicleId\":11,\"Latitude\":44.4183,\"Longitude\":26.1230,\"CurrentStateId\":2,\"StateText\":\"38 km/h\",\"Timestamp\":\"" + soon + "\"}");
        // Vehicle 11's row takes the new address and state text, while its distance stays 12.4 km.
        Backend.waitUntil(() -> rows(main).get(0).equals("B-101-ABC|Calea Vacaresti 120, Bucuresti|38 km/h|12.4 km"));
        // No position row is stored for vehicle 14, so the push for an untracked vehicle leaves
        // Realm without it.
        assertNull(Realm.getDefaultInstance().where(VehiclesPositions.class).equalTo("vehicleId", 14).findFirst());
    }

    @Test
    public void v3HubPushOfAnUnknownVehicleFetchesItAndListsIt() throws Exception {
        String token = "v3-token-of-dan";
        // The token is put straight into the server's token map, tied to the second user in its
        // data, so the app can authenticate without going through sign-in.
        tokens(backend.server).put(token, backend.server.data.getAsJsonArray("users").get(1).getAsJsonObject());
        // These preferences put the app in v3 mode and point it at the v3 API and realtime hub,
        // with the token in the hub URL.
        Prefs.putBoolean("isV3", true);
        Prefs.putString("authToken", token);
        Prefs.putString("BaseURL", "https://api.fleetwatch.example/mobileapi/api/");
        Prefs.putString("RealtimeApiUrl", "https://api.fleetwatch.example/realtime/");
        Prefs.putString("SignalV3URL", "https://api.fleetwatch.example/realtime/signalr?access_token=" + token);
        // MainActivity is built directly with the live fleet fragment named in the intent, with no
        // splash or login before it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragmentName", "LiveFleetFragment")).setup().get();
        Backend.waitUntil(() -> rows(main).size() == 3 && !rows(main).get(0).contains("Loading"));

        // The new vehicle is added only to the server's data, so the app can list it only by
        // fetching it after the push.
        backend.server.data.getAsJsonArray("vehicles").add(JsonParser.parseString("{\"Category\":\"Van\",\"EngineCapacity\":1900,\"FuelType\":1,"
                + "\"Mark\":\"Renault\",\"Model\":\"Master\",\"VehicleGroupId\":1,\"VehicleId\":15,\"VehiclePlate\":\"B-505-NEW\",\"VinCode\":\"VF1MA000015\","
                + "\"YearMade\":2024,\"Active\":true}"));
        // This push is for vehicle 15, which the app has not loaded yet.
        LiveScreen.post("{\"VehicleId\":15,\"Latitude\":44.4355,\"Longitude\":26.1000,\"CurrentStateId\":1,\"DriverId\":21,\"Speed\":0,"
                + "\"DistanceToday\":4.2,\"Direction\":0,\"IsPrivate\":false,\"StateText\":\"Stopped\"}");
        Backend.waitUntil(() -> plates(main).contains("B-505-NEW"));
        // Vehicle 15 is appended to the Live filter's comma-separated id list after 11, 12 and 13.
        assertEquals("11,12,13,15", Realm.getDefaultInstance().where(Filter.class).equalTo("type", FilterType.Live).findFirst().realmGet$vehicles());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> tokens(FleetServer server) throws Exception {
        Field tokens = FleetServer.class.getDeclaredField("tokens");
        tokens.setAccessible(true);
        return (Map<String, JsonObject>) tokens.get(server);
    }
}
