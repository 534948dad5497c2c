/*
 * Shows the daily trip summaries of one vehicle for the period stored in the Trips Filter record,
 * and sends the user to FilterTrips to change that filter. onCreateView either opens the filter
 * screen or, when goToF is false, calls getData. getData fires a daily request and a tracks
 * request through the ServerAPI singleton, with this fragment registered as its tripsDelegate.
 * Results come back through the TripsDelegate callbacks: vehiclesDailyOK fills the list, and the
 * tracks callbacks or trackDownloadError close the progress dialog. The Realm opened in
 * onCreateView is closed in onDestroyView, and vehiclesDailyOK and trackDownloadError return early
 * once getView() is null.
 */
package your.pack.harta.Trips;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import your.pack.harta.Interfaces.TripsDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class TripsFragment extends Fragment implements TripsDelegate {

    ListView tripsList;
    AdapterTrips adapter;
    Realm realm;
    /**
     * Receives a copy of each daily result in vehiclesDailyOK; the list the adapter shows is
     * inputData itself, not this list.
     */
    ArrayList data;
    ImageView filterBtn;
    ProgressDialog progressDialog;
    TextView emptyText;
    /**
     * The stored Filter record of type Trips. Its vehicle ID and start and end strings build both
     * request paths, and the strings are parsed as yyyyMMddHHmmss for the date labels.
     */
    Filter filter;
    TextView startDateTxt;
    TextView endDateText;
    /**
     * When true, the next onCreateView opens the filter screen instead of loading. When false it
     * loads once and sets the flag back to true, so a caller must clear it before each view
     * creation that should load data.
     */
    public boolean goToF = true;
    EditText searchTxt;

    public static TripsFragment init() {
        TripsFragment trips = new TripsFragment();
        return trips;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_trips, container, false);
        // Opened here and closed in onDestroyView, so each created view holds one Realm instance
        // for its lifetime.
        realm = Realm.getDefaultInstance();
        // Registering here routes ServerAPI callbacks to this fragment; getData registers again
        // before each request.
        ServerAPI.getInstance().tripsDelegate = this;
        data = new ArrayList();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("FleetWatch Fleet Monitoring");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        emptyText = view.findViewById(R.id.emptyTxt);
        tripsList = (ListView) view.findViewById(R.id.listview);
        filterBtn = view.findViewById(R.id.filter);
        startDateTxt = view.findViewById(R.id.startDate);
        endDateText = view.findViewById(R.id.endDate);
        searchTxt = view.findViewById(R.id.searchTxt);
        filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();

        emptyText.setVisibility(View.GONE);
        tripsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the adapter's list, which a search replaces with the days
                // it finds.
                VehicleDaily event = (VehicleDaily) adapter.data.get(i);

                Intent intent = new Intent(getActivity(), TracksDetails.class);
                intent.putExtra("date", event.realmGet$date());
                startActivity(intent);


            }
        });
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FilterTrips.class);
                startActivity(intent);
            }
        });
        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Text typed before the first daily result arrives is not applied, because the
                // adapter is only created in vehiclesDailyOK.
                if (adapter != null) {
                    adapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both date labels open FilterTrips on its period page, while the filter button opens its
        // default page.
        startDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToFilterPeriod();
            }
        });
        endDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToFilterPeriod();
            }
        });


        if (goToF) {
            goToFilter();

        } else {


            getData();
            goToF = true;
        }

        return view;
    }

    /**
     * Sets needUpdate on the stored Trips filter and then opens FilterTrips. The change has to sit
     * between beginTransaction and commitTransaction, because Realm only accepts writes inside a
     * transaction.
     */
    public void goToFilter() {
        filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        realm.beginTransaction();
        filter.realmSet$needUpdate(true);
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        Intent intent = new Intent(getActivity(), FilterTrips.class);
        startActivity(intent);
    }

    public void goToFilterPeriod() {
        Intent intent = new Intent(getActivity(), FilterTrips.class);
        intent.putExtra("page", "period");
        startActivity(intent);
    }

    /**
     * Shows the filter's period in the two labels, shows the progress dialog, then sends two
     * requests: daily summaries, and tracks with stationary=0. The dialog is closed by the tracks
     * callbacks or trackDownloadError and not by vehiclesDailyOK, so it stays up until the tracks
     * answer arrives.
     */
    public void getData() {
        if (filter == null) {
            filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
        }

        ServerAPI.getInstance().tripsDelegate = this;

        startDateTxt.setText(startAndEndDate(filter.realmGet$startDate()));
        endDateText.setText(startAndEndDate(filter.realmGet$endDate()));
        progressDialog.show();

        Log.w("enter", "first");
        String tripsURL = "";
        // isV3 is read on every call, with false when unset. The V3 paths have no leading slash
        // while the other paths start with one, the same split as in Constants.
        Boolean isV3 = Prefs.getBoolean("isV3", false);
        if (isV3){
            tripsURL = "vehicle/daily?vehicleId=" + filter.realmGet$vehicleID() + "&startDate=" + filter.realmGet$startDate() + "&endDate=" + filter.realmGet$endDate();
        }else {
            tripsURL = "/vehicleDaily?vehicleId=" + filter.realmGet$vehicleID() + "&startDate=" + filter.realmGet$startDate() + "&endDate=" + filter.realmGet$endDate();
        }
        // Each request passes the full path and also the vehicle ID as a separate argument.
        ServerAPI.getInstance().requestWithParam(tripsURL, filter.realmGet$vehicleID());
            String tracksURL = "";
         if (isV3){
            tracksURL = "vehicle/tracks?vehicleId=" + filter.realmGet$vehicleID() + "&startDate=" + filter.realmGet$startDate() + "&endDate=" + filter.realmGet$endDate() + "&stationary=0";
        }else {
             tracksURL = "/vehicleTracks?vehicleId=" + filter.realmGet$vehicleID() + "&startDate=" + filter.realmGet$startDate() + "&endDate=" + filter.realmGet$endDate() + "&stationary=0";
         }
        ServerAPI.getInstance().requestWithParam(tracksURL, filter.realmGet$vehicleID());

    }



    @Override
    public void onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from outliving its window.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Pairs with getDefaultInstance in onCreateView; objects read from this Realm, such as
        // filter, become invalid once it is closed.
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void vehiclesDailyOK(ArrayList inputData) {
        // The answer can arrive after the view has been destroyed; returning then avoids touching
        // released views.
        if (getView() == null) {
            return;
        }
        // inputData is sorted in place, newest first. Both data and the adapter then hold that
        // order. An empty result shows emptyText.
        data.clear();

        Collections.sort(inputData, new DescengingSort());


        data.addAll(inputData);
        // A new adapter is built for each result, so search text already in searchTxt is not
        // reapplied to the new list until it changes again.
        adapter = new AdapterTrips(getActivity(), inputData);

        tripsList.setAdapter(adapter);
        if (inputData.size() > 0) {
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void vehicleTrackPositionsOK() {

    }

    @Override
    public void vehicleTrackEvents() {

    }

    @Override
    public void vehicleTracksOK() {
        Log.w("enter", "vehicleTracksOK");
        // Calls dismiss even when the dialog is not showing; vehicleTracksEmpty checks isShowing
        // first.
        progressDialog.dismiss();
    }

    @Override
    public void vehicleTracksEmpty() {
        Log.w("enter", "vehicleTracksEmpty");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void trackDownloadError(String error) {
        // The dialog is closed before the view check so it does not stay open after the view is
        // gone; the alert is shown only while the view exists.
        progressDialog.dismiss();
        if (getView() == null) {
            return;
        }
        showDialog();
    }

    public void showDialog() {
        AlertDialog.Builder builder;
        // From Lollipop (API 21) on, the alert uses the platform Material dialog theme; older
        // versions use the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(getActivity().getString(R.string.app_name))
                .setMessage(getActivity().getString(R.string.alert_message))
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }

    /**
     * Orders VehicleDaily items by date, comparing o2 against o1. This reverses their natural
     * compareTo order, so greater dates come first.
     */
    public class DescengingSort implements Comparator<VehicleDaily> {

        @Override
        public int compare(VehicleDaily o1, VehicleDaily o2) {
            return o2.realmGet$date().compareTo(o1.realmGet$date());
        }
    }

    /**
     * Converts text in yyyy-MM-dd HH:mm:ss form to yyyyMMddHHmmss by parsing and reformatting, so
     * only the separators are dropped. Text that does not parse returns an empty string.
     */
    public String formatDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;

        try {

            newDate = sdf.parse(date);
            sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            return sdf.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns a yyyyMMddHHmmss string into dd.MM.yyyy for the labels, dropping the time; text that
     * does not parse gives an empty label.
     */
    public String startAndEndDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date newDate = null;

        try {

            newDate = sdf.parse(date);
            sdf = new SimpleDateFormat("dd.MM.yyyy");
            return sdf.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds today's date at 23:59:59 in yyyyMMddHHmmss form. The current time is formatted and
     * parsed back, which keeps only whole seconds, and then the hour, minute and second are
     * overwritten. A parse failure returns an empty string.
     */
    public String now() {

        Calendar now = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = format.format(now.getTime());

        Date min;
        try {

            min = format.parse(formattedDate);
            min.setHours(23);
            min.setMinutes(59);
            min.setSeconds(59);

            formattedDate = format.format(min);
            Log.w("nowdate", formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return formattedDate;

    }

}
