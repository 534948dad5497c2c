/*
 * Checks the live fleet list page: the rows shown after sign-in, the actions on a row, searching
 * and sorting. Rows are read through LiveScreen as plate, address, state and distance joined by
 * bars, and each check is polled with Backend.waitUntil because addresses and pushed positions
 * reach the list later. Positions posted to the back end mid-test update a row in place while a
 * search is active.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import io.realm.Realm;
import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;
import your.pack.harta.Trips.TripsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static your.pack.harta.LiveFleetFragment.LiveScreen.plates;
import static your.pack.harta.LiveFleetFragment.LiveScreen.row;
import static your.pack.harta.LiveFleetFragment.LiveScreen.rows;
import static your.pack.harta.LiveFleetFragment.LiveScreen.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LiveListTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listShowsTheFilteredVehiclesAndActsOnARow() throws Exception {
        MainActivity main = Backend.signIn();
        // Waiting until the first row no longer says Loading means the addresses have been filled
        // in.
        Backend.waitUntil(() -> rows(main).size() == 3 && !rows(main).get(0).contains("Loading"));
        // The third vehicle is private, so its address column shows a private activity label
        // instead of a street.
        assertEquals(Arrays.asList("B-101-ABC|Piata Unirii 1, Bucuresti|Stopped|12.4 km", "B-202-XYZ|Piata Victoriei, Bucuresti|54 km/h|86.2 km",
                "CJ-33-DEF|Private activity|Stopped|3.1 km"), rows(main));
        // The private vehicle's show-on-map button is hidden.
        assertEquals(View.INVISIBLE, row(main, "CJ-33-DEF").findViewById(R.id.showOnMapBtn).getVisibility());

        // Adding B-202-XYZ to favourites must make its favourite icon appear.
        row(main, "B-202-XYZ").findViewById(R.id.addToFavBtn).performClick();
        Backend.waitUntil(() -> row(main, "B-202-XYZ").findViewById(R.id.favIcon).getVisibility() == View.VISIBLE);
        View favouritesOnly = LiveScreen.list(main).getView().findViewById(R.id.favBtn);
        // The favourites-only toggle narrows the list to the one favourite, and a second tap
        // brings back all three rows.
        favouritesOnly.performClick();
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("B-202-XYZ")));
        favouritesOnly.performClick();
        Backend.waitUntil(() -> plates(main).size() == 3);

        // Tapping the row body starts the vehicle details activity with the row's vehicle id, 12
        // for B-202-XYZ.
        row(main, "B-202-XYZ").findViewById(R.id.itemLay).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, details.getIntExtra("vehicleId", 0));

        // Show on map switches the live pager to page 1 and opens the map's info panel on that
        // plate.
        row(main, "B-101-ABC").findViewById(R.id.showOnMapBtn).performClick();
        assertEquals(1, LiveScreen.live(main).mPager.getCurrentItem());
        View panel = LiveScreen.map(main).getView().findViewById(R.id.infoLay);
        assertTrue(panel.getVisibility() == View.VISIBLE && text(panel, R.id.plateNrTxt).equals("B-101-ABC"));

        // The trips button replaces the container with TripsFragment and stores vehicle 12 in the
        // Trips filter row in Realm.
        row(main, "B-202-XYZ").findViewById(R.id.tripsBtn).performClick();
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TripsFragment);
        assertEquals(12, (int) Realm.getDefaultInstance().where(Filter.class).equalTo("type", FilterType.Trips).findFirst().realmGet$vehicleID());
    }

    @Test
    public void searchesByPlateAddressOrDriverAndSortsByPlateOrKm() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3 && !rows(main).get(0).contains("Loading"));
        View list = LiveScreen.list(main).getView();

        EditText search = list.findViewById(R.id.searchTxt);
        // Lowercase "cj" matches the plate CJ-33-DEF, so search ignores case.
        search.setText("cj");
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("CJ-33-DEF")));
        // An uppercase driver-name query matches B-202-XYZ, and the next query matches B-101-ABC
        // by a word of its address.
        search.setText("MARIA");
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("B-202-XYZ")));
        search.setText("unirii");
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("B-101-ABC")));
        search.setText("");
        Backend.waitUntil(() -> plates(main).size() == 3);

        // A pushed position for vehicle 11 changes its address and state text, while its distance
        // stays 12.4 km.
        LiveScreen.post("{\"VehicleId\":11,\"Latitude\":44.4183,\"Longitude\":26.1230,\"CurrentStateId\":2,\"StateText\":\"38 km/h\"}");
        Backend.waitUntil(() -> rows(main).get(0).equals("B-101-ABC|Calea Vacaresti 120, Bucuresti|38 km/h|12.4 km"));
        // With the search narrowed to B-202-XYZ, a push for vehicle 12 must update that row and
        // keep the search result to that one row.
        search.setText("xyz");
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("B-202-XYZ")));
        LiveScreen.post("{\"VehicleId\":12,\"Latitude\":44.4355,\"Longitude\":26.1,\"CurrentStateId\":2,\"StateText\":\"20 km/h\"}");
        Backend.waitUntil(() -> rows(main).equals(Arrays.asList("B-202-XYZ|Bulevardul Regina Elisabeta 5, Bucuresti|20 km/h|86.2 km")));
        search.setText("");

        // The rows start in plate order; the first tap on this control switches to distance order,
        // 3.1, 12.4 then 86.2 km.
        list.findViewById(R.id.sortByPlate).performClick();
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("CJ-33-DEF", "B-101-ABC", "B-202-XYZ")));
        // Flipping the direction gives distance descending: 86.2, 12.4, 3.1 km.
        list.findViewById(R.id.sortDescAsc).performClick();
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("B-202-XYZ", "B-101-ABC", "CJ-33-DEF")));
        // Tapping again goes back to plate order and keeps the descending direction, so CJ-33-DEF
        // sorts before B-202-XYZ and B-101-ABC.
        list.findViewById(R.id.sortByPlate).performClick();
        Backend.waitUntil(() -> plates(main).equals(Arrays.asList("CJ-33-DEF", "B-202-XYZ", "B-101-ABC")));
    }
}
