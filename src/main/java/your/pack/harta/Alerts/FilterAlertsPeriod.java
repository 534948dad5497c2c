/*
 * Lets the user view and change the date range of the Realm-stored filter whose type is Alerts.
 * The range is kept as two "yyyyMMddHHmmss" strings on that one shared filter object and shown in
 * the two text fields as "MMM dd, yyyy". The filter is written either through preset buttons
 * (today, yesterday, last three days, last seven days) or through two calendar dialogs, one for
 * the start and one for the end. Each dialog adjusts the other bound so that the start is not
 * after the end and the range spans at most 30 whole days. Every write sets needUpdate and happens
 * inside a Realm transaction on the instance opened in onCreateView and closed in onDestroyView.
 */
package your.pack.harta.Alerts;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class FilterAlertsPeriod extends Fragment {
    /**
     * The managed Alerts filter found in onCreateView; every listener below reads and writes its
     * startDate, endDate and needUpdate on the UI thread.
     */
    Filter filter;

    EditText startDateText, endDateText;
    CalendarView calendarViewStartDate, calendarViewEndDate;
    Dialog dialogStartDate, dialogEndDate;
    /**
     * Opened in onCreateView and closed in onDestroyView, so the filter and the listeners that
     * write through it are only usable while the view exists.
     */
    Realm realm;
    TextView startBtn, endBtn, todayBtn, lastDaysBtn, customBtn, last3Days, yesterdayBtn;
    /**
     * Wires the layout, loads the filter, fills the two date labels and highlights the matching
     * preset, then builds both date dialogs and attaches every click and date-change listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.filter_alert_period, container, false);
        realm = Realm.getDefaultInstance();
        todayBtn = rootView.findViewById(R.id.todayBtn);
        lastDaysBtn = rootView.findViewById(R.id.lastDaysBtn);
        customBtn = rootView.findViewById(R.id.customBtn);
        startDateText = rootView.findViewById(R.id.startDate);
        endDateText = rootView.findViewById(R.id.endDate);
        startBtn = rootView.findViewById(R.id.startBtn);
        endBtn = rootView.findViewById(R.id.endBtn);
        last3Days = rootView.findViewById(R.id.last3daysBtn);
        yesterdayBtn = rootView.findViewById(R.id.yesterdayBtn);
        // Takes the first filter of type Alerts; all later reads and writes go to this same
        // object.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();

        // Stored dates use this 14-digit pattern, such as a start at midnight ending in "000000"
        // and an end ending in "235959". The listeners below capture this same formatter.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date sDate = df.parse(filter.startDate);
            String startdate = (String) DateFormat.format("dd",   sDate);
            String startmonth = (String) DateFormat.format("MMM",   sDate);
            String startyear = (String) DateFormat.format("yyyy",   sDate);
            startDateText.setText(startmonth + " " + startdate +", "+startyear);

            Date eDate = df.parse(filter.endDate);
            String enddate = (String) DateFormat.format("dd",   eDate);
            String endmonth = (String) DateFormat.format("MMM",   eDate);
            String endyear = (String) DateFormat.format("yyyy",   eDate);
            endDateText.setText(endmonth + " " + enddate +", "+endyear);
            // Runs only when both stored strings parse, so a failed parse leaves the labels empty
            // and no preset highlighted.
            checkSelectedPeriod(sDate, eDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Untitled dialog with a transparent window background that holds the start-date calendar;
        // it is shown by startBtn and by customBtn.
        dialogStartDate = new Dialog(getActivity());
        dialogStartDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogStartDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogStartDate.setContentView(R.layout.dialog_pick_date);
        calendarViewStartDate = dialogStartDate.findViewById(R.id.calendarView);
        // The start calendar opens on today, not on the stored start date.
        try {
            Date sDate =  df.parse(todayStart());
            calendarViewStartDate.setDate(sDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendarViewStartDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months are zero-based, so one is added and values below 10 get a
                // leading zero before year, month and day are joined for the "yyyyMMdd" parser.
                int monNuber = month+1;
                String monnumber = ""+monNuber;
                if(monNuber < 10){
                    monnumber = "0"+monNuber;
                    Log.w("month-->",""+monnumber);
                }
                Log.w("month->",""+monnumber);
                String date = year+monnumber+dayOfMonth;
                Log.w("custom",date);
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    Date sDate =  dayFormat.parse(date);
                    // The chosen start is pinned to the first second of that day.
                    sDate.setHours(0);
                    sDate.setMinutes(0);
                    sDate.setSeconds(0);
                    Date eDate =  df.parse(filter.endDate);
                    // Formatted before any branch below moves sDate to 23:59:59, so the stored
                    // start always keeps its 00:00:00 time.
                    String afterFormat = df.format(sDate);
                    // A start after the end, or a range over 30 days, resets the end to the selected day
                    if(sDate.getTime() > eDate.getTime()) {
                        Log.w("endDate", sDate.toString());
                        // Reuses sDate as the new end on the same day, giving a one-day range from
                        // 00:00:00 to 23:59:59.
                        sDate.setHours(23);
                        sDate.setMinutes(59);
                        sDate.setSeconds(59);
                        String afterFormatEnd = df.format(sDate);
                        Log.w("startdate", afterFormat +" / "+ afterFormatEnd);
                        // Both bounds are written in one transaction so the filter is never left
                        // with a start after its end.
                        realm.beginTransaction();
                        filter.needUpdate = true;
                        filter.endDate = afterFormatEnd;
                        filter.startDate = afterFormat;
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                        String enddate1 = (String) DateFormat.format("dd",   sDate);
                        String endmonth1 = (String) DateFormat.format("MMM",   sDate);
                        String endyear1 = (String) DateFormat.format("yyyy",   sDate);
                        endDateText.setText(endmonth1 + " " + enddate1 +", "+endyear1);
                    }else {
                        // Whole days by truncation: a start on one day at 00:00:00 and an end 30
                        // days later at 23:59:59 gives 30 and is kept, while an end one day later
                        // gives 31 and collapses the range to the chosen day.
                        long period =Daybetween(sDate, eDate);
                        if(period > 30){
                            Log.w("endDate", sDate.toString());
                            sDate.setHours(23);
                            sDate.setMinutes(59);
                            sDate.setSeconds(59);
                            String afterFormatEnd = df.format(sDate);
                            Log.w("startdate", afterFormat +" / "+ afterFormatEnd);
                            realm.beginTransaction();
                            filter.needUpdate = true;
                            filter.endDate = afterFormatEnd;
                            filter.startDate = afterFormat;
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                            String enddate1 = (String) DateFormat.format("dd",   sDate);
                            String endmonth1 = (String) DateFormat.format("MMM",   sDate);
                            String endyear1 = (String) DateFormat.format("yyyy",   sDate);
                            endDateText.setText(endmonth1 + " " + enddate1 +", "+endyear1);
                        } else {
                            // Start is within 30 days of the stored end, so only the start
                            // changes.
                            realm.beginTransaction();
                            filter.needUpdate = true;
                            filter.startDate = afterFormat;
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                        }
                    }
                    // In the reset branches sDate now reads 23:59:59, but the label shows only the
                    // day, month and year, so it still matches the stored start.
                    String startdate = (String) DateFormat.format("dd",   sDate);
                    String startmonth = (String) DateFormat.format("MMM",   sDate);
                    String startyear = (String) DateFormat.format("yyyy",   sDate);
                    startDateText.setText(startmonth + " " + startdate +", "+startyear);
                    // Dismisses only after a successful parse; a parse failure leaves the dialog
                    // open.
                    dialogStartDate.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // End-date dialog, built the same way as the start dialog but with its own layout and
        // calendar id.
        dialogEndDate = new Dialog(getActivity());
        dialogEndDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEndDate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogEndDate.setContentView(R.layout.dialog_pick_end_date);
        calendarViewEndDate = dialogEndDate.findViewById(R.id.calendarViewEndDate);
        // The end calendar opens on today, not on the stored end date.
        try {
            Date eDate =  df.parse(todayEnd());
            calendarViewEndDate.setDate(eDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendarViewEndDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                int monNuber = month+1;
                String monnumber = ""+monNuber;
                if(monNuber < 10){
                    monnumber = "0"+monNuber;
                    Log.w("month-->",""+monnumber);
                }
                Log.w("month->",""+monnumber);
                String date = year+monnumber+dayOfMonth;
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    // The chosen end is pinned to the last second of that day.
                    Date eDate =  dayFormat.parse(date);
                    eDate.setHours(23);
                    eDate.setMinutes(59);
                    eDate.setSeconds(59);
                    // Formatted before any branch below moves eDate to 00:00:00, so the stored end
                    // keeps its 23:59:59 time.
                    String afterFormatEnd = df.format(eDate);
                    Date sDate =  df.parse(filter.startDate);
                    // An end before the start, or a range over 30 days, resets the start to the selected day
                    if(eDate.getTime() < sDate.getTime()) {
                        // Reuses eDate as the new start on the same day, so the range becomes that
                        // single day.
                        eDate.setHours(0);
                        eDate.setMinutes(0);
                        eDate.setSeconds(0);
                        String afterFormat = df.format(eDate);
                        realm.beginTransaction();
                        filter.needUpdate = true;
                        filter.startDate = afterFormat;
                        filter.endDate = afterFormatEnd;
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                        String startdate1 = (String) DateFormat.format("dd",   eDate);
                        String startmonth1 = (String) DateFormat.format("MMM",   eDate);
                        String startyear1 = (String) DateFormat.format("yyyy",   eDate);
                        startDateText.setText(startmonth1 + " " + startdate1 +", "+startyear1);
                    }else {
                        // Same 30-day truncating limit as the start dialog, measured from the
                        // stored start to the chosen end.
                        long period = Daybetween(sDate, eDate);
                        if(period > 30){
                            eDate.setHours(0);
                            eDate.setMinutes(0);
                            eDate.setSeconds(0);
                            String afterFormat = df.format(eDate);
                            realm.beginTransaction();
                            filter.needUpdate = true;
                            filter.startDate = afterFormat;
                            filter.endDate = afterFormatEnd;
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                            String startdate1 = (String) DateFormat.format("dd",   eDate);
                            String startmonth1 = (String) DateFormat.format("MMM",   eDate);
                            String startyear1 = (String) DateFormat.format("yyyy",   eDate);
                            startDateText.setText(startmonth1 + " " + startdate1 +", "+startyear1);
                        } else {
                            // End is within 30 days of the stored start, so only the end changes.
                            realm.beginTransaction();
                            filter.needUpdate = true;
                            filter.endDate = afterFormatEnd;
                            realm.copyToRealmOrUpdate(filter);
                            realm.commitTransaction();
                        }
                    }
                    // The label shows only the date, so the 00:00:00 time set in the reset
                    // branches does not affect it.
                    String enddate = (String) DateFormat.format("dd",   eDate);
                    String endmonth = (String) DateFormat.format("MMM",   eDate);
                    String endyear = (String) DateFormat.format("yyyy",   eDate);
                    endDateText.setText(endmonth + " " + enddate +", "+endyear);
                    dialogEndDate.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Both date buttons only open their dialogs; the date-change listeners do the writing.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogStartDate.show();
            }
        });
        endBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEndDate.show();
            }
        });

        // Preset for today: highlights this button, greys the others, and stores today's 00:00:00
        // as start and 23:59:59 as end.
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.parseColor("#000000"));
                customBtn.setTextColor(Color.parseColor("#000000"));
                last3Days.setTextColor(Color.parseColor("#000000"));
                yesterdayBtn.setTextColor(Color.parseColor("#000000"));
                realm.beginTransaction();
                filter.needUpdate = true;
                filter.startDate = todayStart();
                filter.endDate = todayEnd();
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                // Both labels come from today's start because they show the same calendar day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date date = simpleDateFormat.parse(todayStart());
                    String startdate = (String) DateFormat.format("dd",   date);
                    String startmonth = (String) DateFormat.format("MMM",   date);
                    String startyear = (String) DateFormat.format("yyyy",   date);
                    startDateText.setText(startmonth + " " + startdate +", "+startyear);
                    endDateText.setText(startmonth + " " + startdate +", "+startyear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Seven-day preset: start is six days before today at 00:00:00, end is today at 23:59:59.
        lastDaysBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.parseColor("#000000"));
                lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.parseColor("#000000"));
                last3Days.setTextColor(Color.parseColor("#000000"));
                yesterdayBtn.setTextColor(Color.parseColor("#000000"));

                realm.beginTransaction();
                filter.needUpdate = true;
                filter.startDate = lastDays();
                filter.endDate = todayEnd();
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date date = simpleDateFormat.parse(lastDays());
                    String startdate = (String) DateFormat.format("dd",   date);
                    String startmonth = (String) DateFormat.format("MMM",   date);
                    String startyear = (String) DateFormat.format("yyyy",   date);
                    startDateText.setText(startmonth + " " + startdate +", "+startyear);

                    // The end label uses today's start; it shows the same day as the stored
                    // todayEnd value.
                    Date date1 = simpleDateFormat.parse(todayStart());
                    String enddate = (String) DateFormat.format("dd",   date1);
                    String endmonth = (String) DateFormat.format("MMM",   date1);
                    String endyear = (String) DateFormat.format("yyyy",   date1);
                    endDateText.setText(endmonth + " " + enddate +", "+endyear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        // Only changes the highlight and opens the start dialog; nothing is written until a date
        // is picked.
        customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.parseColor("#000000"));
                lastDaysBtn.setTextColor(Color.parseColor("#000000"));
                last3Days.setTextColor(Color.parseColor("#000000"));
                yesterdayBtn.setTextColor(Color.parseColor("#000000"));
                customBtn.setTextColor(Color.parseColor("#303f9f"));
                dialogStartDate.show();
            }
        });

        // Three-day preset: start is two days before today at 00:00:00, end is today at 23:59:59.
        last3Days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.parseColor("#000000"));
                last3Days.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.parseColor("#000000"));
                yesterdayBtn.setTextColor(Color.parseColor("#000000"));
                lastDaysBtn.setTextColor(Color.parseColor("#000000"));
                realm.beginTransaction();
                filter.needUpdate = true;
                filter.startDate = last3Days();
                filter.endDate = todayEnd();
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date date = simpleDateFormat.parse(last3Days());
                    String startdate = (String) DateFormat.format("dd",   date);
                    String startmonth = (String) DateFormat.format("MMM",   date);
                    String startyear = (String) DateFormat.format("yyyy",   date);
                    startDateText.setText(startmonth + " " + startdate +", "+startyear);

                    Date date1 = simpleDateFormat.parse(todayEnd());
                    String enddate = (String) DateFormat.format("dd",   date1);
                    String endmonth = (String) DateFormat.format("MMM",   date1);
                    String endyear = (String) DateFormat.format("yyyy",   date1);
                    endDateText.setText(endmonth + " " + enddate +", "+endyear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Yesterday preset: both bounds fall on the previous day, 00:00:00 to 23:59:59.
        yesterdayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.parseColor("#000000"));
                last3Days.setTextColor(Color.parseColor("#000000"));
                customBtn.setTextColor(Color.parseColor("#000000"));
                yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.parseColor("#000000"));
                realm.beginTransaction();
                filter.needUpdate = true;
                filter.startDate = yesterdayStart();
                filter.endDate = yesterdayEnd();
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date date = simpleDateFormat.parse(yesterdayStart());
                    String startdate = (String) DateFormat.format("dd",   date);
                    String startmonth = (String) DateFormat.format("MMM",   date);
                    String startyear = (String) DateFormat.format("yyyy",   date);
                    startDateText.setText(startmonth + " " + startdate +", "+startyear);

                    Date date1 = simpleDateFormat.parse(yesterdayEnd());
                    String enddate = (String) DateFormat.format("dd",   date1);
                    String endmonth = (String) DateFormat.format("MMM",   date1);
                    String endyear = (String) DateFormat.format("yyyy",   date1);
                    endDateText.setText(endmonth + " " + enddate +", "+endyear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        return rootView;
    }

    /**
     * Closes the Realm opened in onCreateView; after this the filter object must not be accessed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
    /**
     * Highlights the preset that matches a stored range, judged by whole-day offsets of each bound
     * from today's midnight; custom is the default when no case matches.
     */
    public void checkSelectedPeriod(Date sDate, Date eDate){
        long sDiff = getDaysDif(sDate);
        long eDiff = getDaysDif(eDate);
        Log.w("Diff","startDiff: "+ sDiff +" endDiff: "+ eDiff);
        // Custom is highlighted first, and at most one of the cases below can override it because
        // each needs a different sDiff.
        todayBtn.setTextColor(Color.parseColor("#000000"));
        lastDaysBtn.setTextColor(Color.parseColor("#000000"));
        customBtn.setTextColor(Color.parseColor("#303f9f"));
        last3Days.setTextColor(Color.parseColor("#000000"));
        yesterdayBtn.setTextColor(Color.parseColor("#000000"));
        // Today preset: start at today 00:00:00 gives 0, and an end at 23:59:59 truncates to 0.
        if(sDiff == 0 && eDiff==0){
            todayBtn.setTextColor(Color.parseColor("#303f9f"));
            lastDaysBtn.setTextColor(Color.parseColor("#000000"));
            customBtn.setTextColor(Color.parseColor("#000000"));
            last3Days.setTextColor(Color.parseColor("#000000"));
            yesterdayBtn.setTextColor(Color.parseColor("#000000"));
        } if(sDiff == -1 && eDiff==0){
            todayBtn.setTextColor(Color.parseColor("#000000"));
            lastDaysBtn.setTextColor(Color.parseColor("#000000"));
            customBtn.setTextColor(Color.parseColor("#000000"));
            last3Days.setTextColor(Color.parseColor("#000000"));
            yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
        } if(sDiff == -2 && eDiff==0){
            todayBtn.setTextColor(Color.parseColor("#000000"));
            lastDaysBtn.setTextColor(Color.parseColor("#000000"));
            customBtn.setTextColor(Color.parseColor("#000000"));
            last3Days.setTextColor(Color.parseColor("#303f9f"));
            yesterdayBtn.setTextColor(Color.parseColor("#000000"));
        }
        // Seven-day preset: start six days back gives -6.
        if(sDiff == -6 && eDiff==0){
            todayBtn.setTextColor(Color.parseColor("#000000"));
            lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
            customBtn.setTextColor(Color.parseColor("#000000"));
            last3Days.setTextColor(Color.parseColor("#000000"));
            yesterdayBtn.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Offset in whole days from today's midnight to the given date, negative for the past. The
     * current time's milliseconds are not cleared, so a date exactly one day earlier gives about
     * -86400000 minus those milliseconds, which still divides to -1.
     */
    public Long getDaysDif(Date sDate){
        Calendar cal = Calendar.getInstance();
        Date date=cal.getTime();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        long diff = Daybetween(date, sDate);
        return diff;
    }

    /**
     * Formats now and parses it back, which drops milliseconds, then sets 23:59:59 so the range
     * includes the whole of today.
     */
    public String todayEnd(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String nnow = df.format(cal.getTime());
        try {
            Date date = df.parse(nnow);
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            String afterFormat = df.format(date);
            Log.w("nowdate",afterFormat);
            return afterFormat;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returned only when the round-trip parse fails.
        return "";
    }

    /**
     * Start of the seven-day range, six days before today at 00:00:00.
     */
    public String lastDays(){
        Calendar cal = Calendar.getInstance();
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so a day below 1 rolls into the previous month: on March
        // 3 the value -3 gives February 25 in a non-leap year.
        cal.set(Calendar.DAY_OF_MONTH, dayNow - 6);
        Date date = cal.getTime();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String ndate = df.format(date);
        Log.w("lastDays",ndate);
        return ndate;
    }
    /**
     * Start of the three-day range, two days before today at 00:00:00, rolling back across month
     * ends the same way as lastDays.
     */
    public String last3Days(){
        Calendar cal = Calendar.getInstance();
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, dayNow - 2);
        Date date = cal.getTime();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String ndate = df.format(date);
        Log.w("last3Days",ndate);
        return ndate;
    }
    /**
     * Calendar.add carries across month and year boundaries, so on the first of a month this gives
     * the last day of the previous month.
     */
    public String yesterdayStart(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date date = cal.getTime();
        date.setHours(0);
        date.setMinutes(0);
        date.setSeconds(0);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String ndate = df.format(date);
        Log.w("yesterdayStart",ndate);
        return ndate;
    }
    /**
     * Same day as yesterdayStart, pinned to 23:59:59 so yesterday is covered fully.
     */
    public String yesterdayEnd(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        Date date = cal.getTime();
        date.setHours(23);
        date.setMinutes(59);
        date.setSeconds(59);
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String ndate = df.format(date);
        Log.w("yesterdayEnd",ndate);
        return ndate;
    }
    /**
     * Today at 00:00:00, built by the same format-and-parse round trip as todayEnd; returns an
     * empty string if parsing fails.
     */
    public String todayStart(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String nnow = df.format(cal.getTime());
        try {
            Date date = df.parse(nnow);
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(0);
            String afterFormat = df.format(date);
            Log.w("nowdate",afterFormat);
            return afterFormat;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Millisecond difference divided by 86,400,000 with integer division, which truncates toward
     * zero: 00:00:00 to 23:59:59 of the same day gives 0, and an end before the start gives a
     * negative count.
     */
    public long Daybetween(Date startDate, Date endDate){
        long dayDiff = (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
        Log.w("dayDiff", dayDiff+"");
        return dayDiff;
    }
}
