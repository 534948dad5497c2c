/*
 * Robolectric tests of the proximity screen. Each test signs in, opens proximity from the left
 * menu through open, and picks a reference in the FilterProximity dialog: a vehicle, a POI or a
 * geocoded address. It then checks the result list, the header texts and the Google Map markers.
 * The static helpers keep no state of their own. page finds a filter tab among the dialog's child
 * fragments, googleMap gets the map by idling the main looper, and markers and text turn views
 * into strings for the asserts.
 */
package your.pack.harta.Proximity;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import io.realm.Realm;
import your.pack.harta.Backend;
import your.pack.harta.LiveFleetFragment.VehicleDetailsActivity;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.Places;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1000dp qualifier makes the screen 1000dp tall, so the ListViews lay out enough rows for
 * getChildAt to reach every row the tests click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class, qualifiers = "h1000dp")
public class ProximityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * By a vehicle: the first visit opens the filter; the one vehicle nearest the chosen one,
     * which leaves itself out; a marker's info window opens that vehicle's details. Then by a POI
     * of the filter.
     */
    @Test
    public void theVehiclesNearestAVehicle() throws Exception {
        MainActivity main = Backend.signIn();
        ProximityFragment proximity = open(main);
        FilterProximity filter = proximity.dialogFragment;
        // Five clicks on minus bring the requested count down to one, as the next assertion
        // confirms.
        for (int i = 0; i < 5; i++) {
            filter.minusBtn.performClick();
        }
        assertEquals("Number of vehicles: 1", filter.nrOfVehicles.getText().toString());
        ListView vehicles = page(filter, FilterProximityVehicles.class).listview;
        Backend.assertShows(Arrays.asList("B-101-ABC", "B-202-XYZ", "CJ-33-DEF"), vehicles);
        // Row 1 is B-202-XYZ, which becomes the reference. The result then holds only B-101-ABC,
        // so the reference is left out of its own neighbours.
        vehicles.performItemClick(vehicles.getChildAt(1), 1, 0);
        filter.filterDoneBtn.performClick();

        // 3.12 km is the distance between B-202-XYZ at (44.4522,26.0857) and B-101-ABC at
        // (44.4268,26.1025). The latitude gap of 0.0254° gives about 2.82 km and the longitude gap
        // of 0.0168° gives about 1.34 km, so sqrt(2.82² + 1.34²) ≈ 3.12.
        Backend.assertShows(Arrays.asList("B-101-ABC Piata Unirii 1, Bucuresti 3.12 km"), main.findViewById(R.id.listView));
        assertEquals("B-202-XYZ 1 Vehicles", text(main, R.id.topTxt) + " " + text(main, R.id.vehiclesNr));
        GoogleMap map = googleMap(proximity);
        // The reference marker comes first with a null snippet, and each neighbour carries its
        // distance as the snippet.
        assertEquals(Arrays.asList("B-202-XYZ null lat/lng: (44.4522,26.0857)", "B-101-ABC 3.12km lat/lng: (44.4268,26.1025)"), markers(map));
        // Marker 1 is B-101-ABC. Its info window starts VehicleDetailsActivity with that vehicle's
        // id, 11.
        map.clickInfoWindow(map.getMarkers().get(1));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(11, details.getIntExtra("vehicleId", 0));
        ListView found = main.findViewById(R.id.listView);
        // Tapping the list row rebuilds the markers with the tapped vehicle first, as the next
        // assertion shows.
        found.performItemClick(found.getChildAt(0), 0, 0);
        assertEquals(Arrays.asList("B-101-ABC 3.12km lat/lng: (44.4268,26.1025)", "B-202-XYZ null lat/lng: (44.4522,26.0857)"), markers(map));

        main.findViewById(R.id.filter).performClick();
        // The reopened dialog is waited for because it does not show at once after the click.
        Backend.waitUntil(() -> filter.getDialog() != null && filter.getDialog().isShowing());
        filter.mPager.setCurrentItem(1);
        ListView pois = page(filter, FilterProximityPoi.class).listview;
        Backend.assertShows(Arrays.asList("Client Floreasca", "Depot Cluj", "Depot Militari"), pois);
        // Row 1 of the POI tab is Depot Cluj, which then names the header.
        pois.performItemClick(pois.getChildAt(1), 1, 0);
        filter.filterDoneBtn.performClick();
        // Unlike the vehicle case, the POI result is awaited before asserting, here through the
        // header text.
        Backend.waitUntil(() -> text(main, R.id.topTxt).equals("Depot Cluj"));
        Backend.assertShows(Arrays.asList("CJ-44-OLD Strada Memorandumului 28, Cluj-Napoca 1.48 km"), main.findViewById(R.id.listView));
    }

    /** By an address typed in the filter (the device's geocoder finds it): the two vehicles nearest it. */
    @Test
    public void theVehiclesNearestATypedAddress() throws Exception {
        MainActivity main = Backend.signIn();
        ProximityFragment proximity = open(main);
        FilterProximity filter = proximity.dialogFragment;
        for (int i = 0; i < 3; i++) {
            filter.minusBtn.performClick();
        }
        filter.mPager.setCurrentItem(2);
        FilterProximityAddress address = page(filter, FilterProximityAddress.class);
        address.searchTxt.setText("calea");
        address.searchTxt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Backend.assertShows(Arrays.asList("Calea Floreasca 169, Bucuresti", "Calea Victoriei 120, Bucuresti"), address.listview);
        // Both rows are clicked in turn. After idling, only row 1, the last one clicked, shows the
        // checkmark, so a single address stays selected.
        address.listview.getChildAt(0).findViewById(R.id.textView19).performClick();
        address.listview.getChildAt(1).findViewById(R.id.textView19).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(R.drawable.itrack_filter_select_circle_icon, R.drawable.itrack_filter_checkmark_icon), Arrays.asList(
                Backend.icon(address.listview.getChildAt(0)), Backend.icon(address.listview.getChildAt(1))));
        filter.filterDoneBtn.performClick();

        // 1.51 km runs from Calea Victoriei 120 at (44.4396,26.0963) to B-101-ABC at
        // (44.4268,26.1025): about 1.42 km north-south and 0.49 km east-west give sqrt(2.03 +
        // 0.24) ≈ 1.51.
        Backend.assertShows(Arrays.asList("B-101-ABC Piata Unirii 1, Bucuresti 1.51 km", "B-202-XYZ Piata Victoriei, Bucuresti 1.63 km"),
                main.findViewById(R.id.listView));
        assertEquals("Calea Victoriei 120, Bucuresti 2 Vehicles", text(main, R.id.topTxt) + " " + text(main, R.id.vehiclesNr));
        // The address marker comes last with a null snippet, whereas a reference vehicle's marker
        // came first.
        assertEquals(Arrays.asList("B-101-ABC 1.51km lat/lng: (44.4268,26.1025)", "B-202-XYZ 1.63km lat/lng: (44.4522,26.0857)",
                "Calea Victoriei 120, Bucuresti null lat/lng: (44.4396,26.0963)"), markers(googleMap(proximity)));
    }

    /** With no reference chosen, Done takes the first stored vehicle, and asks for one when none is stored. */
    @Test
    public void withoutAReferenceTheFirstVehicleOrNone() throws Exception {
        MainActivity main = Backend.signIn();
        ProximityFragment proximity = open(main);
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives an unmanaged copy that stays valid after the delete below, so it can
        // be written back later. A managed object would be invalidated by the delete.
        Vehicle first = realm.copyFromRealm(realm.where(Vehicle.class).findFirst());
        realm.beginTransaction();
        realm.delete(Vehicle.class);
        realm.commitTransaction();
        // With no vehicle stored, Done shows a toast and leaves the dialog open.
        proximity.dialogFragment.filterDoneBtn.performClick();
        assertEquals("Select a vehicle first.", ShadowToast.getTextOfLatestToast());
        assertTrue(proximity.dialogFragment.getDialog().isShowing());

        realm.beginTransaction();
        // Restoring the copy lets Done fall back to it as the reference.
        realm.copyToRealm(first);
        realm.commitTransaction();
        proximity.dialogFragment.filterDoneBtn.performClick();
        Backend.waitUntil(() -> text(main, R.id.topTxt).equals("B-101-ABC"));
    }

    /** Opens proximity from the menu once the live fleet's positions are stored; the first visit opens its filter. */
    static ProximityFragment open(MainActivity main) throws InterruptedException {
        // Proximity is opened only once the data flag is set and all three vehicle positions are
        // stored.
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false)
                && Realm.getDefaultInstance().where(VehiclesPositions.class).findAll().size() == 3);
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 2, 0);
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProximityFragment);
        ProximityFragment proximity = (ProximityFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waiting for the dialog relies on the first visit opening the filter by itself.
        Backend.waitUntil(() -> proximity.dialogFragment.getDialog() != null);
        return proximity;
    }

    static <T> T page(FilterProximity filter, Class<T> type) {
        // get() throws NoSuchElementException when no child fragment of the type exists yet.
        return type.cast(filter.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static GoogleMap googleMap(ProximityFragment proximity) {
        // A one-element array is used because the lambda can only write to an effectively final
        // holder. The idle that follows runs the map callback.
        GoogleMap[] shown = new GoogleMap[1];
        proximity.mMapView.getMapAsync(googleMap -> shown[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        // Holds null if the callback did not run during the idle.
        return shown[0];
    }

    /** The map's markers: title, snippet and position. */
    static List<String> markers(GoogleMap map) {
        // LatLng.toString gives the "lat/lng: (..)" part, and a missing snippet prints as "null".
        return map.getMarkers().stream().map(marker -> marker.getTitle() + " " + marker.getSnippet() + " " + marker.getPosition())
                .collect(Collectors.toList());
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
