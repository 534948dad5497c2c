/*
 * Robolectric tests that drive MainActivity's Alerts screen against the test back end. They sign
 * in, wait for the start-up download, open Alerts from the side menu and read the list back as
 * alert ids. The static helpers are shared with AlertsFilterTest. The polling helpers return empty
 * values while views are missing, so waitUntil can ask before the screen exists. Several steps
 * post work with a delay, so the tests move the main looper's clock with later() or
 * Backend.waitUntil rather than idling once.
 */
package your.pack.harta;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import your.pack.harta.Alerts.AlertsOnMap;
import your.pack.harta.Alerts.FilterAlerts;
import your.pack.harta.Objects.Alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    /**
     * As a rule, Backend starts the server with the sample data before each test and stops it
     * after; tests reach that server through backend.server.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void todaysAlertsOfTheFilteredVehiclesSearchedAndSorted() throws Exception {
        MainActivity main = openAlerts();
        // Vehicle 14 is inactive, so not in the Alerts filter: its alert of today is left out.
        Backend.waitUntil(() -> "3 Alerts".equals(text(main, R.id.alertsNr)));
        // Before any sort tap, the ids come out as 103, 102, 101; one tap of sortBtn turns that
        // into ascending order.
        assertEquals(List.of(103, 102, 101), shown(main));

        main.findViewById(R.id.sortBtn).performClick();
        assertEquals(List.of(101, 102, 103), shown(main));

        EditText search = main.findViewById(R.id.searchTxt);
        search.setText("speed");
        // "speed" keeps only 101 and 103. The next sort tap reverses the order while the search is
        // active, and clearing the search then shows all three in that reversed order, so the sort
        // survives searching.
        Backend.waitUntil(() -> shown(main).equals(List.of(101, 103)));
        main.findViewById(R.id.sortBtn).performClick();
        Backend.waitUntil(() -> shown(main).equals(List.of(103, 101)));
        search.setText("");
        Backend.waitUntil(() -> shown(main).equals(List.of(103, 102, 101)));
        search.setText("zone");
        Backend.waitUntil(() -> shown(main).equals(List.of(102)));
        ((StickyListHeadersListView) main.findViewById(R.id.list)).getWrappedList().performItemClick(null, 0, 0);
        assertEquals(102, shadowOf(main).getNextStartedActivity().getIntExtra("alertId", 0));
    }

    @Test
    public void aSortTappedBeforeTheAlertsArriveLeavesThemToLoad() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 6, 0);
        // Idling without moving the clock leaves the 400 ms delayed load waiting, so the next sort
        // tap lands before any alerts exist.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.sortBtn).performClick();
        // Moving the clock lets the delayed load run; the earlier sort tap must not stop the three
        // alerts from appearing.
        later();
        Backend.waitUntil(() -> shown(main).size() == 3);
    }

    @Test
    public void theFilterTabsChosenNarrowTheListOnReturn() throws Exception {
        MainActivity main = openAlerts();
        Backend.waitUntil(() -> shown(main).size() == 3);
        main.findViewById(R.id.filter).performClick();
        FilterAlerts filter = (FilterAlerts) Backend.next(main, FilterAlerts.class);

        // Tab 0 picks Cluj, tab 1's Select all changes the vehicle choice, tab 2 unticks Zone exit
        // and the period preset covers the last 7 days.
        tap(tab(filter, 0), "Cluj");
        tap(tab(filter, 1), "Select all");
        tap(tab(filter, 2), "Zone exit");
        tab(filter, 3).findViewById(R.id.lastDaysBtn).performClick();
        filter.findViewById(R.id.applyBtn).performClick();
        // Applying closes the filter; the assertion checks the activity is finishing.
        assertTrue(filter.isFinishing());

        // Restarting MainActivity by hand makes the list load again with the stored filter, as it
        // would on returning from the filter.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(main);
        // Cluj's active vehicle (13), speeding only, over the last 7 days.
        Backend.waitUntil(() -> shown(main).equals(List.of(103, 107)));
    }

    @Test
    @Config(shadows = Places.class)
    public void anAlertOnTheMapWithItsAddressShareAndStreetView() throws Exception {
        MainActivity main = openAlerts();
        Backend.waitUntil(() -> shown(main).size() == 3);
        StickyListHeadersListView list = main.findViewById(R.id.list);
        list.getWrappedList().performItemClick(null, shown(main).indexOf(102), 0);
        AlertsOnMap map = (AlertsOnMap) Backend.next(main, AlertsOnMap.class);

        GoogleMap[] googleMap = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(ready -> googleMap[0] = ready);
        // The map and its marker arrive asynchronously, so the test waits until getMapAsync has
        // delivered the map and exactly one marker is on it.
        Backend.waitUntil(() -> googleMap[0] != null && googleMap[0].getMarkers().size() == 1);
        Marker marker = googleMap[0].getMarkers().get(0);
        assertEquals(new LatLng(44.48, 26.05), marker.getPosition());
        assertEquals("B-202-XYZ", marker.getTitle());
        // The address is resolved away from the main thread, so the text view is polled until it
        // shows it.
        Backend.waitUntil(() -> "Soseaua Chitilei 200, Bucuresti".equals(((TextView) map.findViewById(R.id.addressTxt)).getText().toString()));

        map.findViewById(R.id.shareBtn).performClick();
        // The share opens a chooser, so the text is read from the intent wrapped in its
        // EXTRA_INTENT.
        Intent share = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("B-202-XYZ`s alert: Left the zone Depot North"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://maps.google.com/?q=44.48,26.05"));
        map.findViewById(R.id.streetBtn).performClick();
        assertEquals(44.48, shadowOf(map).getNextStartedActivity().getDoubleExtra("latitude", 0), 0);

        // Alert 103 is expected to hide its place: the address reads "Private activity" and the
        // share button is INVISIBLE rather than GONE.
        list.getWrappedList().performItemClick(null, shown(main).indexOf(103), 0);
        AlertsOnMap privateOne = (AlertsOnMap) Backend.next(main, AlertsOnMap.class);
        assertEquals("Private activity", ((TextView) privateOne.findViewById(R.id.addressTxt)).getText().toString());
        assertEquals(View.INVISIBLE, privateOne.findViewById(R.id.shareBtn).getVisibility());
    }

    @Test
    public void aSessionTheServerForgotSignsInAgainAndComesBackToTheAlerts() throws Exception {
        MainActivity main = openAlerts();
        Backend.waitUntil(() -> shown(main).size() == 3);
        // From here on the server no longer accepts the app's session, so the next requests fail
        // to authenticate.
        backend.server.forgetSessions();
        ListView menu = main.findViewById(R.id.leftList);
        // Row 8 and then row 6 again, each followed by later(), make the app send requests with
        // the forgotten session.
        menu.performItemClick(null, 8, 0);
        later();
        menu.performItemClick(null, 6, 0);
        later();

        // The expected recovery goes through SplashActivity to a new MainActivity, which must show
        // Alerts again with the same three alerts.
        SplashActivity splash = (SplashActivity) Backend.next(main, SplashActivity.class);
        MainActivity again = (MainActivity) Backend.next(splash, MainActivity.class);
        Backend.waitUntil(() -> again.findViewById(R.id.alertsNr) != null);
        later();
        Backend.waitUntil(() -> shown(again).size() == 3);
        assertEquals("Alerts", text(again, R.id.titleTxt));
    }

    /** The page of the filter's tab, once the user has chosen that tab. */
    static View tab(FilterAlerts filter, int index) {
        ((TabLayout) filter.findViewById(R.id.tabs)).getTabAt(index).select();
        // Selecting a tab only schedules the page change, so the looper is idled for the pager to
        // create the page's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page it adds as "android:switcher:<pager id>:<position>",
        // which is how the page's view is found.
        return filter.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPager + ":" + index).getView();
    }

    /** Taps the row of the filter page's list that shows this text. */
    static void tap(View page, String label) {
        ListView list = page.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built with getView instead of being read from the list's children, since
            // the list may not have laid them out; the built row is passed to performItemClick.
            View row = list.getAdapter().getView(i, null, list);
            if (label.equals(((TextView) row.findViewById(R.id.textView19)).getText().toString())) {
                list.performItemClick(row, i, 0);
                return;
            }
        }
        // Reached only when no row's textView19 shows the label.
        throw new AssertionError(label + " is not listed");
    }

    /** Signs in, waits for the start-up download and opens Alerts from the menu. */
    static MainActivity openAlerts() throws InterruptedException {
        MainActivity main = Backend.signIn();
        // dataLoaded must be true before the menu is used, so the Alerts screen has the downloaded
        // data to show.
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 6, 0);
        later();
        return main;
    }

    /** Lets the time pass that the app waits for before loading (it posts the load 400 ms later). */
    static void later() {
        // One second of clock time covers the 400 ms delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        // Returns "" while the view is missing, so polls that compare text can start before the
        // screen has inflated it.
        return view == null ? "" : view.getText().toString();
    }

    /** The alert ids the list shows, in its order. */
    static List<Integer> shown(MainActivity main) {
        StickyListHeadersListView list = main.findViewById(R.id.list);
        List<Integer> ids = new ArrayList<>();
        // An absent list or adapter yields an empty list instead of a NullPointerException, so
        // polling can begin before Alerts is open.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            ids.add(((Alert) list.getAdapter().getItem(i)).realmGet$alertEventID());
        }
        return ids;
    }
}
