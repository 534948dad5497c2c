/*
 * Robolectric tests of the Reports screen. openReports waits for the stored data, opens menu
 * position 4 and returns the FilterReports that starts. A test picks a vehicle and a period there,
 * then apply confirms, goes back to MainActivity and waits for the reports fragment's two child
 * tabs, the trip log and the stops. The tabs' summary and list views are compared with strings.
 * day builds the day headers relative to today, so the expected dates follow the clock.
 */
package your.pack.harta.Reports;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import your.pack.harta.Backend;
import your.pack.harta.MainActivity;
import your.pack.harta.Places;
import your.pack.harta.R;
import your.pack.harta.Trips.TracksDetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class, qualifiers = "h1000dp")
public class ReportsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The filter opens first; the trip log groups the trips by day with totals, the stops tab lists the stationary tracks;
     * a search keeps the rows that start or end at an address holding the text, under their day.
     */
    @Test
    public void tripLogAndStopsByDay() throws Exception {
        MainActivity main = Backend.signIn();
        FilterReports filter = openReports(main);
        filter.findViewById(R.id.last3daysBtn).performClick();
        List<View> tabs = apply(filter, main);

        // The totals sum the four trips: 7.75 + 15.25 + 12.50 + 20.00 = 55.50 km, and 20 + 40 + 30
        // + 45 = 135 min, shown as 2h 15m.
        Backend.assertShows(Arrays.asList("4 Trips", "55.50 km", "2h 15m"), tabs.get(0).findViewById(R.id.detailsLay));
        Backend.assertShows(Arrays.asList(day(-2),
                "09:00 - 09:20 Piata Unirii 1, Bucuresti Calea Victoriei 120, Bucuresti 20m 7.75 km",
                day(-1),
                "17:00 - 17:40 Calea Victoriei 120, Bucuresti Piata Unirii 1, Bucuresti 40m 15.25 km",
                day(0),
                "08:00 - 08:30 Piata Unirii 1, Bucuresti Bulevardul Ion Mihalache 40, Bucuresti 30m 12.50 km",
                "10:00 - 10:45 Bulevardul Ion Mihalache 40, Bucuresti Piata Unirii 1, Bucuresti 45m 20.00 km"), tabs.get(0).findViewById(R.id.list));
        // 2h 40m + 1h 30m = 4h 10m over the two stops.
        Backend.assertShows(Arrays.asList("2 Stops", "4h 10m"), tabs.get(1).findViewById(R.id.detailsLay));
        Backend.assertShows(Arrays.asList(day(-2), "09:20 - 12:00 Calea Victoriei 120, Bucuresti 2h 40m",
                day(0), "08:30 - 10:00 Bulevardul Ion Mihalache 40, Bucuresti 1h 30m"), tabs.get(1).findViewById(R.id.list));
        ((EditText) tabs.get(0).findViewById(R.id.searchTxt)).setText("victoriei");
        Backend.assertShows(Arrays.asList(day(-2),
                "09:00 - 09:20 Piata Unirii 1, Bucuresti Calea Victoriei 120, Bucuresti 20m 7.75 km",
                day(-1),
                "17:00 - 17:40 Calea Victoriei 120, Bucuresti Piata Unirii 1, Bucuresti 40m 15.25 km"), tabs.get(0).findViewById(R.id.list));
        ((EditText) tabs.get(1).findViewById(R.id.searchTxt)).setText("mihalache");
        Backend.assertShows(Arrays.asList(day(0), "08:30 - 10:00 Bulevardul Ion Mihalache 40, Bucuresti 1h 30m"), tabs.get(1).findViewById(R.id.list));
        ((EditText) tabs.get(0).findViewById(R.id.searchTxt)).setText("");
        // Clearing the search restores seven rows: three day headers and four trips. The list is
        // awaited because it does not refill at once.
        Backend.waitUntil(() -> ((ViewGroup) tabs.get(0).findViewById(R.id.list)).getChildCount() == 7);

        ((ViewGroup) tabs.get(0).findViewById(R.id.list)).getChildAt(6).performClick();
        // Child 6 is the last trip, 10:00 - 10:45. peekNextStartedActivity leaves the intent in
        // place for Backend.next to consume.
        assertEquals(1107, shadowOf(main).peekNextStartedActivity().getIntExtra("trackId", 0));
        Backend.next(main, TracksDetails.class);
        tabs.get(1).findViewById(R.id.endDate).performClick();
        FilterReports period = (FilterReports) Backend.next(main, FilterReports.class);
        // The stops tab's end date opens the period filter on pager page 1.
        assertEquals(1, ((ViewPager) period.findViewById(R.id.vpPager)).getCurrentItem());
    }

    /** The filter's vehicle and period are saved in the Reports filter, and the reports follow them. */
    @Test
    public void filterVehicleAndPeriod() throws Exception {
        MainActivity main = Backend.signIn();
        FilterReports filter = openReports(main);
        ListView vehicles = filter.findViewById(R.id.listview);
        Backend.assertShows(Arrays.asList("B-101-ABC", "B-202-XYZ", "CJ-33-DEF"), vehicles);
        // Row 1 is B-202-XYZ, which then titles the reports.
        vehicles.performItemClick(vehicles.getChildAt(1), 1, 0);
        filter.findViewById(R.id.yesterdayBtn).performClick();
        List<View> tabs = apply(filter, main);

        assertEquals("B-202-XYZ", ((TextView) main.findViewById(R.id.titleTxt)).getText().toString());
        Backend.assertShows(Arrays.asList(day(-1),
                "14:00 - 15:00 Piata Unirii 1, Bucuresti Strada Republicii 5, Ploiesti 1h 00m 60.00 km",
                "16:30 - 17:30 Strada Republicii 5, Ploiesti Piata Unirii 1, Bucuresti 1h 00m 60.00 km"), tabs.get(0).findViewById(R.id.list));
        // The single stop runs from 15:00 to 16:30, between the two trips, which gives 1h 30m.
        Backend.assertShows(Arrays.asList("1 Stops", "1h 30m"), tabs.get(1).findViewById(R.id.detailsLay));
    }

    private static FilterReports openReports(MainActivity main) throws InterruptedException {
        Backend.waitUntil(() -> Prefs.getBoolean("dataLoaded", false));
        ((ListView) main.findViewById(R.id.leftList)).performItemClick(null, 4, 0);
        return (FilterReports) Backend.next(main, FilterReports.class);
    }

    /** Applies the filter and returns the views of the trip log and the stops once they are filled. */
    private static List<View> apply(FilterReports filter, MainActivity main) throws InterruptedException {
        filter.findViewById(R.id.applyBtn).performClick();
        // back leaves FilterReports so that MainActivity's container holds the reports fragment.
        Backend.back(main);
        Fragment reports = main.getSupportFragmentManager().findFragmentById(R.id.container);
        Backend.waitUntil(() -> {
            // Each poll idles the looper for 100 ms so posted tasks can add the tab fragments.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return reports.getChildFragmentManager().getFragments().size() == 2;
        });
        List<Fragment> tabs = reports.getChildFragmentManager().getFragments();
        // One more second lets the tabs fill their lists before their views are returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Arrays.asList(tabs.get(0).getView(), tabs.get(1).getView());
    }

    static String day(int offset) {
        // Locale.US keeps weekday names in English whatever the device locale.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("EEEE, dd:MM:yyyy", Locale.US));
    }
}
