/*
 * Helpers shared by the live fleet tests to reach the live screen's fragments and read or drive
 * its views. live() takes the fragment in MainActivity's container, and list() and map() go
 * through that fragment's pager adapter to the list and map pages. rows(), plates() and row() read
 * the list's RecyclerView children as laid out at that moment, and post() sends a new position to
 * the back end over HTTP.
 */
package your.pack.harta.LiveFleetFragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the live fleet tests read and do on the live fleet screen. */
final class LiveScreen {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private LiveScreen() {
    }

    static LiveFleetFragment live(MainActivity main) {
        // Throws a ClassCastException when the container holds a different fragment, such as after
        // the trips button has replaced it.
        return (LiveFleetFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static FragmentVehicleList list(MainActivity main) {
        return live(main).mAdapter.fragmentVehicleList;
    }

    static FragmentLiveMap map(MainActivity main) {
        return live(main).mAdapter.fragmentLiveMap;
    }

    static GoogleMap googleMap(MainActivity main) {
        // The map arrives through a callback, so a one-element array carries it out of the lambda.
        GoogleMap[] shown = new GoogleMap[1];
        map(main).mMapView.getMapAsync(googleMap -> shown[0] = googleMap);
        // Idling the main looper runs the pending callback; if it has not run, null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return shown[0];
    }

    /** The list's rows as shown: "plate|address|state|distance" (none before the list is shown). */
    static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        // An empty list is returned while the container holds another fragment or the list page
        // has no view yet, so waitUntil can poll rows() before the screen is ready without
        // throwing.
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveFleetFragment) || list(main).getView() == null) {
            return rows;
        }
        RecyclerView list = list(main).getView().findViewById(R.id.recyclerVehicles);
        // Only children currently laid out are read, so rows scrolled off screen are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.plateNrTxt) + "|" + text(list.getChildAt(i), R.id.addressTxt) + "|"
                    + text(list.getChildAt(i), R.id.speedTxt) + "|" + text(list.getChildAt(i), R.id.distanceTxt));
        }
        return rows;
    }

    /** The plates of the list's rows, in their order. */
    static List<String> plates(MainActivity main) {
        List<String> plates = new ArrayList<>();
        for (String row : rows(main)) {
            // The plate is the text before the first bar.
            plates.add(row.substring(0, row.indexOf('|')));
        }
        return plates;
    }

    static View row(MainActivity main, String plate) {
        RecyclerView list = list(main).getView().findViewById(R.id.recyclerVehicles);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.plateNrTxt).equals(plate)) {
                return list.getChildAt(i);
            }
        }
        // Thrown when no laid-out row shows that plate.
        throw new AssertionError("no row " + plate);
    }

    static String text(View parent, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Posts a new position to the running back end, as its README shows. */
    static void post(String position) throws Exception {
        // Sent synchronously, so the back end has accepted the position before the test goes on
        // polling the screen.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("https://localhost/live/position"))
                .POST(HttpRequest.BodyPublishers.ofString(position)).build(), HttpResponse.BodyHandlers.ofString());
        // Any status other than 200 fails the test at once.
        assertEquals(200, response.statusCode());
    }
}
