/*
 * Hosts the report screen, a pager with two tabs that is built only after track data has
 * downloaded. It registers itself as the TripsDelegate of the ServerAPI singleton, so download
 * results come back to its callbacks. On view creation goToF decides the path: when true it flags
 * the Reports filter for update and opens the FilterReports activity. When false it calls getData,
 * which shows a blocking progress dialog and sends a tracks request built from the filter's
 * vehicle and dates. vehicleTracksOK then builds the pager after a short delay, while
 * trackDownloadError shows an alert; both dismiss the dialog.
 */
package your.pack.harta.Reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import your.pack.harta.Interfaces.TripsDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;
import your.pack.harta.Utils.ServerAPI;

public class ReportsFragment extends Fragment implements TripsDelegate {
    CustomViewPager mPager;
    PagerAdapterReports mAdapter;
    Realm realm;
    TabLayout tabLayout;
    public  int page;
    Filter filter;
    ProgressDialog progressDialog;


    /**
     * True by default, so the first view creation opens the filter screen; setting it false makes
     * the next view creation load data instead, after which it resets to true.
     */
    public boolean goToF = true;

    public static ReportsFragment init() {
        ReportsFragment fragment = new ReportsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);

        realm = Realm.getDefaultInstance();

        // From here on, ServerAPI download results are delivered to this fragment's TripsDelegate
        // methods.
        ServerAPI.getInstance().tripsDelegate = this;

        filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        // The dialog cannot be cancelled by the user; in this class only vehicleTracksOK and
        // trackDownloadError dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);

        // Locate the ViewPager
        mPager = (CustomViewPager) view.findViewById(R.id.vpPager);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (goToF) {
            goToFilter();
        } else {
            getData();
            goToF = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Clears the delegate only if it still points here, so a delegate registered later by
        // another object is left in place.
        if (ServerAPI.getInstance().tripsDelegate == this) {
            ServerAPI.getInstance().tripsDelegate = null;
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Log.w("onAttach", "onAttach - here");


    }

    public void goToFilter() {

        // Queries the filter again rather than reusing the field, which may belong to a realm from
        // an earlier view.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();

        realm.beginTransaction();
        // needUpdate is set to true here, whereas the stops screen's filter button sets it to
        // false before opening the same activity.
        filter.realmSet$needUpdate(true);
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();

        Intent intent = new Intent(getActivity(), FilterReports.class);
        startActivity(intent);
    }

    /**
     * Performs the same ServerAPI registration that onCreateView does.
     */
    public void setDelegate() {
        ServerAPI.getInstance().tripsDelegate = this;
    }

    public void getData() {
        try {

            filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();

            progressDialog.show();

            String request = "";

            // The isV3 preference chooses between two endpoint paths, "vehicle/tracks" and
            // "/vehicleTracks". The vehicleId, startDate and endDate query parameters are the same
            // for both and are taken directly from the filter.
            boolean v3 = Prefs.getBoolean("isV3", false);

            if (v3) {
                request = "vehicle/tracks?vehicleId="+filter.realmGet$vehicleID()+"&startDate="+filter.realmGet$startDate()+"&endDate="+filter.realmGet$endDate();
            } else {
                request = "/vehicleTracks?vehicleId="+filter.realmGet$vehicleID()+"&startDate="+filter.realmGet$startDate()+"&endDate="+filter.realmGet$endDate();
            }

            // The answer is not returned here; it arrives later through vehicleTracksOK or
            // trackDownloadError.
            ServerAPI.getInstance().requestWithParam(request, filter.realmGet$vehicleID());


        } catch (Exception e) {
            // Any exception, for example from a missing filter record, is printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void vehiclesDailyOK(ArrayList array) {

    }

    @Override
    public void vehicleTracksOK() {
        Log.w("enter", "on tracks ok");

        // A Handler built with no arguments uses the calling thread's Looper, so the runnable runs
        // on that same thread 600 ms later.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                Log.w("enter", "on tracks ok1");
                // Uses the child fragment manager because the pages are nested inside this
                // fragment.
                mAdapter = new PagerAdapterReports(getChildFragmentManager());
                mPager.setAdapter(mAdapter);

                tabLayout.setupWithViewPager(mPager);

                // These calls expect the pager adapter to provide at least two pages.
                tabLayout.getTabAt(0).setText(getString(R.string.trip_log));
                tabLayout.getTabAt(1).setText(getString(R.string.live_stops));

                progressDialog.dismiss();
            }
        };

        handler.postDelayed(r, 600);
    }

    @Override
    public void vehicleTracksEmpty() {

    }

    @Override
    public void vehicleTrackPositionsOK() {

    }

    @Override
    public void trackDownloadError(String message) {
        // Only the dialog is dismissed; the pager is left as it was.
        progressDialog.dismiss();
        showDialog();
    }

    @Override
    public void vehicleTrackEvents() {

    }

    public void showDialog() {

        AlertDialog.Builder builder;

        // The Material dialog theme is only available from API 21 (Lollipop), so older devices use
        // the default builder theme.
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
     * Converts "yyyy-MM-dd HH:mm:ss" to the compact "yyyyMMddHHmmss" form. For example, a time
     * part of 14:05:09 becomes 140509 after the eight date digits. It returns "" if parsing fails.
     */
    public String formatDate(String startDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = formatter.parse(startDate);
            formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            String formatedDate = formatter.format(date);
            return  formatedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Builds today's date at 23:59:59 in compact form, so the last six digits are always 235959.
     * Formatting and parsing again first drops the milliseconds. The result is "" if that parse
     * fails.
     */
    public String now() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String formattedDate = df.format(c.getTime());

        try {
            Date d = df.parse(formattedDate);
            d.setHours(23);
            d.setMinutes(59);
            d.setSeconds(59);
            String nowDate = df.format(d);
            Log.w("nowdate", nowDate);
            return nowDate;
        }catch (ParseException e){
            e.printStackTrace();
            return "";
        }

    }

}
