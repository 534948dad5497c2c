/*
 * Robolectric tests of FilterAlerts that read back what the screen writes into Realm. store()
 * seeds the database before each test. openTab builds a new FilterAlerts on each call, so a second
 * call shows what the first one stored. Tabs are used by index: 1 lists vehicles, 2 alert types
 * and 3 the period. Dates are given as days before today, and stamp() turns them into the stored
 * yyyyMMdd-plus-time strings that assertPeriod compares.
 */
package your.pack.harta;

import android.graphics.Color;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import io.realm.Realm;
import your.pack.harta.Alerts.FilterAlerts;
import your.pack.harta.Objects.AlertType;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;

import static org.junit.Assert.assertEquals;

/** The Alerts filter's rules: period presets, the 30-day limit, the choice of vehicles and alert types. */
@RunWith(RobolectricTestRunner.class)
public class AlertsFilterTest {
    /**
     * Read once per test instance, so every expected stamp counts back from this one date.
     */
    private final LocalDate today = LocalDate.now();

    /** Two active vehicles, two alert types, and the Alerts filter the app seeds: all of them, today. */
    @Before
    public void store() throws Exception {
        Filter alerts = new Filter();
        alerts.realmSet$id(5);
        alerts.realmSet$type(FilterType.Alerts);
        alerts.realmSet$groupID(0);
        alerts.realmSet$vehicles("11,12");
        alerts.realmSet$alertTypeIds("1,2");
        alerts.realmSet$startDate(stamp(0, "000000"));
        alerts.realmSet$endDate(stamp(0, "235959"));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(alerts);
        realm.copyToRealm(new Vehicle(new JSONObject("{VehicleId: 11, VehiclePlate: 'B-101-ABC', VehicleGroupId: 1, Active: true}")));
        realm.copyToRealm(new Vehicle(new JSONObject("{VehicleId: 12, VehiclePlate: 'B-202-XYZ', VehicleGroupId: 1, Active: true}")));
        for (String type : new String[]{"{TypeId: 1, TypeName: 'Speeding'}", "{TypeId: 2, TypeName: 'Zone exit'}"}) {
            AlertType alertType = new AlertType(new JSONObject(type));
            alertType.realmSet$typeLanguageId(1);
            realm.copyToRealm(alertType);
        }
        realm.commitTransaction();
    }

    @Test
    public void presetsStoreTheirDaysAndAreShownChosenWhenTheFilterOpensAgain() {
        // Each row is {button, start days ago, end days ago}; the last 7 days are stored as 6 days
        // ago through today. Today comes last because the seeded period is already today, so
        // tapping it changes something only after another preset.
        int[][] presets = {{R.id.yesterdayBtn, 1, 1}, {R.id.last3daysBtn, 2, 0}, {R.id.lastDaysBtn, 6, 0}, {R.id.todayBtn, 0, 0}};
        for (int[] preset : presets) {
            openTab(3).findViewById(preset[0]).performClick();
            assertPeriod(preset[1], preset[2]);
            // A new activity reads the stored period back and must draw the matching button in the
            // chosen colour.
            TextView chosen = openTab(3).findViewById(preset[0]);
            assertEquals(Color.parseColor("#303f9f"), chosen.getCurrentTextColor());
        }
    }

    @Test
    public void aCustomPeriodOverThirtyDaysOrEndingBeforeItStartsShrinksToThePickedDay() {
        // Trace, in days before today: start 30 keeps end 0, inside the limit. Start 31 is beyond
        // it, so both become 31. End 35 falls before start 31, so both become 35. End 4 against
        // start 35 is again too long, so both become 4. Start 5 with end 4 is a valid period and
        // stays.
        View period = openTab(3);
        pick(period, R.id.startBtn, 30);
        assertPeriod(30, 0);
        pick(period, R.id.startBtn, 31);
        assertPeriod(31, 31);
        pick(period, R.id.endBtn, 35);
        assertPeriod(35, 35);
        pick(period, R.id.endBtn, 4);
        assertPeriod(4, 4);
        pick(period, R.id.startBtn, 5);
        assertPeriod(5, 4);
    }

    @Test
    public void selectAllClearsAFullChoiceOfVehiclesOrTypesAndChoosesAllOfAPartialOne() {
        // The seeded filter holds both vehicles ("11,12"), so the first Select all counts as a
        // full choice and clears it. Lists the screen writes end in a comma, as in "12,".
        View vehicles = openTab(1);
        AlertsTest.tap(vehicles, "Select all");
        assertEquals("", filter().realmGet$vehicles());
        AlertsTest.tap(vehicles, "B-202-XYZ");
        assertEquals("12,", filter().realmGet$vehicles());
        AlertsTest.tap(vehicles, "Select all");
        assertEquals("11,12,", filter().realmGet$vehicles());

        // Types also start full. Unticking Zone exit (id 2) leaves a partial choice, so Select all
        // fills it and a second tap empties it.
        View types = openTab(2);
        AlertsTest.tap(types, "Zone exit");
        assertEquals("1,", filter().realmGet$alertTypeIds());
        AlertsTest.tap(types, "Select all");
        assertEquals("1,2,", filter().realmGet$alertTypeIds());
        AlertsTest.tap(types, "Select all");
        assertEquals("", filter().realmGet$alertTypeIds());
    }

    @Test
    public void aSearchedVehicleShowsItsOwnCheckNotTheSelectAllOne() throws Exception {
        View vehicles = openTab(1);
        ListView list = vehicles.findViewById(R.id.listview);
        ((EditText) vehicles.findViewById(R.id.searchTxt)).setText("B-2");
        // The search narrows the list after the text change, so the test waits until only one row
        // is left.
        Backend.waitUntil(() -> list.getAdapter().getCount() == 1);
        // The one row left is B-202-XYZ itself. Vehicle 12 is chosen in the seeded filter, so its
        // row draws the checkmark.
        assertEquals(R.drawable.itrack_filter_checkmark_icon, Backend.icon(list.getAdapter().getView(0, null, list)));
    }

    /** Opens the Alerts filter on one of its tabs. */
    private static View openTab(int index) {
        // setup() runs the activity through create, start and resume, so each call is a new screen
        // that reads Realm again.
        return AlertsTest.tab(Robolectric.buildActivity(FilterAlerts.class).setup().get(), index);
    }

    /** The user opens a date picker of the period tab and picks the day so many days ago. */
    private void pick(View period, int button, int daysAgo) {
        period.findViewById(button).performClick();
        // The button click opens a dialog, and its decor view holds the calendar that belongs to
        // the pressed button.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        CalendarView calendar = dialog.findViewById(button == R.id.startBtn ? R.id.calendarView : R.id.calendarViewEndDate);
        // Robolectric cannot tap a day in a CalendarView, so the listener the screen set is read
        // from the view's private delegate and called directly.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        LocalDate day = today.minusDays(daysAgo);
        // CalendarView months count from 0, hence the minus one; for example, a day in March is
        // passed as 2.
        listener.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    private static Filter filter() {
        // Queried again on each call, so every assertion sees the screen's latest write to the
        // Alerts filter.
        return Realm.getDefaultInstance().where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
    }

    /** The stored period runs from the start of one day to the end of another, so many days ago. */
    private void assertPeriod(int startDaysAgo, int endDaysAgo) {
        assertEquals(stamp(startDaysAgo, "000000"), filter().realmGet$startDate());
        assertEquals(stamp(endDaysAgo, "235959"), filter().realmGet$endDate());
    }

    private String stamp(int daysAgo, String time) {
        // For example, daysAgo 1 with "000000" gives yesterday's date as yyyyMMdd followed by
        // 000000.
        return today.minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyyMMdd")) + time;
    }
}
