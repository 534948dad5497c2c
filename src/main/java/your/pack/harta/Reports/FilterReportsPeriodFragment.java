/*
 * Lets the user choose the date range of the Reports filter. The range is kept in Realm as the
 * Filter record of type Reports, whose start and end dates are strings in yyyyMMddHHmmss form.
 * onCreateView reads that record, shows both dates as "MMM dd, yyyy" and highlights the matching
 * preset through checkSelectedPeriod. It then wires five preset buttons and two calendar dialogs.
 * Each choice rewrites the record's dates inside a Realm transaction and sets needUpdate to true,
 * with the helper methods at the end building the day-boundary strings. The Realm instance opened
 * in onCreateView is shared by every listener and closed in onDestroyView.
 */
package your.pack.harta.Reports;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class FilterReportsPeriodFragment extends Fragment {


    /**
     * Only text color shows which preset is active: the chosen button gets #303f9f and the other
     * four black. No field records the selection, so each click handler resets all five colors
     * itself.
     */
    TextView todayBtn;
    TextView lastDaysBtn;
    TextView customBtn;

    /**
     * These show the stored range as "MMM dd, yyyy". The code only writes them and never reads
     * them back; the Realm strings stay the source of truth.
     */
    EditText startDateText;
    EditText endDateText;

    TextView startBtn;
    TextView endBtn;

    /**
     * Built once in onCreateView and opened by both startBtn and customBtn. Its own date listener
     * closes it after a successful pick.
     */
    Dialog dialogStartDate;
    CalendarView calendarViewStartDate;

    Dialog dialogEndDate;
    CalendarView calendarViewEndDate;

    /**
     * Opened in onCreateView and closed in onDestroyView. Every transaction in the listeners runs
     * on this instance.
     */
    Realm realm;
    /**
     * The managed Reports filter record that every listener reads and writes. Each change is made
     * between beginTransaction and commitTransaction on realm.
     */
    Filter filter;
    TextView last3Days;
    TextView yesterdayBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.filter_reports_period, container, false);

        //realm
        realm = Realm.getDefaultInstance();

        //init
        todayBtn = fragView.findViewById(R.id.todayBtn);
        lastDaysBtn = fragView.findViewById(R.id.lastDaysBtn);
        customBtn = fragView.findViewById(R.id.customBtn);

        //startBtn endBtn
        startDateText = fragView.findViewById(R.id.startDate);
        endDateText = fragView.findViewById(R.id.endDate);

        startBtn = fragView.findViewById(R.id.startBtn);
        endBtn = fragView.findViewById(R.id.endBtn);
        last3Days = fragView.findViewById(R.id.last3daysBtn);
        yesterdayBtn = fragView.findViewById(R.id.yesterdayBtn);

        //select filter
        filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();


        //set start/end date btn and check selected period
        SimpleDateFormat dfStart = new SimpleDateFormat("yyyyMMddHHmmss");
        // Both stored strings are parsed with the same pattern they are written in. A
        // ParseException skips both the date texts and the preset highlight, leaving those views
        // as inflated.
        try {

            Date dateStart = dfStart.parse(filter.realmGet$startDate());
            String dayStart = (String) DateFormat.format("dd", dateStart);
            String monthStart = (String) DateFormat.format("MMM", dateStart);
            String yearStart = (String) DateFormat.format("yyyy", dateStart);
            // For example, "20240315000000" is shown as "Mar 15, 2024"; the month abbreviation
            // follows the device locale.
            startDateText.setText(monthStart + " " + dayStart + ", " + yearStart);


            Date dateEnd = dfStart.parse(filter.realmGet$endDate());
            String dayEnd = (String) DateFormat.format("dd", dateEnd);
            String monthEnd = (String) DateFormat.format("MMM", dateEnd);
            String yearEnd = (String) DateFormat.format("yyyy", dateEnd);
            endDateText.setText(monthEnd + " " + dayEnd + ", " + yearEnd);

            // This needs the five preset buttons, so it must run after the findViewById calls
            // above.
            checkSelectedPeriod(dateStart, dateEnd);


        } catch (ParseException e) {
            e.printStackTrace();
        }


        //startBtn date picker
        dialogStartDate = new Dialog(getActivity());
        // Android requires requestWindowFeature before setContentView, so this order must be kept.
        dialogStartDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogStartDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogStartDate.setContentView(R.layout.dialog_pick_date);
        calendarViewStartDate = dialogStartDate.findViewById(R.id.calendarView);


        // The start-date listener below also uses df, both to parse the stored end and to format
        // new strings.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // The start calendar opens on today's date, not on the stored start date.
            Date nowDate = df.parse(todayStart());
            calendarViewStartDate.setDate(nowDate.getTime());


        } catch (ParseException e) {
            e.printStackTrace();
        }


        calendarViewStartDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month,
                                            int dayOfMonth) {
                // CalendarView months are zero-based, so 1 is added. The month is padded to two
                // digits so that it fills the MM slot of the yyyyMMdd pattern. For example, year
                // 2024, month 2, day 15 gives "20240315".
                String _month = (month + 1) + "";

                if ((month + 1) < 10) {
                    _month = "0" + (month + 1);
                    Log.w("month-->", "" + _month);
                }
                Log.w("month->", "" + _month);

                // The day is appended without padding.
                String date = year + _month + dayOfMonth;
                Log.w("custom", date);

                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMdd");
                try {
                    Date customD = dfs.parse(date);
                    // These deprecated Date setters work in the local time zone and make the pick
                    // a start-of-day bound.
                    customD.setHours(0);
                    customD.setMinutes(0);
                    customD.setSeconds(0);

                    // The stored end is read again on every pick, so changes made by presets or
                    // the end dialog are taken into account.
                    Date endDate = df.parse(filter.realmGet$endDate());

                    // If the picked start is later than the current end, the range collapses to
                    // that single day.
                    if (customD.getTime() > endDate.getTime()) {
                        Log.w("endDate", customD.toString());

                        // customD is changed in place, so the start string must be formatted
                        // before the time is moved to 23:59:59. Both strings then describe the
                        // same day.
                        String startdate = df.format(customD);
                        customD.setHours(23);
                        customD.setMinutes(59);
                        customD.setSeconds(59);
                        String enddate = df.format(customD);
                        Log.w("startdate", startdate + " / " + enddate);

                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$endDate(enddate);
                        filter.realmSet$startDate(startdate);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String dayEnd = (String) DateFormat.format("dd", customD);
                        String monthEnd = (String) DateFormat.format("MMM", customD);
                        String yearEnd = (String) DateFormat.format("yyyy", customD);
                        endDateText.setText(monthEnd + " " + dayEnd + ", " + yearEnd);


                    } else {

                        // Daybetween truncates toward zero. A start at 00:00 on day X and an end
                        // at 23:59:59 on day X+30 is 30 days plus 86399 s, which gives 30 and is
                        // kept. Day X+31 gives 31, which resets the range to the picked day alone.
                        // A range therefore spans at most 31 calendar days.
                        if (Daybetween(customD, endDate) > 30) {
                            Log.w("endDate", customD.toString());

                            String startdate = df.format(customD);
                            customD.setHours(23);
                            customD.setMinutes(59);
                            customD.setSeconds(59);
                            String enddate = df.format(customD);

                            Log.w("startdate", startdate + " / " + enddate);

                            realm.beginTransaction();
                            filter.realmSet$needUpdate(true);
                            filter.realmSet$endDate(enddate);
                            filter.realmSet$startDate(startdate);

                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();

                            String dayEnd = (String) DateFormat.format("dd", customD);
                            String monthEnd = (String) DateFormat.format("MMM", customD);
                            String yearEnd = (String) DateFormat.format("yyyy", customD);
                            endDateText.setText(monthEnd + " " + dayEnd + ", " + yearEnd);

                        } else {

                            // Within the limit, only the start changes and the stored end is kept.
                            realm.beginTransaction();
                            filter.realmSet$needUpdate(true);
                            filter.realmSet$startDate(df.format(customD));

                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                        }
                    }

                    // customD may hold 23:59:59 here, but only the date is shown, so the text
                    // matches the picked day in every branch.
                    String daySet = (String) DateFormat.format("dd", customD);
                    String monthSet = (String) DateFormat.format("MMM", customD);
                    String yearSet = (String) DateFormat.format("yyyy", customD);
                    startDateText.setText(monthSet + " " + daySet + ", " + yearSet);


                    // The dialog closes only after a successful parse; on a ParseException it
                    // stays open.
                    dialogStartDate.dismiss();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        //endBtn date picker
        dialogEndDate = new Dialog(getActivity());
        dialogEndDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEndDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The end dialog uses its own layout and calendar id, separate from the start dialog's.
        dialogEndDate.setContentView(R.layout.dialog_pick_end_date);
        calendarViewEndDate = dialogEndDate.findViewById(R.id.calendarViewEndDate);


        // The end-date listener below also uses dfEnd.
        SimpleDateFormat dfEnd = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // The end calendar opens on today's date, not on the stored end date.
            Date nowDate = dfEnd.parse(todayEnd());
            calendarViewEndDate.setDate(nowDate.getTime());


        } catch (ParseException e) {
            e.printStackTrace();
        }


        calendarViewEndDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month,
                                            int dayOfMonth) {
                String _month = (month + 1) + "";

                if ((month + 1) < 10) {
                    _month = "0" + (month + 1);
                    Log.w("month-->", "" + _month);
                }
                Log.w("month->", "" + _month);

                String date = year + _month + dayOfMonth;

                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMdd");
                try {
                    Date customD = dfs.parse(date);
                    // The pick becomes an end-of-day bound first. enddate is formatted right away,
                    // before any branch can move customD back to midnight, so the stored end is
                    // always 23:59:59 of the picked day.
                    customD.setHours(23);
                    customD.setMinutes(59);
                    customD.setSeconds(59);
                    String enddate = dfEnd.format(customD);
                    // The stored start is read again on every pick.
                    Date startDate = dfEnd.parse(filter.realmGet$startDate());
                    // If the picked end is earlier than the current start, the range collapses to
                    // the picked day, and the start text is updated as well.
                    if (customD.getTime() < startDate.getTime()) {

                        customD.setHours(0);
                        customD.setMinutes(0);
                        customD.setSeconds(0);

                        String startdate = dfEnd.format(customD);
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$startDate(startdate);
                        filter.realmSet$endDate(enddate);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String daySet = (String) DateFormat.format("dd", customD);
                        String monthSet = (String) DateFormat.format("MMM", customD);
                        String yearSet = (String) DateFormat.format("yyyy", customD);
                        startDateText.setText(monthSet + " " + daySet + ", " + yearSet);

                    } else {

                        // The same 30-day limit is measured from start to end. For example, start
                        // Mar 1 00:00 and end Apr 1 23:59:59 gives 31, so the range becomes Apr 1
                        // only.
                        if (Daybetween(startDate, customD) > 30) {
                            customD.setHours(0);
                            customD.setMinutes(0);
                            customD.setSeconds(0);

                            String startdate = dfEnd.format(customD);
                            realm.beginTransaction();
                            filter.realmSet$needUpdate(true);
                            filter.realmSet$startDate(startdate);
                            filter.realmSet$endDate(enddate);
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();

                            String daySet = (String) DateFormat.format("dd", customD);
                            String monthSet = (String) DateFormat.format("MMM", customD);
                            String yearSet = (String) DateFormat.format("yyyy", customD);
                            startDateText.setText(monthSet + " " + daySet + ", " + yearSet);

                        } else {

                            // Within the limit, only the end changes.
                            realm.beginTransaction();
                            filter.realmSet$needUpdate(true);
                            filter.realmSet$endDate(enddate);
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                        }
                    }

                    String daySet = (String) DateFormat.format("dd", customD);
                    String monthSet = (String) DateFormat.format("MMM", customD);
                    String yearSet = (String) DateFormat.format("yyyy", customD);
                    endDateText.setText(monthSet + " " + daySet + ", " + yearSet);


                    dialogEndDate.dismiss();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        //click events
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening either picker leaves the preset highlight as it is, and the date
                // listeners never change button colors either.
                dialogStartDate.show();
            }
        });
        endBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEndDate.show();
            }
        });
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                todayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);

                // Today runs from todayStart to todayEnd, for example "20240315000000" to
                // "20240315235959".
                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(todayStart());
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");

                try {
                    Date nowDate = dfs.parse(todayStart());
                    String daySet = (String) DateFormat.format("dd", nowDate);
                    String monthSet = (String) DateFormat.format("MMM", nowDate);
                    String yearSet = (String) DateFormat.format("yyyy", nowDate);
                    startDateText.setText(monthSet + " " + daySet + ", " + yearSet);

                    // Start and end fall on the same day, so both texts show the same date.
                    endDateText.setText(monthSet + " " + daySet + ", " + yearSet);

                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });

        lastDaysBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todayBtn.setTextColor(Color.BLACK);
                lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);


                // The start is six days back at 00:00 and the end is today at 23:59:59. The range
                // therefore covers seven calendar days including today.
                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(lastDays());
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();


                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date nowDate = dfs.parse(lastDays());
                    String daySet = (String) DateFormat.format("dd", nowDate);
                    String monthSet = (String) DateFormat.format("MMM", nowDate);
                    String yearSet = (String) DateFormat.format("yyyy", nowDate);
                    startDateText.setText(monthSet + " " + daySet + ", " + yearSet);


                    // The end text is built from todayStart. Only the date is shown, and that date
                    // is the same as todayEnd's.
                    Date nowDate2 = dfs.parse(todayStart());
                    String daySet2 = (String) DateFormat.format("dd", nowDate2);
                    String monthSet2 = (String) DateFormat.format("MMM", nowDate2);
                    String yearSet2 = (String) DateFormat.format("yyyy", nowDate2);
                    endDateText.setText(monthSet2 + " " + daySet2 + ", " + yearSet2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });

        customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                todayBtn.setTextColor(Color.BLACK);
                lastDaysBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.parseColor("#303f9f"));
                // Custom only moves the highlight and opens the start dialog. Nothing is stored
                // until a date is picked. If the dialog is closed without a pick, the previous
                // range stays with Custom highlighted.
                dialogStartDate.show();
            }
        });



        last3Days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todayBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);
                lastDaysBtn.setTextColor(Color.BLACK);

                // The start is two days back at 00:00 and the end is today at 23:59:59, so the
                // range covers three days including today.
                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(last3Days());
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();


                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date nowDate = dfs.parse(last3Days());
                    String daySet = (String) DateFormat.format("dd", nowDate);
                    String monthSet = (String) DateFormat.format("MMM", nowDate);
                    String yearSet = (String) DateFormat.format("yyyy", nowDate);
                    startDateText.setText(monthSet + " " + daySet + ", " + yearSet);


                    Date nowDate2 = dfs.parse(todayEnd());
                    String daySet2 = (String) DateFormat.format("dd", nowDate2);
                    String monthSet2 = (String) DateFormat.format("MMM", nowDate2);
                    String yearSet2 = (String) DateFormat.format("yyyy", nowDate2);
                    endDateText.setText(monthSet2 + " " + daySet2 + ", " + yearSet2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });


        yesterdayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                todayBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.BLACK);


                realm.beginTransaction();
                // Yesterday runs from 00:00:00 to 23:59:59 of the previous calendar day.
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(yesterdayStart());
                filter.realmSet$endDate(yesterdayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();


                SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date nowDate = dfs.parse(yesterdayStart());
                    String daySet = (String) DateFormat.format("dd", nowDate);
                    String monthSet = (String) DateFormat.format("MMM", nowDate);
                    String yearSet = (String) DateFormat.format("yyyy", nowDate);
                    startDateText.setText(monthSet + " " + daySet + ", " + yearSet);


                    Date nowDate2 = dfs.parse(yesterdayEnd());
                    String daySet2 = (String) DateFormat.format("dd", nowDate2);
                    String monthSet2 = (String) DateFormat.format("MMM", nowDate2);
                    String yearSet2 = (String) DateFormat.format("yyyy", nowDate2);
                    endDateText.setText(monthSet2 + " " + daySet2 + ", " + yearSet2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });


        return fragView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This closes the instance opened in onCreateView. filter belongs to that instance, so it
        // must not be used after this point.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Chooses the highlighted preset from the day offsets of the stored start and end relative to
     * today's midnight. Custom is the default, and at most one of the pairs below can match. For
     * example, a range ending today that starts 4 days back stays Custom.
     */
    public void checkSelectedPeriod(Date startD, Date endD) {


        Long start = getDaysDif(startD);
        Long end = getDaysDif(endD);

        Log.w("Diff", "startDiff: " + start + " endDiff: " + end);

        todayBtn.setTextColor(Color.BLACK);
        lastDaysBtn.setTextColor(Color.BLACK);
        customBtn.setTextColor(Color.parseColor("#303f9f"));
        last3Days.setTextColor(Color.BLACK);
        yesterdayBtn.setTextColor(Color.BLACK);

        // A start at today 00:00 gives 0, and an end at today 23:59:59 gives 86399 s, which
        // truncates to 0.
        if (start == 0 && end == 0) {
            todayBtn.setTextColor(Color.parseColor("#303f9f"));
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.BLACK);
        }

        // Yesterday's end at 23:59:59 lies about 1 s before today's midnight, which truncates to
        // 0. Yesterday therefore shows up as (-1, 0), not (-1, -1).
        if (start == -1 && end == 0) {
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
        }
        // The last-3-days start is two midnights back, which gives -2.
        if (start == -2 && end == 0) {
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.parseColor("#303f9f"));
            yesterdayBtn.setTextColor(Color.BLACK);
        }
        // The last-days preset starts six midnights back, which gives -6.
        if (start == -6 && end == 0) {
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.BLACK);

        }


    }

    //calculate length between two dates
    public Long getDaysDif(Date selected) {
        // Milliseconds of the current time are kept, so now lies a fraction of a second after
        // midnight. Truncation in Daybetween absorbs this for the whole-day offsets above, for
        // example -2 days minus 0.5 s still gives -2.
        Date now = Calendar.getInstance().getTime();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(0);

        return Daybetween(now, selected);

    }

    /**
     * Returns the whole days from now to selected: positive when selected is later, truncated
     * toward zero. For example, 30 days 23:59:59 gives 30, and -1 s gives 0.
     */
    public long Daybetween(Date now, Date selected) {
        long dayDif;
        long diff = selected.getTime() - now.getTime();
        // 86,400,000 ms per day; the product fits in an int before the long division.
        dayDif = diff / (60 * 60 * 24 * 1000);
        Log.w("dayDiff", "" + dayDif);
        return dayDif;
    }

    //start of the day
    public String todayStart() {
        // Formatting and parsing back drops the milliseconds. On a ParseException it returns an
        // empty string, which callers that parse the result would then fail on.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String nowDateStart = sdf.format(calendar.getTime());
        try {
            Date nowStart = sdf.parse(nowDateStart);

            // The deprecated setters use the local time zone.
            nowStart.setHours(0);
            nowStart.setMinutes(0);
            nowStart.setSeconds(0);

            String now = sdf.format(nowStart);
            Log.w("nowdate", now);
            return now;

        } catch (ParseException e) {
            e.printStackTrace();
            return "";

        }

    }

    //end of the day
    public String todayEnd() {
        // Same round trip as todayStart, but it sets the time to 23:59:59.
        Calendar ncalendar = Calendar.getInstance();
        SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyyMMddHHmmss");
        String nowDateEnd = sdfEnd.format(ncalendar.getTime());
        try {
            Date nowEnd = sdfEnd.parse(nowDateEnd);

            nowEnd.setHours(23);
            nowEnd.setMinutes(59);
            nowEnd.setSeconds(59);

            String now = sdfEnd.format(nowEnd);
            Log.w("nowdate", now);
            return now;

        } catch (ParseException e) {
            e.printStackTrace();
            return "";

        }

    }

    public String lastDays() {

        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-month below 1 rolls back into the previous
        // month. For example, March 3 minus 6 lands on the right day in late February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 6);


        Date lastDay = calendar.getTime();
        lastDay.setHours(0);
        lastDay.setMinutes(0);
        lastDay.setSeconds(0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String last = sdf.format(lastDay);
        Log.w("lastDays", last);

        return last;

    }


    public String last3Days() {
        Calendar calendar = Calendar.getInstance();
        // Going back two days gives a three-day window that includes today.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 2);


        Date lastDay = calendar.getTime();
        lastDay.setHours(0);
        lastDay.setMinutes(0);
        lastDay.setSeconds(0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String last = sdf.format(lastDay);
        Log.w("last3Days", last);
        return last;

    }

    public String yesterdayStart() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add moves correctly across month and year boundaries.
        calendar.add(Calendar.DATE, -1);

        Date yesterdayDate = calendar.getTime();

        // Milliseconds are not cleared, but the pattern has no millisecond field, so the string is
        // unaffected.
        yesterdayDate.setHours(0);
        yesterdayDate.setMinutes(0);
        yesterdayDate.setSeconds(0);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String yesterday = sdf.format(yesterdayDate);
        Log.w("yesterdayStart", yesterday);

        return yesterday;

    }

    public String yesterdayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);

        Date yesterdayDate = calendar.getTime();

        // The previous day's last second is used as the inclusive end bound.
        yesterdayDate.setHours(23);
        yesterdayDate.setMinutes(59);
        yesterdayDate.setSeconds(59);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String yesterday = sdf.format(yesterdayDate);
        Log.w("yesterdayEnd", yesterday);

        return yesterday;

    }
}
