/*
 * Shows a vehicle's trip log for the period stored in the Reports `Filter` row in Realm.
 * `onCreateView` binds the views and reads that filter, then 600 ms later `populateData` turns
 * locally stored `VehicleTracks` into a list of day-header strings and tracks, sums distance and
 * duration, and hands the list to `AdapterTripLogNew`, which the search box filters. `getData`
 * requests tracks through `ServerAPI` and shows a progress dialog that the `TripsDelegate`
 * callbacks `vehicleTracksOK` and `trackDownloadError` dismiss. Dates pass between three string
 * formats: yyyyMMddHHmmss in the filter and requests, yyyy-MM-dd HH:mm:ss in tracks, and
 * dd.MM.yyyy on screen. `context` comes from `onAttach`, and the Realm opened in `onCreateView` is
 * closed in `onDestroyView`.
 */
package your.pack.harta.Reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import your.pack.harta.Interfaces.TripsDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Trips.TracksDetails;
import your.pack.harta.Utils.ServerAPI;

public class TripLogFragment extends Fragment implements TripsDelegate {

    /**
     * Opened in onCreateView, reopened by populateData if null, and closed and nulled in
     * onDestroyView.
     */
    Realm realm;
    TextView tracksNrTxt, totalDistanceTxt, durationTxt;
    LinearLayout detailsLay;
    AdapterTripLogNew adapterTripLog;
    RecyclerView stickyList;
    TextView emptyText;
    ProgressDialog progressDialog;
    Context context;
    ImageView filterBtn;
    EditText searchTxt;
    /**
     * The Reports filter row; it supplies the vehicle ID and the period bounds as yyyyMMddHHmmss
     * strings.
     */
    Filter filter;
    TextView startDateTxt,endDateText;
    /**
     * Mixes String headers, each the start time of the first track of its day, with VehicleTracks
     * items, in ascending start order.
     */
    ArrayList data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.trip_log_fragment, container, false);

        realm = Realm.getDefaultInstance();
        detailsLay = root.findViewById(R.id.detailsLay);
        tracksNrTxt = root.findViewById(R.id.tracksNrTxt);
        totalDistanceTxt = root.findViewById(R.id.distanceTxt);
        durationTxt = root.findViewById(R.id.totalTimeTxt);
        emptyText = root.findViewById(R.id.emptyTxt);
        filterBtn = root.findViewById(R.id.filter);
        startDateTxt = root.findViewById(R.id.startDate);
        endDateText = root.findViewById(R.id.endDate);


        stickyList = root.findViewById(R.id.list);


        searchTxt = root.findViewById(R.id.searchTxt);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        // Relies on context having been set in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

        // The screen starts in its empty state until populateData finds at least one track.
        detailsLay.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);

        // findFirst returns null when no Reports filter row exists; populateData repeats the query
        // if the field is still null.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
        data = new ArrayList<>();

        Log.w("enter","in class");

        // The getView check skips population if the view was destroyed during the 600 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) populateData();
            }
        },600);

        filterBtn.setOnClickListener(view -> {
            // needUpdate is cleared inside a transaction before FilterReports opens.
            realm.beginTransaction();
            filter.realmSet$needUpdate(false);
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();

            Intent i = new Intent(context, FilterReports.class);
            startActivity(i);
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Text typed before populateData has built the adapter is not applied.
                if (adapterTripLog == null){
                    return;
                }
                adapterTripLog.getFilter().filter(s.toString());
            }
        });

        startDateTxt.setOnClickListener(view -> {
            goToFilterPeriod();
        });

        endDateText.setOnClickListener(view -> {
            goToFilterPeriod();

        });

        return root;
    }
    public void goToFilterPeriod(){
        Intent i = new Intent(context, FilterReports.class);
        // Opens the same screen as the filter button, with the extra page=period.
        i.putExtra("page","period");
        startActivity(i);
    }

    public void populateData(){
        // The field is null after onDestroyView has closed the previous instance.
        if (realm == null){
            realm = Realm.getDefaultInstance();
        }

        if (filter == null ){
            filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
        }


        // Sorting startDateTime as strings is chronological because yyyy-MM-dd HH:mm:ss is
        // zero-padded and ordered from largest unit to smallest.
        RealmResults<VehicleTracks> dbData = realm.where(VehicleTracks.class)
                .equalTo("vehicleId", filter.realmGet$vehicleID())
                .sort("startDateTime", Sort.ASCENDING)
                .findAll();
        List<VehicleTracks> unmanagedData = realm.copyFromRealm(dbData);
        data = new ArrayList();
        Log.w("enter","in class 2");

        Integer durata = 0;
        double distanta = 0;
        Integer nrTr = 0;

        // Converts the filter bounds to the track format so one parser handles both; a bound that
        // fails to parse becomes "", so every track's parse then throws and that track is skipped.
        final String STARTDATE = formatDateFromFilter(filter.realmGet$startDate());
        final String ENDDATE = formatDateFromFilter(filter.realmGet$endDate());

        Log.w("enter","in class : "+unmanagedData.size());
        for (VehicleTracks item: unmanagedData){
            // Tracks with zero or negative distance are left out of both the list and the totals.
            if (item.realmGet$distanceKm()>0){
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = myFormat.parse(STARTDATE);
                    Date d2 = myFormat.parse(ENDDATE);
                    Date startTrip = myFormat.parse(item.realmGet$startDateTime());
                    Date endTrip = myFormat.parse(item.realmGet$endDateTime());

                    // A track is kept if it lies wholly inside the period, or if it starts inside
                    // it even though it ends after the end bound.
                    if ((startTrip.getTime() >= d1.getTime() && endTrip.getTime() <= d2.getTime()) || (startTrip.getTime() <= d2.getTime() && startTrip.getTime() >= d1.getTime())){
                        // add a day header only once per day
                        boolean containDate = false;
                        // Compares weekday/day strings from formatDateHeader, so all tracks of one
                        // day share the header added for the first of them; the scan covers the
                        // whole list for each track.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i) instanceof String){
                                String s = (String)data.get(i);
                                if (formatDateHeader(s).equals(formatDateHeader(item.realmGet$startDateTime()))){
                                    containDate = true;
                                    break;
                                }
                            }
                        }
                        if (containDate == false){
                            data.add(item.realmGet$startDateTime());
                        }
                        // A header is only ever added together with a track, so the list is
                        // non-empty exactly when at least one track passed.
                        data.add(item);
                        nrTr++;

                        distanta = distanta + item.realmGet$distanceKm();
                        durata = durata + item.realmGet$durationSec();
                    }

                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            }
        }

        Log.w("enter","in class 333");

        // Example: durata 5430 s gives 5430/3600 = 1 hour and (5430%3600)/60 = 1830/60 = 30
        // minutes, shown as "1h 30m"; 2700 s has 0 hours and shows "45m".
        long hours = (int) durata / 3600;
        long minutes = ((int) durata % 3600) / 60;

        String durataTotal = "";
        if (hours > 0){
            durataTotal = String.format ("%dh %02dm",hours, minutes);
        } else {
            durataTotal = minutes + "m";
        }

        Log.w("details","nrTr: "+data.size()+" dist: "+distanta+" km durata: "+durataTotal);

        // data.size also counts headers, but it is non-zero only when nrTr is.
        if (data.size() > 0){
            tracksNrTxt.setText(String.valueOf(nrTr)+" "+context.getString(R.string.trips));
            // %.2f uses the default locale, so the decimal separator may be a comma.
            totalDistanceTxt.setText(String.format("%.2f", distanta) + " km");
            durationTxt.setText(durataTotal);
            detailsLay.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            detailsLay.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        Log.w("enter","in class 2: "+data.size());
        // A new adapter is built on each call and replaces the previous one in the RecyclerView.
        adapterTripLog=new AdapterTripLogNew(data,context,this,getActivity());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        stickyList.setLayoutManager(mLayoutManager);
        stickyList.setAdapter(adapterTripLog);

        Log.w("enter","in class 3: "+data.size());

        // The period bounds are shown as dd.MM.yyyy through startAndEndDate.
        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));

    }

    /**
     * Copies the track's vehicle ID into the Trips filter row, then opens TracksDetails with the
     * track's start time and trackId; the Vehicle lookup feeds only the log line.
     */
    public void goToDetails(VehicleTracks data){
        Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", data.realmGet$vehicleId()).findFirst();
        Log.w("tripVeh",vehicle.realmGet$vehiclePlate());
        realm.beginTransaction();
        filter.realmSet$vehicleID(data.realmGet$vehicleId());
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();

        Intent i = new Intent(context, TracksDetails.class);
        i.putExtra("date", data.realmGet$startDateTime());
        i.putExtra("trackId",data.realmGet$trackId());
        startActivity(i);
    }



    /**
     * Parses a track timestamp and returns "weekday, dd:MM:yyyy", using the default locale's
     * weekday name; it returns "" on a parse failure, so two unparseable strings compare equal.
     */
    public String formatDateHeader(String s){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            Date date = sdf.parse(s);

            CharSequence day = DateFormat.format("dd", date);
            CharSequence month = DateFormat.format("MM", date);
            CharSequence year = DateFormat.format("yyyy", date);
            CharSequence days = DateFormat.format("EEEE", date);
            String fullDate = days + ", " + day +":"+month+":"+year;
            return fullDate;
        }catch (ParseException ex){
            ex.printStackTrace();
        }
        return "";

    }

    /**
     * With tracks stored locally, requests only from the latest stored endDateTime (first element
     * of the descending sort) to 23:59:59 today; with none, it requests the filter period. The
     * isV3 preference selects the request path.
     */
    public void getData(){

        progressDialog.show();
        RealmResults<VehicleTracks> dbData = realm.where(VehicleTracks.class)
                .equalTo("vehicleId", filter.realmGet$vehicleID())
                .sort("endDateTime", Sort.DESCENDING)
                .findAll();
        if (!dbData.isEmpty()){
            Log.w("endDate->", dbData.get(0).realmGet$endDateTime());
            String params;

            // Converts the stored yyyy-MM-dd HH:mm:ss value to the yyyyMMddHHmmss form used in
            // requests.
            String startDate = formatDate(dbData.get(0).realmGet$endDateTime());
            String endDate = now();

            if (Prefs.getBoolean("isV3", false)){
                params = "vehicle/tracks?vehicleId=" + filter.realmGet$vehicleID()+"&startDate="+startDate+"&endDate="+endDate;
            } else {
                params = "/vehicleTracks?vehicleId=" + filter.realmGet$vehicleID()+"&startDate="+startDate+"&endDate="+endDate;
            }

            ServerAPI.getInstance().requestWithParam(params, filter.realmGet$vehicleID());
        } else {
            String startDate = filter.realmGet$startDate();
            String endDate = filter.realmGet$endDate();

            String params = "";
            if (Prefs.getBoolean("isV3", false)){
                params = "vehicle/tracks?vehicleId=" + filter.realmGet$vehicleID()+"&startDate="+startDate+"&endDate="+endDate;
            } else {
                params = "/vehicleTracks?vehicleId=" + filter.realmGet$vehicleID()+"&startDate="+startDate+"&endDate="+endDate;
            }
            ServerAPI.getInstance().requestWithParam(params, filter.realmGet$vehicleID());
        }

    }

    @Override
    public void vehicleTracksOK() {
        // Uses the same period test as populateData, but keeps any non-zero distance and adds no
        // day headers.
        RealmResults<VehicleTracks> dbData = realm.where(VehicleTracks.class).equalTo("vehicleId", filter.realmGet$vehicleID()).findAll();
        List<VehicleTracks> unmanagedData = realm.copyFromRealm(dbData);
        final List data = new ArrayList();

        Integer durata = 0;

        final String STARTDATE = formatDateFromFilter(filter.realmGet$startDate());
        final String ENDDATE = formatDateFromFilter(filter.realmGet$endDate());

        for (VehicleTracks item : unmanagedData){
            if (item.realmGet$distanceKm() != 0){
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date d1 = myFormat.parse(STARTDATE);
                    Date d2 = myFormat.parse(ENDDATE);
                    Date startTrip = myFormat.parse(item.realmGet$startDateTime());
                    Date endTrip = myFormat.parse(item.realmGet$endDateTime());

                    if ((startTrip.getTime() >= d1.getTime() && endTrip.getTime() <= d2.getTime()) || (startTrip.getTime() >= d1.getTime() && startTrip.getTime() <= d2.getTime())){
                        data.add(item);
                        double dist = item.realmGet$distanceKm();
                        durata = durata + item.realmGet$durationSec();
                    }
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
            }
        }

        Log.w("dsdsds","ttetet");

        ArrayList sortedEvents = new ArrayList(data);

        // DescendingSort orders by start string, earliest first.
        Collections.sort(sortedEvents, new DescendingSort());

        // Closes the dialog that getData opened.
        progressDialog.dismiss();

    }

    /**
     * compareTo on zero-padded yyyy-MM-dd HH:mm:ss strings gives chronological order, earlier
     * starts first.
     */
    public class DescendingSort implements Comparator<VehicleTracks>
    {
        @Override
        public int compare(VehicleTracks a, VehicleTracks b) {
            return a.realmGet$startDateTime().compareTo(b.realmGet$startDateTime());
        }
    }

    @Override
    public void vehiclesDailyOK(ArrayList array) {

    }

    @Override
    public void vehicleTrackPositionsOK() {

    }

    @Override
    public void vehicleTrackEvents() {

    }

    @Override
    public void vehicleTracksEmpty() {

    }

    @Override
    public void trackDownloadError(String error) {

        // The progress dialog is dismissed before the alert is shown, so the two do not stack.
        progressDialog.dismiss();
        showDialog();
    }
    public void showDialog(){
        AlertDialog.Builder builder;
        // Uses the Material dialog theme on API 21 and above; older versions get the builder's
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(getActivity().getString(R.string.app_name))
                .setMessage(getActivity().getString(R.string.alert_message))
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Returns the current local date with its time set to 23:59:59, as yyyyMMddHHmmss; the format
     * and parse round trip drops milliseconds, and the Date setters work in the default time zone.
     */
    public String now(){
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String strDate = sdf.format(c.getTime());
        try{
            Date date = sdf.parse(strDate);
            date.setHours(23);
            date.setMinutes(59);
            date.setSeconds(59);
            String newDate = sdf.format(date);
            Log.w("nowdate",newDate);
            return newDate;
        }catch (ParseException ex){
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Converts the track format to the request format; returns "" if parsing fails.
     */
    public String formatDate(String s){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            Date date = sdf.parse(s);
            SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss");
            String dat = formater.format(date);
            return dat;
        }catch (ParseException ex){
            ex.printStackTrace();
        }
        return "";

    }

    /**
     * Inverse of formatDate: converts a filter bound to the track format so it can be compared
     * against track times.
     */
    public String formatDateFromFilter(String s){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try{
            Date date = sdf.parse(s);
            SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dat = formater.format(date);
            return dat;
        }catch (ParseException ex){
            ex.printStackTrace();
        }
        return "";

    }

    /**
     * Converts a filter bound to dd.MM.yyyy for the period labels; returns "" if parsing fails.
     */
    public String startAndEndDate(String s){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try{
            Date date = sdf.parse(s);
            SimpleDateFormat formater = new SimpleDateFormat("dd.MM.yyyy");
            String dat = formater.format(date);
            return dat;
        }catch (ParseException ex){
            ex.printStackTrace();
        }
        return "";

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building Intents, strings and the adapter throughout the fragment.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after close lets a later populateData open a fresh instance instead of
        // using a closed one.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
