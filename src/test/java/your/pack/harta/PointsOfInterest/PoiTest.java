/*
 * Robolectric tests of the points-of-interest screen. They cover its list with addresses, search
 * and sort; one POI shown on the map tab with circles, panel and actions, then proximity from it;
 * and the filter screen, first by category, then by group. The Places shadow answers geocoder
 * look-ups from its own table, so shown addresses and address searches resolve without a network.
 * The static helpers open the screen from the drawer, open the filter, find a fragment page by
 * type, return the GoogleMap without a callback and format circles for comparison.
 */
package your.pack.harta.PointsOfInterest;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import your.pack.harta.Backend;
import your.pack.harta.LiveFleetFragment.StreetView;
import your.pack.harta.MainActivity;
import your.pack.harta.Places;
import your.pack.harta.Proximity.ProximityFragment;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Places shadow replaces Geocoder for these tests, and the tall screen lets the lists lay out
 * every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class, qualifiers = "h1000dp")
public class PoiTest {
    @Rule
    public Backend backend = new Backend();

    /** The list with its addresses, search and sort; a row on the map with its circle and panel. */
    @Test
    public void listThenAPoiOnTheMap() throws Exception {
        MainActivity main = Backend.signIn();
        PointsOfInterestFragment pois = open(main);
        RecyclerView list = main.findViewById(R.id.listView);
        // At first the rows are sorted by name in ascending order; each shows name, address,
        // category and radius.
        Backend.assertShows(Arrays.asList("Client Floreasca Calea Floreasca 169, Bucuresti Customers 100 m",
                "Depot Cluj Strada Oasului 10, Cluj-Napoca Depots 150 m",
                "Depot Militari Bulevardul Iuliu Maniu 600, Bucuresti Depots 200 m"), list);
        // The count reads shown over total.
        assertEquals("Showing 3/3 POIs", text(main.findViewById(R.id.poiNr)));

        ((EditText) main.findViewById(R.id.poiListSearch)).setText("bucuresti");
        main.findViewById(R.id.sortDescAsc).performClick();
        Backend.assertShows(Arrays.asList("Depot Militari Bulevardul Iuliu Maniu 600, Bucuresti Depots 200 m",
                "Client Floreasca Calea Floreasca 169, Bucuresti Customers 100 m"), list);
        list.getChildAt(0).performClick();
        // Tapping a row switches the pager to page 1, the map.
        assertEquals(1, pois.mPager.getCurrentItem());
        View map = pois.mAdapter.poiMapFragment.getView();
        GoogleMap googleMap = googleMap(pois.mAdapter.poiMapFragment.mMapView);
        // The map keeps a circle for each of the three POIs, although the list search shows two,
        // with each radius in metres.
        assertEquals(Arrays.asList("lat/lng: (44.435,25.999) 200.0", "lat/lng: (44.465,26.105) 100.0",
                "lat/lng: (46.78,23.6) 150.0"), circles(googleMap));
        // The camera centres on the tapped POI at zoom 16.
        assertEquals("CameraPosition{target=lat/lng: (44.435,25.999), zoom=16.0}", googleMap.getCameraPosition().toString());
        Backend.assertShows(Arrays.asList("Depot Militari Close", "Depots", "Bulevardul Iuliu Maniu 600, Bucuresti",
                "Radius: 200 m", "Directions"), map.findViewById(R.id.infoLay));

        map.findViewById(R.id.streetViewBtn).performClick();
        Intent streetView = shadowOf(main).getNextStartedActivity();
        assertEquals(StreetView.class.getName(), streetView.getComponent().getClassName());
        // A delta of 0 requires the exact longitude.
        assertEquals(25.999, streetView.getDoubleExtra("longitude", 0), 0);
        map.findViewById(R.id.getDirectionsBtn).performClick();
        Intent directions = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The label and the comma in the query are URL-encoded.
        assertEquals("geo:44.435,25.999?q=44.435%2C25.999(Depot%20Militari)", directions.getData().toString());
        map.findViewById(R.id.shareBtn).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check Depot Militari`s location. http://maps.google.com/?q=44.435,25.999", share.getStringExtra(Intent.EXTRA_TEXT));

        // With the permission granted, GPS enabled and a last known location set, the my-location
        // button centres the map there at zoom 11.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(44.4396);
        here.setLongitude(26.0963);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        map.findViewById(R.id.showMyLoc).performClick();
        assertEquals("CameraPosition{target=lat/lng: (44.4396,26.0963), zoom=11.0}", googleMap.getCameraPosition().toString());

        ((EditText) map.findViewById(R.id.searchedAddressTxt)).setText("oasului");
        // Text typed in the map's address search leaves only the circles whose address matches.
        assertEquals(Arrays.asList("lat/lng: (46.78,23.6) 150.0"), circles(googleMap));

        map.findViewById(R.id.proximityBtn).performClick();
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProximityFragment);
        // Proximity lists the vehicles by distance from the chosen POI, nearest first, and the
        // header shows the POI's name.
        Backend.assertShows(Arrays.asList("B-202-XYZ Piata Victoriei, Bucuresti 7.14 km", "B-101-ABC Piata Unirii 1, Bucuresti 8.27 km"),
                main.findViewById(R.id.listView));
        assertEquals("Depot Militari", text(main.findViewById(R.id.topTxt)));
    }

    /** The filter: a category left out, then a group with no POI of the other category; the list and the map keep what they select. */
    @Test
    public void filterByCategoryThenGroup() throws Exception {
        MainActivity main = Backend.signIn();
        PointsOfInterestFragment pois = open(main);
        // The filter is opened only once the list holds all three rows.
        Backend.waitUntil(() -> ((RecyclerView) main.findViewById(R.id.listView)).getChildCount() == 3);
        FilterPoi filter = openFilter(main, pois);
        // Page 1 of the filter holds the categories.
        filter.mPager.setCurrentItem(1);
        ListView categories = page(filter, FilterPoiStatusFragment.class).statusListView;
        // This click leaves out one category, so only the Customers POI stays.
        categories.performItemClick(categories.getChildAt(1), 1, 0);
        filter.findViewById(R.id.applyBtn).performClick();
        // Backend.back returns from the filter screen to the main screen, which then reloads the
        // list.
        Backend.back(main);
        Backend.waitUntil(() -> text(main.findViewById(R.id.poiNr)).equals("Showing 1/3 POIs"));
        Backend.assertShows(Arrays.asList("Client Floreasca Calea Floreasca 169, Bucuresti Customers 100 m"), main.findViewById(R.id.listView));
        // The map follows the filter and shows only the remaining POI's circle.
        assertEquals(1, googleMap(pois.mAdapter.poiMapFragment.mMapView).getCircles().size());

        filter = openFilter(main, pois);
        ListView groups = page(filter, FilterPoiGroupsFragment.class).groupsListview;
        // The chosen group holds one POI, so the total becomes 1; the category left out before
        // hides it, so 0 are shown.
        groups.performItemClick(groups.getChildAt(2), 2, 0);
        filter.findViewById(R.id.applyBtn).performClick();
        Backend.back(main);
        Backend.waitUntil(() -> text(main.findViewById(R.id.poiNr)).equals("Showing 0/1 POIs"));
        Backend.assertShows(Arrays.asList(), main.findViewById(R.id.listView));
        assertEquals(0, googleMap(pois.mAdapter.poiMapFragment.mMapView).getCircles().size());
    }

    /** Opens the points of interest from the menu and waits for them. */
    static PointsOfInterestFragment open(MainActivity main) throws InterruptedException {
        // The drawer entry works only after the start-up download; position 5 is the points of
        // interest.
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 5, 0);
        Backend.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PointsOfInterestFragment);
        PointsOfInterestFragment pois = (PointsOfInterestFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The pager's adapter is set later than the fragment, and the tests read mAdapter and
        // mPager through it.
        Backend.waitUntil(() -> pois.mPager.getAdapter() != null);
        return pois;
    }

    static FilterPoi openFilter(MainActivity main, PointsOfInterestFragment pois) throws InterruptedException {
        // The filter button sits on the list page, found among the fragment's children.
        page(pois, PoiListFragment.class).filterBtn.performClick();
        return (FilterPoi) Backend.next(main, FilterPoi.class);
    }

    static <T> T page(Object host, Class<T> type) {
        // A fragment host is searched through its child fragments, and an activity through its
        // support fragments; if no page of the type exists, findFirst().get() throws.
        List<Fragment> pages = host instanceof Fragment ? ((Fragment) host).getChildFragmentManager().getFragments()
                : ((FragmentActivity) host).getSupportFragmentManager().getFragments();
        return type.cast(pages.stream().filter(type::isInstance).findFirst().get());
    }

    static GoogleMap googleMap(MapView view) {
        GoogleMap[] shown = new GoogleMap[1];
        view.getMapAsync(googleMap -> shown[0] = googleMap);
        // Idling runs the getMapAsync callback, so the map is returned synchronously; the result
        // is null if the map was not ready.
        shadowOf(Looper.getMainLooper()).idle();
        return shown[0];
    }

    static List<String> circles(GoogleMap map) {
        // Each circle becomes "centre radius", for example "lat/lng: (44.435,25.999) 200.0", using
        // LatLng's toString.
        return map.getCircles().stream().map(circle -> circle.getOptions().getCenter() + " " + circle.getOptions().getRadius()).collect(Collectors.toList());
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
