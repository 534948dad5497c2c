/*
 * Checks the live fleet filter screen. From a signed-in MainActivity the filter activity is opened
 * from the list page, rows are tapped on its group, vehicle and state tabs, and applying hands
 * back a new MainActivity whose list is read through LiveScreen. The tall h1200dp qualifier lets
 * every vehicle row be laid out at once, which LiveScreen's row reading needs because it only sees
 * the RecyclerView's current children. Picks are plain taps, so each one toggles a row and the
 * expected plates follow from the taps taken together.
 */
package your.pack.harta.LiveFleetFragment;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static your.pack.harta.LiveFleetFragment.LiveScreen.plates;
import static your.pack.harta.LiveFleetFragment.LiveScreen.rows;
import static your.pack.harta.LiveFleetFragment.LiveScreen.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LiveFilterTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void filterByGroupVehicleAndStateIsSavedAndAppliedOnReturn() throws Exception {
        MainActivity main = Backend.signIn();
        // The filter is opened only once the three default rows are shown.
        Backend.waitUntil(() -> rows(main).size() == 3);

        FilterLiveFleet filter = openFilter(main);
        // Choosing the Cluj group can bring in a vehicle that was not among the first three rows,
        // as the expected CJ-44-OLD shows.
        pick(filter, 0, "Cluj");
        MainActivity cluj = apply(filter);
        Backend.waitUntil(() -> plates(cluj).equals(Arrays.asList("CJ-33-DEF", "CJ-44-OLD")));

        // The filter reopens from the screen the last apply returned, since apply starts a new
        // MainActivity.
        filter = openFilter(cluj);
        pick(filter, 0, "All");
        // After resetting the group to All, tapping B-101-ABC on the vehicles tab and Offline on
        // the state tab leaves B-202-XYZ and CJ-33-DEF after apply.
        pick(filter, 1, "B-101-ABC");
        pick(filter, 2, "Offline");
        MainActivity chosen = apply(filter);
        Backend.waitUntil(() -> plates(chosen).equals(Arrays.asList("B-202-XYZ", "CJ-33-DEF")));
    }

    @Test
    public void aFilterThatMatchesNoVehicleShowsAnEmptyList() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3);

        FilterLiveFleet filter = openFilter(main);
        pick(filter, 0, "Cluj");
        // Two state rows are tapped one after the other, together with the Cluj group, so no
        // vehicle passes the filter.
        pick(filter, 2, "Stopped");
        pick(filter, 2, "Offline");
        MainActivity none = apply(filter);
        // The fragment's view may not exist yet when polling starts, so it is checked for null
        // before the empty-text view is read.
        Backend.waitUntil(() -> LiveScreen.list(none).getView() != null
                && LiveScreen.list(none).getView().findViewById(R.id.emptyTxt).getVisibility() == View.VISIBLE);
        // The vehicle count text begins with zero shown out of the total.
        Backend.waitUntil(() -> text(LiveScreen.list(none).getView(), R.id.vehiclesNr).startsWith("0/"));
        assertTrue(rows(none).isEmpty());

        View list = LiveScreen.list(none).getView();
        ((EditText) list.findViewById(R.id.searchTxt)).setText("tm");
        // The adapter's data must become a different list object from the fragment's own data,
        // which shows the search has produced its own result before sorting.
        Backend.waitUntil(() -> LiveScreen.list(none).adapterFragmentVehicleListLive.data != LiveScreen.list(none).data);
        list.findViewById(R.id.sortDescAsc).performClick();
        list.findViewById(R.id.sortByPlate).performClick();
        // Searching and both sort controls on an empty result must leave it empty with the empty
        // text still shown.
        assertTrue(rows(none).isEmpty() && list.findViewById(R.id.emptyTxt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSearchedVehicleShowsItsOwnCheckNotTheSelectAllOne() throws Exception {
        MainActivity main = Backend.signIn();
        Backend.waitUntil(() -> rows(main).size() == 3);
        FilterLiveFleet filter = openFilter(main);
        // The vehicles tab is found by type among the filter activity's fragments, not by pager
        // position.
        FilterLiveFleetVehicles vehicles = (FilterLiveFleetVehicles) filter.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof FilterLiveFleetVehicles).findFirst().get();
        vehicles.searchTxt.setText("B-2");
        // The search is polled until exactly one vehicle row is left.
        Backend.waitUntil(() -> vehicles.vehiclesListview.getAdapter().getCount() == 1);
        // The expected icon depends on whether vehicle 12 is already in the selection: a checkmark
        // if it is, the plain circle if not.
        int own = vehicles.vehiclesId.contains(12) ? R.drawable.itrack_filter_checkmark_icon : R.drawable.itrack_filter_select_circle_icon;
        // The single row, built fresh by the adapter, must show that vehicle's own selection icon.
        assertEquals(own, Backend.icon(vehicles.vehiclesListview.getAdapter().getView(0, null, vehicles.vehiclesListview)));
    }

    /**
     * The filter button sits on the list page of the live screen.
     */
    private static FilterLiveFleet openFilter(MainActivity main) throws InterruptedException {
        LiveScreen.list(main).getView().findViewById(R.id.filter).performClick();
        return (FilterLiveFleet) Backend.next(main, FilterLiveFleet.class);
    }

    /** Taps the row with this name on a tab of the filter. */
    private static void pick(FilterLiveFleet filter, int tab, String name) {
        // Idling the main looper after switching tabs lets the pager create and lay out that tab's
        // fragment before its list is read.
        filter.mPager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index 0 is groups, 1 vehicles and 2 states; any other index throws an
        // ArrayIndexOutOfBoundsException.
        Class<?> tabClass = new Class<?>[]{FilterLiveFleetGroups.class, FilterLiveFleetVehicles.class, FilterLiveFleetStatus.class}[tab];
        for (Fragment fragment : filter.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(fragment)) {
                ListView list = fragment.getView().findViewById(R.id.listview);
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    // Each row is built afresh by the adapter with no view to recycle, so its
                    // label is read even if the row is not on screen.
                    if (text(list.getAdapter().getView(i, null, list), R.id.textView19).equals(name)) {
                        list.performItemClick(null, i, 0);
                        // Idling again lets the click's handlers run before the next pick or
                        // apply.
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        // Reached only when no row on that tab carries the name.
        throw new AssertionError("no " + name + " on tab " + tab);
    }

    /**
     * Applying is expected to lead back to a new MainActivity, which is returned for the next
     * checks.
     */
    private static MainActivity apply(FilterLiveFleet filter) throws InterruptedException {
        filter.findViewById(R.id.applyBtn).performClick();
        return (MainActivity) Backend.next(filter, MainActivity.class);
    }
}
