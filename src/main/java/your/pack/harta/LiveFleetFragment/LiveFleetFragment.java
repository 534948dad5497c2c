/*
 * Hosts a two-tab pager, with the vehicle list at index 0 and the live map at index 1, and feeds
 * it live vehicle positions. When the view is created it registers itself with the ServerAPI
 * singleton for position results, SignalR restarts and show-on-map requests. It then clears stored
 * VehiclesPositions, shows a blocking progress dialog and starts loading. Loading sends one HTTP
 * request for current positions and opens a SignalR connection; the "isV3" preference picks the
 * endpoint and whether the connection gets an empty string or the Live filter's vehicle list.
 * Results come back through getVehiclesPositionsOK, which fills both tabs on the first call and
 * afterwards updates only the visible tab.
 */
package your.pack.harta.LiveFleetFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import your.pack.harta.Interfaces.RestartSignalR;
import your.pack.harta.Interfaces.ShowOnMap;
import your.pack.harta.Interfaces.VehiclesPositionsDelegate;
import your.pack.harta.Objects.Alert;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Group;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleDaily;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.CustomViewPager;
import your.pack.harta.Utils.ServerAPI;

public class LiveFleetFragment extends Fragment implements VehiclesPositionsDelegate, ShowOnMap, RestartSignalR {

    Realm realm;
    public ProgressDialog progressDialog;
    CustomViewPager mPager;
    PagerAdapterLiveFleet mAdapter;
    public int page;
    Filter filter;
    User user;
    TabLayout tabLayout;

    /**
     * Boxed flag that is false until the first positions response arrives; it selects the
     * first-load branch or the update branch in getVehiclesPositionsOK.
     */
    public Boolean dataLoaded;

    Handler handler = new Handler();
    volatile boolean shutdown = false;

    /**
     * Set once a SignalR connection has been requested and cleared by stopSignalR; restartSignalR
     * reconnects only while it is true.
     */
    public boolean signalR = false;

    public static LiveFleetFragment init() {
        return new LiveFleetFragment();
    }

    public boolean getDataFromSignalR = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_livefleet, container, false);
        // This instance is shared by every method except restartSignalR and is closed in
        // onDestroyView, so the filter and user fields are only valid until then.
        realm = Realm.getDefaultInstance();
        ServerAPI.getInstance().vehiclesPosDelegate = this;
        ServerAPI.getInstance().restartSignalR = this;

        // May be null when no Live filter is stored; getData and startSignalR query it again
        // rather than rely on this value.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        user = realm.where(User.class).findFirst();

        dataLoaded = false;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        mPager = (CustomViewPager) view.findViewById(R.id.vpPager);
        mPager.setPagingEnabled(false);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);

        mAdapter = new PagerAdapterLiveFleet(getChildFragmentManager());
        ServerAPI.getInstance().showOnMap = this;


        // Realm throws on a nested beginTransaction, so one is started only if none is open; the
        // commit then ends whichever transaction is open.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
        // Clears positions left from an earlier session, so both tabs start empty until the first
        // response is stored.
        realm.delete(VehiclesPositions.class);
        realm.commitTransaction();

        mPager.setAdapter(mAdapter);
        // page is 0 unless a caller set it before the view was created, so the list tab opens by
        // default.
        mPager.setCurrentItem(page);
        tabLayout.setupWithViewPager(mPager);
        // Titles are set by index, which relies on the adapter producing exactly two pages.
        tabLayout.getTabAt(0).setText(getString(R.string.vehicle_list));
        tabLayout.getTabAt(1).setText(getString(R.string.live_map));

        Log.w("loadFragment", "1");
        // The dialog shown here is non-cancelable and is dismissed only by a positions response,
        // an error, a missing filter, reloadAllData, onPause or onDestroyView.
        startRepeatingTask();

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Returning to the list reloads it from stored data and drops the map location;
                // selecting the map redraws it, and a failure there is only logged.
                if (i == 0) {
                    mAdapter.fragmentVehicleList.getData(false, false);
                    mAdapter.fragmentLiveMap.removeMapLocation();
                } else {
                    try {
                        mAdapter.fragmentLiveMap.showData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return view;
    }

    /**
     * Does the same work as startRepeatingTask but without the dialog, and does nothing until
     * onCreateView has assigned mPager.
     */
    public void checkSignalR() {
        if (mPager != null) {
            // In V3 mode the positions request goes first and the connection takes an empty
            // string; otherwise the connection is opened with the filter's vehicle ids before the
            // request.
            if (Prefs.getBoolean("isV3", false)) {
                getData();
                signalR = true;
                ServerAPI.getInstance().connectionSignalR("");
            } else {
                startSignalR();
                getData();
            }
        }
    }

    public void startRepeatingTask() {
        progressDialog.show();
        Log.w("progressDialog", "progressDialog.show");
        if (Prefs.getBoolean("isV3", false)) {
            getData();
            signalR = true;
            ServerAPI.getInstance().connectionSignalR("");
        } else {
            startSignalR();
            getData();
        }
    }


    /**
     * Trims one trailing comma and saves it back, so "12,15," becomes "12,15" in the stored filter
     * as well. With no Live filter, no connection is made, but signalR stays true.
     */
    public void startSignalR() {
        signalR = true;
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        if (filter != null) {
            if (filter.realmGet$vehicles().endsWith(",")) {
                StringBuilder stbuf = new StringBuilder(filter.realmGet$vehicles());
                stbuf.deleteCharAt(filter.realmGet$vehicles().length() - 1);
                realm.beginTransaction();
                filter.realmSet$vehicles(stbuf.toString());
                realm.commitTransaction();
            }

            ServerAPI.getInstance().connectionSignalR(filter.realmGet$vehicles());
        }
    }

    public void stopSignalR() {
        signalR = false;
        ServerAPI.getInstance().stopSignalVehicles();
    }

    public void stopRepeatingTask() {
        Log.w("enter", "stopRepeatingTask");
        stopSignalR();
    }

    /**
     * Sends {"vehicleIdList": "12,15"} for the Live filter's vehicles. The reply reaches
     * getVehiclesPositionsOK or getVehiclesPositionsError through the registered delegate.
     */
    public void getData() {
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        getDataFromSignalR = false;
        if (filter != null) {
            if (filter.realmGet$vehicles().endsWith(",")) {
                StringBuilder stbuf = new StringBuilder(filter.realmGet$vehicles());
                stbuf.deleteCharAt(filter.realmGet$vehicles().length() - 1);
                realm.beginTransaction();
                filter.realmSet$vehicles(stbuf.toString());
                realm.commitTransaction();
            }
            Log.w("loadFragment", "2");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("vehicleIdList", filter.realmGet$vehicles());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            String language;
            // Any default language containing "ro" gets id "2", and every other language gets "1";
            // the legacy URL ignores this id.
            if (Locale.getDefault().getLanguage().contains("ro")) {
                language = "2";
            } else {
                language = "1";
            }

            String urlViewCurrentVehicles;
            if(Prefs.getBoolean("isV3", false)){
                urlViewCurrentVehicles = "Fleet/CurrentVehiclesPositions?languageId=" + language;
            }else {
                urlViewCurrentVehicles = "/viewCurrentVehiclesPositions";
            }

            ServerAPI.getInstance().requestVehList(urlViewCurrentVehicles, jsonObject, false);
        } else {
            // No request is made without a filter, so the dialog is dismissed here because no
            // response will ever come.
            Log.w("loadFragment", "filter null");
            progressDialog.dismiss();
        }
    }

    @Override
    public void getVehiclesPositionsOK(ArrayList<VehiclesPositions> data, Boolean fromSignalR) {
        Log.w("data->", data.size() + "");
        Log.w("dataLoaded->", dataLoaded.toString());
        Log.w("fromSignalR->", fromSignalR.toString());
        Log.w("dataLoaded in->", "live");
        // The first response loads both tabs once. followBool is true only during that first
        // showData; follow-all is then turned off. Later updates go only to the visible tab.
        if (dataLoaded) {
            // Updates are skipped until followBool is assigned, which happens only in the
            // first-load branch below.
            if (mAdapter.fragmentLiveMap.followBool != null) {
                try {

                    if (mPager.getCurrentItem() == 1) {
                        // An empty marker set means the map was never drawn, so it gets a full
                        // showData; otherwise only the received positions are applied.
                        if (mAdapter.fragmentLiveMap.mMarkers.isEmpty()) {
                            mAdapter.fragmentLiveMap.showData();
                        } else {
                            mAdapter.fragmentLiveMap.showSignalRData(data);
                        }

                    } else {
                        Log.w("live->", "vehicleList");
                        // The list reloads from its own source; the received data is not passed to
                        // it.
                        mAdapter.fragmentVehicleList.getData(false, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else {

            // The flag is set before the calls below, so an exception during the first load still
            // sends later responses to the update branch.
            dataLoaded = true;
            try {
                mAdapter.fragmentVehicleList.getData(false, true);
                // Follow-all stays on only while showData runs on the first load, then it is
                // switched off.
                mAdapter.fragmentLiveMap.followBool = true;
                mAdapter.fragmentLiveMap.showData();
                mAdapter.fragmentLiveMap.followAllOff();
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
        }


        // Dismissed on every response, which also covers the update branch where no earlier
        // dismiss runs.
        progressDialog.dismiss();
    }

    @Override
    public void getVehiclesPositionsError() {
        // Only hides the dialog; nothing here retries the request.
        progressDialog.dismiss();
    }

    @Override
    public void showOnMap(int vehicleId) {
        Log.w("vehicleID", vehicleId + "");
        mPager.setCurrentItem(1);
        mAdapter.fragmentLiveMap.showOnMap(vehicleId);
        mAdapter.fragmentLiveMap.followAllOff();
    }

    @Override
    public void restartSignalR() {
        Log.w("restartSignalR", "restartSignalR");
        try {
            if (signalR) {

                if (Prefs.getBoolean("isV3", false)) {
                    ServerAPI.getInstance().connectionSignalR("");
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
                    if (filter != null) {
                        if (filter.realmGet$vehicles().endsWith(",")) {
                            StringBuilder stbuf = new StringBuilder(filter.realmGet$vehicles());
                            stbuf.deleteCharAt(filter.realmGet$vehicles().length() - 1);
                            realm.beginTransaction();
                            filter.realmSet$vehicles(stbuf.toString());
                            realm.commitTransaction();
                        }

                        ServerAPI.getInstance().connectionSignalR(filter.realmGet$vehicles());
                    }
                    realm.close();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the stored user as logged out, deletes every cached entity type including filters, and
     * resets the load flags. If push is enabled and an id is stored, it asks the server to delete
     * that registration and forgets the id. It then clears ServerAPI.methods and hides the dialog.
     */
    public void reloadAllData() {
        User user = realm.where(User.class).findFirst();
        realm.beginTransaction();
        user.realmSet$lastName( "");
        user.realmSet$firstName("");
        user.realmSet$loggedIn(false);
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();

        realm.beginTransaction();
        realm.delete(Vehicle.class);
        realm.delete(VehiclesPositions.class);
        realm.delete(Group.class);
        realm.delete(Alert.class);
        realm.delete(VehicleDaily.class);
        realm.delete(TrackEvent.class);
        realm.delete(TrackPosition.class);
        realm.delete(Poi.class);
        realm.delete(Driver.class);
        realm.delete(Filter.class);
        realm.commitTransaction();

        Prefs.putBoolean("dataByLangLoaded", false);
        Prefs.putBoolean("dataLoaded", false);

        if (Prefs.getBoolean("pushNotif", true) && !Prefs.getString("regID", "").isEmpty()) {

            String regId = Prefs.getString("regID", "");
            Log.w("regId", regId);
            // Quote characters are stripped before the id is put in the query, so a stored
            // "\"abc\"" is sent as abc.
            regId = regId.replace("\"", "");
            String url;
            if(Prefs.getBoolean("isV3", false)) {
                url = "notification/deleteRegistration?registrationId=" + regId;
            }else {
                url = "/deleteRegistration?registrationId=" + regId;
            }

            ServerAPI.getInstance().request(url);
            Prefs.putString("regID", "");
        }

        ServerAPI.getInstance().methods.clear();
        progressDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Only the positions delegate is cleared, so responses that arrive after the Realm below
        // is closed never reach this fragment.
        ServerAPI.getInstance().vehiclesPosDelegate = null;
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        realm.close();
        super.onDestroyView();
    }

    @Override
    public void onResume() {

        // onPause cleared the registration, so it is restored here; this also takes it back from
        // any other screen that registered in the meantime.
        ServerAPI.getInstance().vehiclesPosDelegate = this;
        super.onResume();

    }

    @Override
    public void onPause() {
        // While the fragment is paused, position results are not delivered to it, and a showing
        // dialog is dismissed.
        ServerAPI.getInstance().vehiclesPosDelegate = null;
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        super.onPause();
    }

}
