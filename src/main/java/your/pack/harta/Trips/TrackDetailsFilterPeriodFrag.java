/*
 * Shows and edits the date range of the stored trips filter, which is the Realm Filter whose type
 * is FilterType.Trips. onCreateView loads that record, fills the start and end text boxes and
 * highlights the preset button that matches the stored range. It then wires the preset buttons and
 * two calendar dialogs so that each choice writes new start and end timestamps, sets needUpdate
 * and refreshes the texts and button colours. Every stored value is a "yyyyMMddHHmmss" string
 * built by the helper methods at the bottom. The Realm instance is opened in onCreateView and
 * closed in onDestroyView, so every listener must run between those two calls.
 */
package your.pack.harta.Trips;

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

import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;

public class TrackDetailsFilterPeriodFrag extends Fragment {

    /**
     * The preset buttons work as a single-choice group: each handler paints its own button in the
     * highlight blue and sets all the others to black.
     */
    TextView startBtn, endBtn, todayBtn,lastDaysBtn, customBtn,last3Days,yesterdayBtn;
    EditText startDateText,endDateText;
    CalendarView calendarViewStartDate,calendarViewEndDate;
    /**
     * Both dialogs are built once per view and then shown again on each click, so each calendar
     * keeps the last day picked in it.
     */
    Dialog dialogStartDate,dialogEndDate;
    /**
     * Held open for the view's lifetime because filter is a managed object of this instance and is
     * written to from many click handlers.
     */
    Realm realm;
    /**
     * Every change to this managed record happens between beginTransaction and commitTransaction,
     * because Realm rejects writes to managed objects outside a transaction.
     */
    Filter filter;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.track_details_filter_period, container, false);
        // Paired with realm.close() in onDestroyView, so listeners must not run after the view is
        // destroyed.
        realm = Realm.getDefaultInstance();
        //*********************Varible*******************************************************************
        todayBtn = view.findViewById(R.id.todayBtn);
        lastDaysBtn = view.findViewById(R.id.lastDaysBtn);
        customBtn = view.findViewById(R.id.customBtn);
        startDateText =  view.findViewById(R.id.startDate);
        endDateText =  view.findViewById(R.id.endDate);
        startBtn = view.findViewById(R.id.startBtn);
        endBtn = view.findViewById(R.id.endBtn);
        last3Days = view.findViewById(R.id.last3daysBtn);
        yesterdayBtn = view.findViewById(R.id.yesterdayBtn);
        // findFirst takes the first record of this type if there are several; the code below reads
        // from it without a null check, so such a record must already exist.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        // The same pattern as the stored strings, for example "20130615000000" for 15 Jun 2013 at
        // midnight; the calendar listeners capture this formatter and reuse it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date startTime = sdf.parse(filter.realmGet$startDate());
            String startDay = (String) DateFormat.format("dd", startTime); // 15
            String startMonth = (String) DateFormat.format("MMM", startTime); // Jun
            String startYear = (String) DateFormat.format("yyyy", startTime); // 2013
            // Shown as "Jun 15, 2013". Only the day, month and year are shown, so the time part of
            // the stored value never appears in the text.
            startDateText.setText(startMonth+" "+startDay+", "+startYear);

            Date endTime = sdf.parse(filter.realmGet$endDate());
            String endDay = (String) DateFormat.format("dd", endTime); // 15
            String endMonth = (String) DateFormat.format("MMM", endTime); // Jun
            String endYear = (String) DateFormat.format("yyyy", endTime); // 2013
            endDateText.setText(endMonth + " " + endDay + ", " + endYear);
            // Runs only if both stored strings parse; on a ParseException the texts keep their
            // layout defaults and no button is recoloured.
            checkSelectedPeriod(startTime,endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //*********************Start Date********************************************************************

        dialogStartDate = new Dialog(getActivity());
        // The title is removed and the window background made transparent, so only the
        // dialog_pick_date layout is visible.
        dialogStartDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogStartDate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogStartDate.setContentView(R.layout.dialog_pick_date);
        calendarViewStartDate = (CalendarView) dialogStartDate.findViewById(R.id.calendarView);
        try {
            // The calendar opens on today, not on the stored start date.
            Date startDate = sdf.parse(todayStart());
            calendarViewStartDate.setDate(startDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The whole update runs as soon as a day is tapped; there is no confirm step before the
        // dialog closes.
        calendarViewStartDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int i1, int day) {


                // CalendarView months are zero-based, so 5 means June; it is padded to two digits
                // so that "yyyyMMdd" can read it.
                int i11=i1+1;
                String month = "" +i11;
                if (i11<10){
                    month="0"+i11;
                    Log.w("month-->", month + "");
                }
                Log.w("month->",month+"");

                // For example year 2013, month index 5 and day 15 give "20130615".
                String date = year + month + day;
                Log.w("custom", date);

                // Parses only the day; the time of day is set by hand on the next lines.
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");

                try {
                    Date d = dayFormat.parse(date);

                    // Midnight of the picked day is the lowest timestamp that day, which is the
                    // start bound.
                    d.setHours(0);
                    d.setMinutes(0);
                    d.setSeconds(0);

                    // The end is read again from the record on each tap, so it reflects any
                    // earlier preset or end-date change.
                    Date oldEnd = sdf.parse(filter.realmGet$endDate());
                    String newStart = sdf.format(d);
                    // A start after the stored end would make the range empty, so the end moves to
                    // 23:59:59 of the picked day, and the range becomes that single day.
                    if (d.getTime() > oldEnd.getTime()){
                        Log.w("endDate",d.toString());
                        d.setHours(23);
                        d.setMinutes(59);
                        d.setSeconds(59);
                        String newEnd = sdf.format(d);
                        Log.w("startdate", newStart + " / "+ newEnd);
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$endDate(newEnd);
                        filter.realmSet$startDate(newStart);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String dayText = (String) DateFormat.format("dd", d); // 15
                        String monthText = (String) DateFormat.format("MMM", d); // Jun
                        String yearText = (String) DateFormat.format("yyyy", d); // 2013
                        endDateText.setText(monthText+" "+dayText+", "+yearText);
                    }else if (Daybetween(d,oldEnd)>30){

                        // Daybetween(d, oldEnd) counts whole days from the new start to the old
                        // end. For example a start of 1 Jan 00:00 with an end of 15 Feb 23:59:59
                        // gives 45, so the end is pulled back to 1 Jan 23:59:59.
                        Log.w("endDate",d.toString());
                        d.setHours(23);
                        d.setMinutes(59);
                        d.setSeconds(59);
                        String newEnd = sdf.format(d);
                        Log.w("startdate", newStart + " / "+ newEnd);
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$endDate(newEnd);
                        filter.realmSet$startDate(newStart);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String dayText = (String) DateFormat.format("dd", d); // 15
                        String monthText = (String) DateFormat.format("MMM", d); // Jun
                        String yearText = (String) DateFormat.format("yyyy", d); // 2013
                        endDateText.setText(monthText+" "+dayText+", "+yearText);
                    } else{
                        // Within 0 to 30 whole days only the start changes and the old end is
                        // kept.
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$startDate(newStart);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                    }


                    // d may now hold 23:59:59 from a branch above, but only its day, month and
                    // year are shown, so the start text still shows the picked day.
                    String dayText = (String) DateFormat.format("dd", d); // 15
                    String monthText = (String) DateFormat.format("MMM", d); // Jun
                    String yearText = (String) DateFormat.format("yyyy", d); // 2013
                    startDateText.setText(monthText+" "+dayText+", "+yearText);


                    //****************Maintain Status of button*********************************************
                    todayBtn.setTextColor(Color.BLACK);
                    // A day picked by hand always counts as a custom range, even if it happens to
                    // match a preset.
                    lastDaysBtn.setTextColor(Color.BLACK);
                    last3Days.setTextColor(Color.BLACK);
                    yesterdayBtn.setTextColor(Color.BLACK);
                    customBtn.setTextColor(Color.parseColor("#303f9f"));
                    // Also skipped when parsing fails, so on that path the dialog stays open.
                    dialogStartDate.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }



            }
        });

        //*********************End Date********************************************************************

        dialogEndDate= new Dialog(getActivity());
        dialogEndDate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEndDate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Built the same way as the start dialog but from its own layout, which holds a calendar
        // with a different id.
        dialogEndDate.setContentView(R.layout.dialog_pick_end_date);
        calendarViewEndDate = (CalendarView) dialogEndDate.findViewById(R.id.calendarViewEndDate);


        try {
            // The end calendar also opens on today.
            Date startDate = sdf.parse(todayEnd());
            calendarViewEndDate.setDate(startDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendarViewEndDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int i1, int day) {
                Log.w("i1->",i1+"");
                // The same zero-based month correction and padding as in the start listener.
                int i11=i1+1;
                String month = "" +i11;
                if (i11<10){
                    month="0"+i11;
                    Log.w("month-->", month + "");
                }
                Log.w("month->",month+"");
                String date = year + month + day;
                Log.w("custom", date);

                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    // Set to 23:59:59 so the whole picked day falls inside the range.
                    Date d = dayFormat.parse(date);
                    d.setHours(23);
                    d.setMinutes(59);
                    d.setSeconds(59);
                    // Formatted before d is reset to midnight below, so newEnd always holds the
                    // end of the picked day.
                    String newEnd = sdf.format(d);

                    // Read fresh from the record, like the end value in the start listener.
                    Date oldStart = sdf.parse(filter.realmGet$startDate());
                    // An end before the stored start would leave an empty range, so the start
                    // moves to midnight of the same day.
                    if (d.getTime() < oldStart.getTime()){
                        d.setHours(0);
                        d.setMinutes(0);
                        d.setSeconds(0);
                        String newStart = sdf.format(d);
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$startDate(newStart);
                        filter.realmSet$endDate(newEnd);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String dayText = (String) DateFormat.format("dd", d); // 15
                        String monthText = (String) DateFormat.format("MMM", d); // Jun
                        String yearText = (String) DateFormat.format("yyyy", d); // 2013
                        startDateText.setText(monthText+" "+dayText+", "+yearText);
                    }else if (Daybetween(oldStart,d)>30){
                        // more than 30 days: the period collapses to the picked day
                        d.setHours(0);
                        // Daybetween(oldStart, d) counts whole days from the old start to the new
                        // end, which mirrors the 30-day check in the start listener.
                        d.setMinutes(0);
                        d.setSeconds(0);
                        String newStart = sdf.format(d);
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$startDate(newStart);
                        filter.realmSet$endDate(newEnd);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();

                        String dayText = (String) DateFormat.format("dd", d); // 15
                        String monthText = (String) DateFormat.format("MMM", d); // Jun
                        String yearText = (String) DateFormat.format("yyyy", d); // 2013
                        startDateText.setText(monthText+" "+dayText+", "+yearText);
                    }else{
                        // Within 0 to 30 whole days only the end changes.
                        realm.beginTransaction();
                        filter.realmSet$needUpdate(true);
                        filter.realmSet$endDate(newEnd);
                        realm.copyToRealmOrUpdate(filter);
                        realm.commitTransaction();
                    }



                    // d holds midnight after either of the first two branches, which still gives
                    // the right day for the end text.
                    String dayText = (String) DateFormat.format("dd", d); // 15
                    String monthText = (String) DateFormat.format("MMM", d); // Jun
                    String yearText = (String) DateFormat.format("yyyy", d); // 2013
                    endDateText.setText(monthText+" "+dayText+", "+yearText);

                    //****************Maintain Status of button*********************************************
                    todayBtn.setTextColor(Color.BLACK);
                    lastDaysBtn.setTextColor(Color.BLACK);
                    last3Days.setTextColor(Color.BLACK);
                    yesterdayBtn.setTextColor(Color.BLACK);
                    customBtn.setTextColor(Color.parseColor("#303f9f"));
                    // Like the start dialog, this stays open if the picked date fails to parse.
                    dialogEndDate.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        //********************************************Click showing Dialog***********************************
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same dialog instance each time; its listener does the saving.
                dialogStartDate.show();
            }
        });
        endBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end dialog behaves the same way as the start dialog.
                dialogEndDate.show();
            }
        });

        //********************************************Today*****************************************************************
        todayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The colours are set before the write, so the highlight changes even though the
                // texts are set only after parsing.
                todayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);

                // Today runs from 00:00:00 to 23:59:59 of the current day.
                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(todayStart());
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                // This local formatter shadows the outer sdf and uses the same pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date startDate = sdf.parse(todayStart());
                    String day = (String) DateFormat.format("dd", startDate); // 15
                    String month = (String) DateFormat.format("MMM", startDate); // Jun
                    String year = (String) DateFormat.format("yyyy", startDate); // 2013
                    startDateText.setText(month+" "+day+", "+year);
                    // Start and end fall on the same calendar day, so both boxes get the same
                    // text.
                    endDateText.setText(month+" "+day+", "+year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        //*******************************Last 7 days**************************************************************
        lastDaysBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.BLACK);
                // Last 7 days counts today, so it starts at midnight six days back.
                lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);

                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                filter.realmSet$startDate(lastDays());
                // The stored end is the end of today. The text below is built from todayStart,
                // which gives the same calendar day.
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date startTime = sdf.parse(lastDays());
                    String day = (String) DateFormat.format("dd", startTime); // 15
                    String month = (String) DateFormat.format("MMM", startTime); // Jun
                    String year = (String) DateFormat.format("yyyy", startTime); // 2013
                    startDateText.setText(month+" "+day+", "+year);


                    // Only the date part is shown, so using the start of today here shows the same
                    // text as todayEnd would.
                    Date endTime = sdf.parse(todayStart());
                    String endDay = (String) DateFormat.format("dd", endTime); // 15
                    String endMonth = (String) DateFormat.format("MMM", endTime); // Jun
                    String endYear = (String) DateFormat.format("yyyy", endTime); // 2013
                    endDateText.setText(endMonth+" "+endDay+", "+endYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });


        //**********************************Custom*****************************************************
        customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.BLACK);
                lastDaysBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.parseColor("#303f9f"));
                // Nothing is written here; the range changes only once a day is picked in the
                // dialog.
                dialogStartDate.show();
            }
        });

        //*******************last 3 Days***********************************************************
        last3Days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.parseColor("#303f9f"));
                customBtn.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.BLACK);
                lastDaysBtn.setTextColor(Color.BLACK);

                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                // Last 3 days counts today, so it starts at midnight two days back and ends at the
                // end of today.
                filter.realmSet$startDate(last3Days());
                filter.realmSet$endDate(todayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date startTime = sdf.parse(last3Days());
                    String day = (String) DateFormat.format("dd", startTime); // 15
                    String month = (String) DateFormat.format("MMM", startTime); // Jun
                    String year = (String) DateFormat.format("yyyy", startTime); // 2013
                    startDateText.setText(month+" "+day+", "+year);


                    Date endTime = sdf.parse(todayEnd());
                    String endDay = (String) DateFormat.format("dd", endTime); // 15
                    String endMonth = (String) DateFormat.format("MMM", endTime); // Jun
                    String endYear = (String) DateFormat.format("yyyy", endTime); // 2013
                    endDateText.setText(endMonth+" "+endDay+", "+endYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });

        //******************Yesterday************************************************************

        yesterdayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayBtn.setTextColor(Color.BLACK);
                last3Days.setTextColor(Color.BLACK);
                customBtn.setTextColor(Color.BLACK);
                yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
                lastDaysBtn.setTextColor(Color.BLACK);

                realm.beginTransaction();
                filter.realmSet$needUpdate(true);
                // Yesterday covers the whole of the previous day, from 00:00:00 to 23:59:59.
                filter.realmSet$startDate(yesterdayStart());
                filter.realmSet$endDate(yesterdayEnd());
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                try {
                    Date startTime = sdf.parse(yesterdayStart());
                    String day = (String) DateFormat.format("dd", startTime); // 15
                    String month = (String) DateFormat.format("MMM", startTime); // Jun
                    String year = (String) DateFormat.format("yyyy", startTime); // 2013
                    startDateText.setText(month+" "+day+", "+year);


                    Date endTime = sdf.parse(yesterdayEnd());
                    String endDay = (String) DateFormat.format("dd", endTime); // 15
                    String endMonth = (String) DateFormat.format("MMM", endTime); // Jun
                    String endYear = (String) DateFormat.format("yyyy", endTime); // 2013
                    endDateText.setText(endMonth+" "+endDay+", "+endYear);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
        // The listeners hold references to the fields set above, so they must all be assigned
        // before any click can arrive.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance opened in onCreateView, which makes filter unusable from this point
        // on.
        realm.close();
    }
    //highlights the button matching the stored period
    public void checkSelectedPeriod(Date startDiff, Date EndDiff){
        // Each bound becomes a whole-day offset from midnight today, so 0 means today, -1
        // yesterday and -2 two days ago.
        long startDay = getDaysDif(startDiff);
        long endDay = getDaysDif(EndDiff);
        Log.w("Diff", "startDiff: "+startDay+" endDiff: "+endDay);
        todayBtn.setTextColor(Color.BLACK);
        lastDaysBtn.setTextColor(Color.BLACK);
        // Custom is the fallback highlight; any exact preset match below overrides it.
        customBtn.setTextColor(Color.parseColor("#303f9f"));
        last3Days.setTextColor(Color.BLACK);
        yesterdayBtn.setTextColor(Color.BLACK);
        // A stored range of today 00:00:00 to 23:59:59 gives 0 and 86399000 / 86400000 = 0, so it
        // matches here.
        if (startDay == 0 && endDay ==0) {
            //****************Today *************************************
            todayBtn.setTextColor(Color.parseColor("#303f9f"));
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.BLACK);
        }
        // The code requires endDay to be 0, which means the end falls within 24 hours after
        // midnight today.
        if (startDay == -1 && endDay ==0){
            //****************Yesterday **********************************
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.parseColor("#303f9f"));
        }
        if (startDay == -2 && endDay ==0){
            //****************last 3 days ********************************
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.BLACK);
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.parseColor("#303f9f"));
            yesterdayBtn.setTextColor(Color.BLACK);
        }

        // Only these exact pairs of offsets are recognised; any other range keeps Custom
        // highlighted.
        if (startDay == -6 && endDay ==0){
            //****************last 7 days ********************************
            todayBtn.setTextColor(Color.BLACK);
            lastDaysBtn.setTextColor(Color.parseColor("#303f9f"));
            customBtn.setTextColor(Color.BLACK);
            last3Days.setTextColor(Color.BLACK);
            yesterdayBtn.setTextColor(Color.BLACK);
        }
    }
    /**
     * Returns the whole days from midnight today to the given date, which is negative for earlier
     * dates.
     */
    public Long getDaysDif(Date dateSelected){
        // Milliseconds are not cleared, but they are under a second, so a stored midnight today
        // still gives 0 after truncation.
        Date now = Calendar.getInstance().getTime();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(0);
        Date trip = dateSelected;
        // For a start of midnight three days back, the difference is about -3 * 86400000 ms, which
        // gives -3.
        return Daybetween(now,trip);
    }
    /**
     * Returns (day2 - day1) in whole days. Java long division truncates toward zero, so 1.9 days
     * gives 1 and -1.9 days gives -1.
     */
    public long Daybetween(Date day1, Date day2) {
        long DAY_IN_MS = 1000 * 60 * 60 * 24;
        // The multiplication is done in int; 86400000 fits in an int, so it does not overflow
        // before it widens to long.
        long dayDiff= (day2.getTime() -day1.getTime()) / DAY_IN_MS;
        Log.w("dayDiff",dayDiff+"");
        return (day2.getTime() - day1.getTime()) / (DAY_IN_MS);
    }
    //*****************Date Filter********************************************************
    public String todayStart(){
        // Returns midnight of the current day as "yyyyMMddHHmmss", or an empty string if the
        // reparse fails.
        Date date;
        String nowdate1;
        SimpleDateFormat  sdf;
        Calendar now = Calendar.getInstance();
        sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Formatting and parsing again drops the milliseconds, because the pattern has no field
        // for them.
        nowdate1 = sdf.format(now.getTime());
        try {
            date = sdf.parse(nowdate1);
            // These Date setters work in the default time zone, the same one SimpleDateFormat uses
            // here.
            date.setHours(0);
            date.setMinutes(0);
            date.setSeconds(0);
            String d = sdf.format(date);
            Log.w("nowdate", d);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only if a ParseException is thrown. Callers that parse this value would then
        // fail, and the Today handler would store an empty start.
        return "";
    }

    /**
     * The same steps as todayStart, but set to 23:59:59, the last second that the pattern can
     * express.
     */
    public String todayEnd(){
        Date date;
        String nowdate1;
        SimpleDateFormat  sdf;
        Calendar now = Calendar.getInstance();
        sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        nowdate1 = sdf.format(now.getTime());
        try {
            date = sdf.parse(nowdate1);
            // With seconds as the finest field, the range is inclusive of every stored timestamp
            // that day.
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            String d = sdf.format(date);
            Log.w("nowdate", d);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns midnight of the day six days before today as "yyyyMMddHHmmss".
     */
    public String lastDays(){
        Calendar now = Calendar.getInstance();
        // Calendar is lenient by default, so a day of month below 1 rolls back into the previous
        // month. For example 3 March gives -3, which resolves to 25 February in a non-leap year.
        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) - 6);
        Date myDateLastDays = now.getTime();
        // Zeroing the hour, minute and second of the Date starts the day at midnight; leftover
        // milliseconds are dropped by the pattern.
        myDateLastDays.setHours(0);
        myDateLastDays.setMinutes(0);
        myDateLastDays.setSeconds(0);
        SimpleDateFormat timeStampLastDays =
                new SimpleDateFormat("yyyyMMddHHmmss");
        String myLastDate = timeStampLastDays.format(myDateLastDays);
        Log.w("lastDays", myLastDate);

        return myLastDate;
    }
    /**
     * Returns midnight two days before today, which is the start of a three-day range that
     * includes today.
     */
    public String last3Days(){

        Calendar now = Calendar.getInstance();
        // The same lenient rollover as in lastDays: on the 1st this gives day -1, which is the
        // second-to-last day of the previous month.
        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) - 2);
        Date myDate3Day = now.getTime();
        myDate3Day.setHours(0);
        myDate3Day.setMinutes(0);
        myDate3Day.setSeconds(0);
        SimpleDateFormat timeStamp3DayLeft =
                new SimpleDateFormat("yyyyMMddHHmmss");
        String my3LastDate = timeStamp3DayLeft.format(myDate3Day);
        Log.w("last3Days", my3LastDate);

        return my3LastDate;
    }
    /**
     * Returns midnight of the previous day as "yyyyMMddHHmmss".
     */
    public String yesterdayStart(){

        Calendar c = Calendar.getInstance();
        // add with Calendar.DATE handles month and year boundaries directly, so 1 January gives 31
        // December of the previous year.
        c.add(Calendar.DATE,-1);

        Date yesterdayStart = c.getTime();
        yesterdayStart.setHours(0);
        yesterdayStart.setMinutes(0);
        yesterdayStart.setSeconds(0);
        SimpleDateFormat timeStampYesterdayStart =
                new SimpleDateFormat("yyyyMMddHHmmss");
        String myDateYesterdayStart = timeStampYesterdayStart.format(yesterdayStart);
        Log.w("yesterdayStart", myDateYesterdayStart);

        return myDateYesterdayStart;
    }
    /**
     * Returns 23:59:59 of the previous day, which pairs with yesterdayStart to make a one-day
     * range.
     */
    public String yesterdayEnd(){

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE,-1);

        Date yesterdayStart = c.getTime();
        // The local variable is named after the start, but these setters move it to the last
        // second of the day.
        yesterdayStart.setHours(23);
        yesterdayStart.setMinutes(59);
        yesterdayStart.setSeconds(59);
        SimpleDateFormat timeStampYesterdayStart =
                new SimpleDateFormat("yyyyMMddHHmmss");
        String myDateYesterdayStart = timeStampYesterdayStart.format(yesterdayStart);
        Log.w("yesterdayEnd", myDateYesterdayStart);
        return myDateYesterdayStart;
    }

}
