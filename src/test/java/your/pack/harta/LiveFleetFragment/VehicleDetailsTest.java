/*
 * Robolectric tests of the vehicle details screen that opens from a row of the live list. They
 * cover the details tab rows, the coordinate row's copy, directions and street-view actions, the
 * street-view screen, the map tab with its info panel and buttons, and a details request that
 * fails. Each test gets a signed-in MainActivity from Backend, taps the vehicle's row through
 * open() and reads the details rows through list(). Asynchronous work is awaited with
 * Backend.waitUntil or by idling the main looper before any assertion. The map test sets the
 * device location before opening the screen, so the route starts at a known point.
 */
package your.pack.harta.LiveFleetFragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.R;
import your.pack.harta.SplashActivity;
import your.pack.harta.TutorialActivity;
import your.pack.harta.Utils.AppIntro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static your.pack.harta.LiveFleetFragment.LiveScreen.row;
import static your.pack.harta.LiveFleetFragment.LiveScreen.rows;
import static your.pack.harta.LiveFleetFragment.LiveScreen.text;

/**
 * The tall screen qualifier gives the list room to lay out all of its rows, which the child-index
 * lookups below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VehicleDetailsTest {
    /**
     * Each test gets its own back end from this rule; tests reach its server through
     * backend.server.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * These rows come from the stored vehicle and driver alone. The failed-request test expects
     * exactly these rows, and the details test expects them followed by the server's rows. A row
     * that opens a category ends with its header text, such as "General data" or "Driver data".
     */
    private static final List<String> LOCAL_ROWS = Arrays.asList("Plate number B-202-XYZ General data", "Group Bucharest", "Model Volvo FH",
            "Vehicle category Truck", "VIN code YV2RT40A6KB000012", "Year made 2020", "Name Maria Vasile Driver data", "Phone 0700000022");

    @Test
    public void detailsTabShowsTheVehicleItsServerPropertiesAndActsOnItsCoordinates() throws Exception {
        // The session comes from Backend.signIn, and open() then taps the row whose plate matches.
        VehicleDetailsActivity details = open(Backend.signIn(), "B-202-XYZ");
        ViewGroup list = list(details);
        // The expected last-sent day is computed relative to today in the screen's dd-MM-yyyy
        // form, so the test does not depend on the day it runs.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        List<String> expected = new ArrayList<>(LOCAL_ROWS);
        expected.addAll(Arrays.asList("Last sent " + yesterday + " 21:45:10 Current data", "State Moving", "Distance today 86.2 km",
                "Coordinates 44.4522, 26.0857", "Ignition On", "Fuel level 62 %", "Engine capacity 7700 cm3 Technical data", "Fuel type Diesel"));
        // assertShows checks the rows in order, so an index in expected is also the row's child
        // position.
        Backend.assertShows(expected, list);

        // With the eight local rows at 0 to 7, followed by "Last sent", "State" and "Distance
        // today", the coordinates row sits at child 11.
        View coordinates = list.getChildAt(expected.indexOf("Coordinates 44.4522, 26.0857"));
        coordinates.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text keeps the shown "lat, lng" form with its space.
        assertEquals("44.4522, 26.0857", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
        coordinates.findViewById(R.id.directionBtn).performClick();
        // The directions button starts a geo: URI whose coordinates, in both the path and the
        // query, have no space.
        assertEquals("geo:44.4522,26.0857?q=44.4522,26.0857", shadowOf(details).getNextStartedActivity().getData().toString());
        coordinates.findViewById(R.id.streetViewBtn).performClick();
        Intent streetView = shadowOf(details).getNextStartedActivity();
        assertEquals(StreetView.class.getName(), streetView.getComponent().getClassName());
        // A missing extra would fall back to 0 and fail the comparison, so this checks that both
        // extras are set.
        assertEquals(new LatLng(44.4522, 26.0857), new LatLng(streetView.getDoubleExtra("latitude", 0), streetView.getDoubleExtra("longitude", 0)));
    }

    @Test
    public void streetViewShowsThePanoramaAtTheGivenPlace() throws Exception {
        // The street-view screen is built on its own, with only the two coordinate extras and no
        // sign-in.
        StreetView streetView = Robolectric.buildActivity(StreetView.class,
                new Intent().putExtra("latitude", 44.4522).putExtra("longitude", 26.0857)).setup().get();
        // A one-element array lets the callback lambda store the panorama it receives.
        StreetViewPanorama[] panorama = new StreetViewPanorama[1];
        ((StreetViewPanoramaFragment) streetView.getFragmentManager().findFragmentById(R.id.streetviewpanorama))
                .getStreetViewPanoramaAsync(ready -> panorama[0] = ready);
        // Idling the main looper runs the queued panorama callback, so panorama[0] is set before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(44.4522, 26.0857), panorama[0].getPosition());
        // On this screen the nrOfVehicles view acts as the close button, and clicking it finishes
        // the activity.
        streetView.findViewById(R.id.nrOfVehicles).performClick();
        assertTrue(streetView.isFinishing());
    }

    @Test
    public void mapTabShowsTheVehicleTheRouteToItAndLeadsToItsTripsReportsAlertsAndProximity() throws Exception {
        // The device's location (the host's part): permitted, with a fix at Calea Victoriei.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This fix is the start of the route; the first polyline point checked below is the same
        // place.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(44.4396);
        here.setLongitude(26.0963);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        VehicleDetailsActivity details = open(Backend.signIn(), "B-202-XYZ");
        // Page 1 of the pager is the map tab.
        details.mPager.setCurrentItem(1);
        VehicleDetailsMap map = details.mAdapter.vehicleDetailsMap;
        GoogleMap[] shown = new GoogleMap[1];
        map.mMapView.getMapAsync(googleMap -> shown[0] = googleMap);
        View panel = map.getView().findViewById(R.id.infoLay);
        // Three things must hold before asserting: the map is ready, the panel shows the vehicle's
        // address and the route polyline has been drawn.
        Backend.waitUntil(() -> shown[0] != null && text(panel, R.id.addressTxt).equals("Piata Victoriei, Bucuresti") && shown[0].getPolylines().size() == 1);
        Marker marker = shown[0].getMarkers().get(0);
        assertEquals(new LatLng(44.4522, 26.0857), marker.getPosition());
        // A moving vehicle gets the moving pin icon.
        assertEquals(R.drawable.itrack_map_pin_moving_icon, marker.getOptions().getIcon().getResourceId());
        assertEquals(Arrays.asList("B-202-XYZ", "Status : Moving", "Driver: Maria Vasile"),
                Arrays.asList(text(panel, R.id.plateNrTxt), text(panel, R.id.stateTxt), text(panel, R.id.driverNameTxt)));
        // The directions service's route, from the device to the vehicle.
        assertEquals(Arrays.asList(new LatLng(44.4396, 26.0963), new LatLng(44.4522, 26.0857)), shown[0].getPolylines().get(0).getOptions().getPoints());

        panel.findViewById(R.id.favIcon).performClick();
        // Vehicle 12 is B-202-XYZ; the favourite flag is read back from Realm, not from the view.
        assertTrue(Realm.getDefaultInstance().where(Vehicle.class).equalTo("vehicleID", 12).findFirst().realmGet$favorite());
        panel.findViewById(R.id.shareBtn).performClick();
        // Share starts a chooser, and the actual share intent travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check B-202-XYZ`s location. http://maps.google.com/?q=44.4522,26.0857", share.getStringExtra(Intent.EXTRA_TEXT));
        panel.findViewById(R.id.closeInfo).performClick();
        // Closing the info panel also removes the route.
        assertEquals(0, shown[0].getPolylines().size());

        panel.findViewById(R.id.tripsBtn).performClick();
        // Each of these buttons starts a screen named by the fragmentName extra and leaves a
        // Filter of the matching type set to vehicle 12.
        assertEquals("TripsFragment", shadowOf(details).getNextStartedActivity().getStringExtra("fragmentName"));
        assertEquals(12, (int) filter(FilterType.Trips).realmGet$vehicleID());
        panel.findViewById(R.id.reportsBtn).performClick();
        assertEquals("Reports", shadowOf(details).getNextStartedActivity().getStringExtra("fragmentName"));
        assertEquals(12, (int) filter(FilterType.Reports).realmGet$vehicleID());
        panel.findViewById(R.id.proxBtn).performClick();
        assertEquals("Proximity", shadowOf(details).getNextStartedActivity().getStringExtra("fragmentName"));
        // The proximity filter is centred on the vehicle, so its POI id stays 0.
        assertEquals(Arrays.asList(12, 0), Arrays.asList(filter(FilterType.Proximity).realmGet$vehicleID(), filter(FilterType.Proximity).realmGet$poiID()));

        // Alerts opens on this vehicle's alerts of today.
        panel.findViewById(R.id.alertsBtn).performClick();
        // The alerts button leads to a new MainActivity showing the alerts screen.
        MainActivity alerts = (MainActivity) Backend.next(details, MainActivity.class);
        StickyListHeadersListView[] alertList = new StickyListHeadersListView[1];
        Backend.waitUntil(() -> (alertList[0] = alerts.findViewById(R.id.list)) != null && alertList[0].getAdapter() != null
                && alertList[0].getAdapter().getCount() > 0);
        assertEquals(1, alertList[0].getAdapter().getCount());
        // Only one alert matches this vehicle and today, and its event id is 102.
        assertEquals(102, (int) ((Alert) alertList[0].getAdapter().getItem(0)).realmGet$alertEventID());
    }

    @Test
    public void aFailedDetailsRequestLeavesTheLocalRowsAndShowsNoOtherScreensError() throws Exception {
        // Unlike the other tests, this one reaches the main screen through the V3 sign-in as "dan"
        // and then closes the tutorial.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TutorialActivity tutorial = (TutorialActivity) Backend.next(Backend.signInV3(splash, R.id.newVer, "dan"), TutorialActivity.class);
        ((AppIntro) tutorial.getSupportFragmentManager().findFragmentByTag("Sample Fragment")).getView().findViewById(R.id.closeBtn).performClick();
        MainActivity main = (MainActivity) Backend.next(tutorial, MainActivity.class);
        // The three live rows must be loaded before the details can be opened.
        Backend.waitUntil(() -> rows(main).size() == 3);

        // The back end can no longer be reached: the details request fails at once; a second passes.
        backend.server.stop();
        VehicleDetailsActivity details = open(main, "B-202-XYZ");
        // Ten rounds of idling with 100 ms pauses give the failing request about a second to
        // finish and post any result, so late changes to the rows or a late toast are caught.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Only the local rows remain; no server rows were added.
        Backend.assertShows(LOCAL_ROWS, list(details));
        // Not the company selection's "no access" message, which V3 sign-in left registered.
        assertNull(ShadowToast.getLatestToast());
    }

    /** Opens the vehicle's details from its row of the live list. */
    private static VehicleDetailsActivity open(MainActivity main, String plate) throws InterruptedException {
        // The row lookup needs the live list loaded with its three vehicles.
        Backend.waitUntil(() -> rows(main).size() == 3);
        row(main, plate).findViewById(R.id.itemLay).performClick();
        return (VehicleDetailsActivity) Backend.next(main, VehicleDetailsActivity.class);
    }

    /** The details tab's rows (a row that starts a category shows its header after it). */
    private static ViewGroup list(VehicleDetailsActivity details) {
        // getWrappedList returns the inner ListView, whose children are the rows themselves.
        return ((StickyListHeadersListView) details.mAdapter.vehicleDetailsFragment.getView().findViewById(R.id.list)).getWrappedList();
    }

    /**
     * Returns the first stored Filter of the given type, or null if there is none.
     */
    private static Filter filter(int type) {
        return Realm.getDefaultInstance().where(Filter.class).equalTo("type", type).findFirst();
    }
}
