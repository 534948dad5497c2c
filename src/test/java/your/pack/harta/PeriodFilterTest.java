/*
 * Robolectric test of the period tab that the reports and trips filter screens share. check()
 * stores a Filter of the given type dated three days ago, opens the screen, presses each preset
 * and picks start and end days. After each step it compares the same stored Filter's period string
 * with the expected one. Periods are written as "yyyyMMdd000000-yyyyMMdd235959" from day offsets
 * counted back from today.
 */
package your.pack.harta;

import android.app.Activity;
import android.widget.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import io.realm.Realm;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Reports.FilterReports;
import your.pack.harta.Trips.FilterTrips;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PeriodFilterTest {

    /** The period tab of the reports and of the trips filter: presets, and picked days kept within 30 days. */
    @Test
    public void presetsAndThirtyDayLimit() {
        // The same steps run against both screens, each with its own filter type.
        check(FilterReports.class, FilterType.Reports);
        check(FilterTrips.class, FilterType.Trips);
    }

    /**
     * The type also serves as the Filter's id, so each screen's filter is a single row.
     */
    private static void check(Class<? extends Activity> screen, Integer type) {
        Realm realm = Realm.getDefaultInstance();
        Filter filter = new Filter();
        realm.beginTransaction();
        filter.realmSet$id(type);
        filter.realmSet$type(type);
        filter.realmSet$vehicleID(11);
        filter.realmSet$startDate(day(-3) + "000000");
        filter.realmSet$endDate(day(-3) + "235959");
        // copyToRealmOrUpdate replaces any earlier row with this id instead of adding a second
        // one.
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // saved is a managed Realm object, so each later read returns what the screen last
        // committed.
        Filter saved = realm.where(Filter.class).equalTo("type", type).findFirst();

        activity.findViewById(R.id.todayBtn).performClick();
        assertEquals(period(0, 0), period(saved));
        activity.findViewById(R.id.yesterdayBtn).performClick();
        assertEquals(period(-1, -1), period(saved));
        activity.findViewById(R.id.last3daysBtn).performClick();
        // "Last 3 days" counts today, so it spans offsets -2 to 0; "last days" below spans seven
        // days, -6 to 0.
        assertEquals(period(-2, 0), period(saved));
        activity.findViewById(R.id.lastDaysBtn).performClick();
        assertEquals(period(-6, 0), period(saved));

        // Picking a start 40 days back while the end is today would exceed 30 days, so the end
        // moves to the start: -40 to -40.
        pick(activity, R.id.startBtn, R.id.calendarView, -40);
        assertEquals(period(-40, -40), period(saved));
        // An end at -20 keeps the start at -40, a span of 20 days.
        pick(activity, R.id.endBtn, R.id.calendarViewEndDate, -20);
        assertEquals(period(-40, -20), period(saved));
        // An end of today is 40 days after -40, so the start moves up to the end: 0 to 0.
        pick(activity, R.id.endBtn, R.id.calendarViewEndDate, 0);
        assertEquals(period(0, 0), period(saved));
        // A start at -10 with the end today is within 30 days, so both are kept.
        pick(activity, R.id.startBtn, R.id.calendarView, -10);
        assertEquals(period(-10, 0), period(saved));
    }

    /**
     * Opens a date dialog and picks the day. A CalendarView hands a tapped day to the listener the
     * screen set on it; as Robolectric cannot tap a day, the test hands the day to that listener.
     */
    private static void pick(Activity activity, int button, int calendar, int offset) {
        activity.findViewById(button).performClick();
        CalendarView view = ShadowDialog.getLatestDialog().findViewById(calendar);
        // The listener is read through reflection from the CalendarView's delegate, the object
        // that holds it.
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        LocalDate day = LocalDate.now().plusDays(offset);
        // CalendarView counts months from 0, hence getMonthValue() - 1.
        listener.onSelectedDayChange(view, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    private static String period(Filter filter) {
        // The result is in the same form as period(int, int), so the two can be compared with
        // assertEquals.
        return filter.realmGet$startDate() + "-" + filter.realmGet$endDate();
    }

    private static String period(int start, int end) {
        // Start days begin at 000000 and end days finish at 235959; for example, period(-1, -1)
        // covers the whole of yesterday.
        return day(start) + "000000-" + day(end) + "235959";
    }

    private static String day(int offset) {
        // BASIC_ISO_DATE gives yyyyMMdd with no separators, which matches the stored dates.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.BASIC_ISO_DATE);
    }
}
