/*
 * Robolectric tests of Trips. lastThreeDays signs in, opens menu position 3, picks a vehicle row
 * and the last three days in FilterTrips, applies and returns to MainActivity, which lists one row
 * per day. Tapping a day opens TracksDetails, whose map is checked through assertShows.
 * assertShows polls the main looper until shown, which reduces polylines to their point count and
 * first point and markers to their icon name and position, matches.
 */
package your.pack.harta.Trips;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Places;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class, qualifiers = "h1000dp")
public class TripsTest {
    @Rule
    public Backend backend = new Backend();

    /** The days of the Trips filter's vehicle and period; a day's tracks on the map, one track, its events, all again. */
    @Test
    public void daysThenTracksOnTheMap() throws Exception {
        // Vehicle row 1 is B-202-XYZ, as the details' plate number confirms.
        MainActivity main = lastThreeDays(1);

        ListView days = main.findViewById(R.id.listview);
        // The last figure is distance over time: 25.00 km in 40 min gives 37.5 km/h, and 120.00 km
        // in 2h gives 60.0 km/h.
        Backend.assertShows(Arrays.asList(
                day(0) + " Piata Unirii 1, Bucuresti Bulevardul Ion Mihalache 40, Bucuresti 25.00 km 0h 40m 70 km/h 37.5 km/h",
                day(-1) + " Piata Unirii 1, Bucuresti Piata Unirii 1, Bucuresti 120.00 km 2h 00m 90 km/h 60.0 km/h"), days);
        // Row 1 is yesterday, whose two 60 km tracks add up to that day's 120 km.
        days.performItemClick(days.getChildAt(1), 1, 0);
        TracksDetails details = (TracksDetails) Backend.next(main, TracksDetails.class);
        assertEquals("B-202-XYZ", ((TextView) details.findViewById(R.id.plateNr)).getText().toString());
        ListView tracks = details.findViewById(R.id.listView);
        Backend.assertShows(Arrays.asList(
                "14:00 - 15:00 Piata Unirii 1, Bucuresti Strada Republicii 5, Ploiesti 60.00 km 1h 00m 90 km/h 60.0 km/h",
                "16:30 - 17:30 Strada Republicii 5, Ploiesti Piata Unirii 1, Bucuresti 60.00 km 1h 00m 85 km/h 60.0 km/h"), tracks);
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) details.findViewById(R.id.mapView)).getMapAsync(shown -> map[0] = shown);
        // With every track shown, the map draws a single 6-point polyline from the day's start,
        // plus start and stop markers.
        List<String> bothTracks = Arrays.asList("6 points from lat/lng: (44.4268,26.1025)",
                "starttrack_mare lat/lng: (44.4268,26.1025)", "stoptrack_mare lat/lng: (44.4268,26.1025)");
        assertShows(bothTracks, map);

        // Selecting the second track redraws only its 3 points, from its own start.
        tracks.performItemClick(tracks.getChildAt(1), 1, 0);
        List<String> secondTrack = Arrays.asList("3 points from lat/lng: (44.9416,26.0237)",
                "starttrack_mare lat/lng: (44.9416,26.0237)", "stoptrack_mare lat/lng: (44.4268,26.1025)");
        assertShows(secondTrack, map);
        details.findViewById(R.id.hideEventsBtn).performClick();
        // The first click adds the engine-on and cornering event markers, and the second click
        // removes them.
        assertShows(Arrays.asList(secondTrack.get(0), "itrack_tracks_pin_engine_on lat/lng: (44.9416,26.0237)",
                "itrack_tracks_pin_alert_cornering lat/lng: (44.7,26.07)", secondTrack.get(1), secondTrack.get(2)), map);
        details.findViewById(R.id.hideEventsBtn).performClick();
        assertShows(secondTrack, map);
        details.findViewById(R.id.showAll).performClick();
        assertShows(bothTracks, map);
        tracks.performItemClick(tracks.getChildAt(0), 0, 0);
        // After track 0 is selected, reload shows both tracks again.
        details.findViewById(R.id.reloadBtn).performClick();
        assertShows(bothTracks, map);
    }

    /** A day that a search by address finds opens its own tracks. */
    @Test
    public void aSearchedDayOpensItsOwnTracks() throws Exception {
        MainActivity main = lastThreeDays(0);

        TripsFragment trips = (TripsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Searching runs only once all three days are loaded with both addresses filled.
        Backend.waitUntil(() -> trips.adapter != null && trips.adapter.data.size() == 3 && trips.adapter.data.stream()
                .noneMatch(day -> ((VehicleDaily) day).realmGet$startAddress().isEmpty() || ((VehicleDaily) day).realmGet$endAddress().isEmpty()));
        ((EditText) main.findViewById(R.id.searchTxt)).setText("victoriei");
        Backend.waitUntil(() -> trips.adapter.data.size() == 2);
        ((ListView) main.findViewById(R.id.listview)).performItemClick(null, 1, 0);
        // After the search, row 1 is two days ago. Its date extra begins with the ISO yyyy-MM-dd
        // form that LocalDate.toString gives.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("date").startsWith(LocalDate.now().minusDays(2).toString()));
    }

    /** Signs in and opens the trips of the filter's vehicle at this row over the last 3 days. */
    private static MainActivity lastThreeDays(int vehicle) throws InterruptedException {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 3, 0);
        FilterTrips filter = (FilterTrips) Backend.next(main, FilterTrips.class);
        ListView vehicles = filter.findViewById(R.id.listview);
        // getChildAt needs the row to be laid out.
        vehicles.performItemClick(vehicles.getChildAt(vehicle), vehicle, 0);
        filter.findViewById(R.id.last3daysBtn).performClick();
        filter.findViewById(R.id.applyBtn).performClick();
        Backend.back(main);
        return main;
    }

    private static String day(int offset) {
        // Locale.US gives English month abbreviations.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd MMM", Locale.US));
    }

    /** Waits until the map shows its polylines (point count and start) and then its markers (icon and place). */
    private static void assertShows(List<String> expected, GoogleMap[] map) throws InterruptedException {
        try {
            Backend.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return map[0] != null && expected.equals(shown(map[0]));
            });
        } finally {
            // Asserting again in finally reports the expected and actual lists when the wait ends
            // without a match.
            assertEquals(expected, shown(map[0]));
        }
    }

    private static List<String> shown(GoogleMap map) {
        List<String> shown = new ArrayList<>();
        // Polylines are listed before markers, so the order of the expected list is fixed.
        for (Polyline line : map.getPolylines()) {
            shown.add(line.getOptions().getPoints().size() + " points from " + line.getOptions().getPoints().get(0));
        }
        for (Marker marker : map.getMarkers()) {
            // getResourceEntryName gives the bare icon name, such as starttrack_mare, without
            // package or type.
            shown.add(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(marker.getOptions().getIcon().getResourceId()) + " " + marker.getPosition());
        }
        return shown;
    }
}
