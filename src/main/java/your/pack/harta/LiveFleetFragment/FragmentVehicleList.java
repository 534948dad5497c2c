/*
 * Shows the live fleet as a list built from vehicle positions stored in Realm. Rows are kept only
 * when their state and vehicle id appear in the saved Live filter, optionally only favourites, and
 * are sorted by plate or by today's distance before the RecyclerView adapter receives them. The
 * fragment registers itself on the ServerAPI singleton as the right-menu delegate and as the
 * refresh receiver; a swipe refresh asks the server for fresh positions, and refreshVehicleData
 * then re-reads Realm through getDataRefresh. Scrolling schedules a batched reverse-geocode
 * request for visible rows with no address, and its callback reloads the list. onAttach must run
 * before onCreateView, which uses the stored context, and onDestroyView unregisters the fragment
 * and closes its Realm.
 */
package your.pack.harta.LiveFleetFragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.model.LatLng;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import your.pack.harta.Interfaces.AddressCallback;
import your.pack.harta.Interfaces.RefreshData;
import your.pack.harta.Interfaces.RefreshVehicleData;
import your.pack.harta.Interfaces.VehicleListRightMenuDelegate;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.User;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class FragmentVehicleList extends Fragment implements VehicleListRightMenuDelegate, RefreshVehicleData {

    /**
     * List handed to the adapter's constructor; getData and getDataRefresh clear and refill it in
     * place rather than replacing it. The adapter's own data field can be a different,
     * search-narrowed list.
     */
    public ArrayList<VehiclesPositions> data;
    AdapterVehicleListLive adapterFragmentVehicleListLive;
    ListView listView;
    TextView vehiclesNrTxt,emptyText, sortAscBtn, sortByPlateBtn;
    CircularProgressView progressView;
    ImageView filterBtn, favBtn;
    /**
     * Counted once in onCreateView as the number of vehicles whose active flag is true.
     */
    int vehiclesNumber = 0;
    EditText searchTxt;
    ProgressDialog progressDialog;
    Context context;
    Realm realm;
    User user;
    Filter filter;
    LinearLayoutManager layoutManager;
    RecyclerView  recyclerVehicles;
    /**
     * True while the full list is shown. False makes getData and getDataRefresh keep only vehicles
     * whose favorite flag is set.
     */
    Boolean showFav;
    SwipeRefreshLayout mySwipeRefreshLayout;

    /**
     * Creates an instance with no arguments; any state it needs is read from Realm in
     * onCreateView.
     */
    public static FragmentVehicleList init() {
        FragmentVehicleList fragmentVehicleList = new FragmentVehicleList();
        return fragmentVehicleList;
    }

    /**
     * Bound to the main looper, so the delayed address check runs on the UI thread, where the
     * RecyclerView and this fragment's Realm instance are used.
     */
    private final Handler scrollHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last scheduled address check, so the next scroll event can cancel it before
     * posting a new one.
     */
    private Runnable scrollRunnable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_list, container, false);

        listView = view.findViewById(R.id.listView);
        // Opened here and closed in onDestroyView; every query and write in the fragment except
        // LongOperation goes through this instance on the main thread.
        realm = Realm.getDefaultInstance();
        // Can be null when no Live filter has been saved; getData looks it up again on each call
        // while it is still null.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        user = realm.where(User.class).findFirst();

        // The singleton holds a reference to this fragment until onDestroyView clears it.
        ServerAPI.getInstance().vehicleListRightMenuDelegate = this;
        ServerAPI.getInstance().refreshVehicleData = this;

        vehiclesNumber = realm.where(Vehicle.class).equalTo("active", true).findAll().size();

        progressView = view.findViewById(R.id.progress_view2);
        progressView.setThickness(4);

        // Relies on context having been set by onAttach; with a null context the dialog cannot be
        // built.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);

        showFav = true;

        recyclerVehicles = view.findViewById(R.id.recyclerVehicles);
        emptyText = view.findViewById(R.id.emptyTxt);
        filterBtn = view.findViewById(R.id.filter);
        vehiclesNrTxt = view.findViewById(R.id.vehiclesNr);
        sortByPlateBtn = view.findViewById(R.id.sortByPlate);
        sortAscBtn = view.findViewById(R.id.sortDescAsc);
        favBtn = view.findViewById(R.id.favBtn);
        searchTxt = view.findViewById(R.id.searchTxt);

        data = new ArrayList<>();
        emptyText.setVisibility(View.GONE);

        adapterFragmentVehicleListLive = new AdapterVehicleListLive(context, data, this);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerVehicles.setLayoutManager(layoutManager);
        recyclerVehicles.setAdapter(adapterFragmentVehicleListLive);

        Log.w("frag", "vehicleList");

        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FilterLiveFleet.class);
                intent.putExtra("page", 0);
                startActivity(intent);
            }
        });

        // The label names the key currently in use. A click switches to the other key and keeps
        // the direction shown on sortAscBtn. For example, with PLATE and DESC a click sorts by
        // distance descending and relabels the button KM.
        sortByPlateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sorts the adapter's current list, which a search may have narrowed, rather than
                // the fragment's full data list.
                ArrayList<VehiclesPositions> dataNew = adapterFragmentVehicleListLive.data;

                if (sortByPlateBtn.getText().equals("PLATE")) {
                    if (sortAscBtn.getText().equals("DESC"))
                        Collections.sort(dataNew, new DescendingSortKM());
                    else
                        Collections.sort(dataNew, new AscendingSortKM());

                    sortByPlateBtn.setText("KM");
                } else {
                    if (sortAscBtn.getText().equals("DESC"))
                        Collections.sort(dataNew, new DescendingSort());
                    else
                        Collections.sort(dataNew, new AscendingSort());

                    sortByPlateBtn.setText("PLATE");
                }
                adapterFragmentVehicleListLive.sortMethod(dataNew);
            }
        });

        // The label names the current direction; a click flips it and keeps the key. With PLATE
        // and DESC a click sorts plates ascending and relabels the button ASC.
        sortAscBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<VehiclesPositions> dataNew = adapterFragmentVehicleListLive.data;

                if (sortByPlateBtn.getText().equals("PLATE")) {
                    if (sortAscBtn.getText().equals("DESC")) {
                        Collections.sort(dataNew, new AscendingSort());
                        sortAscBtn.setText("ASC");
                    } else {
                        Collections.sort(dataNew, new DescendingSort());
                        sortAscBtn.setText("DESC");
                    }
                } else {
                    if (sortAscBtn.getText().equals("DESC")) {
                        Collections.sort(dataNew, new AscendingSortKM());
                        sortAscBtn.setText("ASC");
                    } else {
                        Collections.sort(dataNew, new DescendingSortKM());
                        sortAscBtn.setText("DESC");
                    }
                }
                adapterFragmentVehicleListLive.sortMethod(dataNew);
            }
        });

        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the favourites-only list and the full list. The adapter's filter
                // receives "favourite"; the full list is loaded again, since a reload in
                // favourites-only mode leaves the filter's snapshot with favourites alone.
                if (showFav) {
                    adapterFragmentVehicleListLive.getFilter().filter("favourite");
                    favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                    showFav = false;

                } else {
                    // getData does its work in a runnable posted 300 ms later, so showFav is
                    // already true again when that runnable reads it, and the full list is
                    // rebuilt.
                    getData(false, false);
                    favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
                    showFav = true;
                }
            }
        });

        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke with the whole current text, so deleting characters
                // widens the match again.
                adapterFragmentVehicleListLive.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapterFragmentVehicleListLive.count == 0) {

                }
            }
        });

        mySwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        // Pulling to refresh does nothing until setEnabled(true) is called on this layout.
        mySwipeRefreshLayout.setEnabled(false);

        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Log.i("Tag", "onRefresh called from SwipeRefreshLayout");
                        // Re-read on every refresh so that changes saved by the filter screen are
                        // picked up.
                        filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
                        if (filter != null) {
                            // Only one trailing comma is dropped, and the trimmed value is stored
                            // back: "12,15," becomes "12,15" both in Realm and in the request.
                            if (filter.realmGet$vehicles().endsWith(",")) {
                                StringBuilder builder = new StringBuilder(filter.realmGet$vehicles());
                                builder.deleteCharAt(filter.realmGet$vehicles().length() - 1);

                                // The filter is a managed Realm object, so its setter needs an
                                // open write transaction.
                                realm.beginTransaction();
                                filter.realmSet$vehicles(builder.toString());
                                realm.commitTransaction();
                            }

                            JSONObject params = new JSONObject();

                            try {
                                params.put("vehicleIdList", filter.realmGet$vehicles());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The language id is "2" when the default locale's language code
                            // contains "ro", and "1" otherwise.
                            String lang = "1";
                            if (!Locale.getDefault().getLanguage().contains("ro")) {
                                lang = "1";
                            } else {
                                lang = "2";
                            }

                            String endPoint = "";
                            // The isV3 preference picks between the two endpoint paths; the same
                            // params object is sent to either.
                            if (Prefs.getBoolean("isV3", false)) {
                                endPoint = "Fleet/CurrentVehiclesPositions?languageId=" + lang;
                            } else {
                                endPoint = "/viewCurrentVehiclesPositions";
                            }

                            // The swipe spinner is stopped later by getDataRefresh or
                            // refreshError. When filter is null nothing is requested here.
                            ServerAPI.getInstance().requestVehList(endPoint, params, true);
                        }
                    }
                }
        );

        recyclerVehicles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // Debounces scrolling: each event cancels the pending check and schedules a
                    // new one, so the check runs once, 300 ms after the last onScrolled call.
                    if (scrollRunnable != null) {
                        scrollHandler.removeCallbacks(scrollRunnable);
                    }
                    scrollRunnable = () -> checkAndFetchMissingAddresses();
                    scrollHandler.postDelayed(scrollRunnable, 300);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    /**
     * Collects the visible rows that are not private and have a null or empty address, and sends
     * their coordinates as one batch together with the items and a map keyed by generateLatLngKey.
     * Its callback reloads the list with getData(false, false).
     */
    private void checkAndFetchMissingAddresses() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerVehicles.getLayoutManager();
        if (layoutManager == null) return;

        // Both positions are -1 when the list shows no rows.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        List<VehiclesPositions> itemsMissingAddress = new ArrayList<>();
        Map<String, VehiclesPositions> latLngToItemMap = new HashMap<>();

        JSONArray addressArray = new JSONArray();
        JSONObject payload = new JSONObject();


        // The visible positions index the adapter's list, which a search narrows. Also bounded by
        // its size, since the visible range can reach past a list that was just cleared or shrunk,
        // and by 0, since an empty list has no visible position (-1).
        for (int i = Math.max(first, 0); i <= last && i < adapterFragmentVehicleListLive.data.size(); i++) {
            VehiclesPositions item = adapterFragmentVehicleListLive.data.get(i);
            if (!item.realmGet$isPrivate() && (item.realmGet$address() == null || item.realmGet$address().isEmpty())) {
                itemsMissingAddress.add(item);

                try {
                    JSONObject geoPoint = new JSONObject();
                    geoPoint.put("Latitude", item.realmGet$latitude());
                    geoPoint.put("Longitude", item.realmGet$longitude());
                    addressArray.put(geoPoint);


                    // Two rows at the same rounded coordinates share one key, so the later row
                    // replaces the earlier one in the map, while both stay in itemsMissingAddress.
                    String key = generateLatLngKey(item.realmGet$latitude(), item.realmGet$longitude());
                    latLngToItemMap.put(key, item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // The payload is built even when empty but is sent only when at least one point was
            // added.
            payload.put("Addresses", addressArray);
        } catch (JSONException e) {
            // Rethrown unchecked, which would end the scroll-triggered runnable with an exception.
            throw new RuntimeException(e);
        }
        if (addressArray.length() > 0) {
            ServerAPI.getInstance().getReverseGeocodeMethodList(
                    payload,
                    latLngToItemMap,
                    itemsMissingAddress ,
                    new RefreshData() {
            @Override
            public void onRefreshData() {
                Log.d("refresh", "refresh");
               // Reloads without the dialog and with load false, so this reload does not start
               // another address fetch, and only while this list's view exists.
               if (getView() != null) getData(false, false);

            }
            }
            );
        }
    }

    /**
     * Six decimals with Locale.US keep a dot as the separator on every device, so keys stay
     * comparable: 44.4268, 26.1025 gives "44.426800:26.102500".
     */
    private String generateLatLngKey(double lat, double lng) {
        return String.format(Locale.US, "%.6f:%.6f", lat, lng);
    }


    @Override
    public void rightMenuItem(int actionId, VehiclesPositions data) {
        if (actionId == 1) {
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
            realm.beginTransaction();
            // The Reports filter holds a single vehicle id, and the plate is passed on to
            // goToReports.
            filter.realmSet$vehicleID(data.realmGet$vehicleId());
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();

            ((MainActivity) context).goToReports(data.realmGet$vehicle().realmGet$vehiclePlate());


        } else if (actionId == 2) {
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
            realm.beginTransaction();
            // Alerts store vehicles as a comma-separated string, so a single id such as 42 becomes
            // "42"; the vehicle's group id is stored alongside it.
            filter.realmSet$vehicles(data.realmGet$vehicleId() + "");
            filter.realmSet$groupID(data.realmGet$vehicle().realmGet$vehicleGroupId());
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();

            ((MainActivity) context).goToAlerts();
        } else if (actionId == 3) {
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
            realm.beginTransaction();
            filter.realmSet$vehicleID(data.realmGet$vehicleId());
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();

            ((MainActivity) context).goToTrips(data.realmGet$vehicle().realmGet$vehiclePlate());


        } else if (actionId == 4) {
            Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
            realm.beginTransaction();
            // Any previously chosen POI is reset to 0 before the vehicle is set.
            filter.realmSet$poiID(0);
            filter.realmSet$vehicleID(data.realmGet$vehicleId());
            realm.copyToRealmOrUpdate(filter);
            realm.commitTransaction();

            ((MainActivity) context).goToProximity();
        }
    }

    @Override
    public void favAction() {
        getData(true, false);
    }

    @Override
    public void refreshVehicleData(ArrayList<VehiclesPositions> data) {
        Log.w("refresh", "data");
        getDataRefresh();
    }

    @Override
    public void refreshError() {
        try{
            mySwipeRefreshLayout.setRefreshing(false);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * listener controls whether the progress dialog is shown and dismissed, and load controls
     * whether visible addresses are fetched after the next layout. All the work is posted 300 ms
     * later on the main looper, and nothing happens when no valid Live filter exists.
     */
    public void getData(Boolean listener,Boolean load) {

        try {

            // Registers again on each load, so this instance becomes the delegate after another
            // one has taken the slot.
            ServerAPI.getInstance().vehicleListRightMenuDelegate = this;

            if (filter == null) {
                filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
            }

            if (filter != null && filter.isValid()) {

                if (listener){
                if (!progressDialog.isShowing())
                    progressDialog.show();
                }

                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // data is the list the adapter received, so clearing it here empties the
                        // adapter's source before it is refilled.
                        if (!data.isEmpty())
                            data.clear();

                        RealmResults<VehiclesPositions> realmVehicles = realm.where(VehiclesPositions.class).findAll();


                        if (realmVehicles.size() > 0 && filter != null) {
                            Log.w("getDataR", "" + realmVehicles.size());
                            // copyFromRealm returns unmanaged copies, so sorting them and keeping
                            // them in the list does not write to the database.
                            List<VehiclesPositions> vehiclesPositions = realm.copyFromRealm(realmVehicles);

                            // Both filter fields are comma-separated ids. Parts that are not
                            // numbers are skipped with a stack trace. Java's split drops trailing
                            // empty strings, so "1,2," yields 1 and 2, while an empty field yields
                            // [""], leaves the list empty, and no row passes.
                            String[] states = filter.realmGet$states().split(",");
                            List<Integer> statesInt = new ArrayList<>();

                            String[] vehiclesId = filter.realmGet$vehicles().split(",");
                            List<Integer> vehiclesIdInt = new ArrayList<>();

                            for (int i = 0; i < states.length; i++) {
                                try {
                                    statesInt.add(Integer.valueOf(states[i]));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            for (int i = 0; i < vehiclesId.length; i++) {
                                try {
                                    vehiclesIdInt.add(Integer.valueOf(vehiclesId[i]));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            for (int i = 0; i < vehiclesPositions.size(); i++) {
                                VehiclesPositions vehicle = vehiclesPositions.get(i);

                                // A row is kept only when both its state id and its vehicle id
                                // appear in the parsed lists.
                                if (statesInt.contains(vehicle.realmGet$currentStateId()) && vehiclesIdInt.contains(vehicle.realmGet$vehicleId())) {
                                    if (!showFav) {
                                        if (vehicle.realmGet$vehicle().realmGet$favorite())
                                            data.add(vehicle);
                                    }
                                    else {
                                        data.add(vehicle);
                                    }
                                }
                            }

                            // Switches between the list and the empty message depending on whether
                            // any row passed the filter.
                            if (data.size() > 0)
                                emptyText.setVisibility(View.GONE);
                            else
                                emptyText.setVisibility(View.VISIBLE);

                            // A one-shot listener that removes itself on the first layout change
                            // after this point. It runs the address check then, so the visible
                            // positions refer to the new list and not the old one.
                            recyclerVehicles.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                @Override
                                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                    recyclerVehicles.removeOnLayoutChangeListener(this);
                                    Log.e("TAG", "updated");
                                    if (listener)
                                    progressDialog.dismiss();
                                    if (load)
                                        checkAndFetchMissingAddresses();
                                }
                            });

                            // Uses the two button labels, so a reload keeps the key and direction
                            // the user last chose.
                            if (!data.isEmpty()) {
                                try {
                                    if (sortByPlateBtn.getText().equals("PLATE")) {
                                        if (sortAscBtn.getText().equals("DESC")) {
                                            Collections.sort(data, new DescendingSort());
                                        } else {
                                            Collections.sort(data, new AscendingSort());
                                        }
                                    } else {
                                        if (sortAscBtn.getText().equals("DESC")) {
                                            Collections.sort(data, new DescendingSortKM());
                                        } else {
                                            Collections.sort(data, new AscendingSortKM());
                                        }
                                    }

                                    Log.w("vehicleList", "sort");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.w("vehicleList", "notify");
                            // The adapter may show its own filtered list, searched on an old
                            // snapshot, so it gets the new list and the typed search again.
                            adapterFragmentVehicleListLive.mOriginalValues = null;
                            adapterFragmentVehicleListLive.sortMethod(data);
                            if (searchTxt.length() > 0)
                                adapterFragmentVehicleListLive.getFilter().filter(searchTxt.getText().toString());

                            // The dialog is closed here as well as in the layout listener, so it
                            // does not stay open when no layout change follows.
                            if (listener) {
                                if (progressDialog.isShowing()) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } else {
                            // With no stored positions only the dialog is closed; the adapter and
                            // the empty text are left as they were.
                            if (listener) {
                                if (progressDialog.isShowing()) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }, 300);
            }
        } catch (Exception e) {
            // Any exception in the setup is logged and the list stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list in the same way as getData, called after a server refresh. It has no null
     * check on filter, so filter must already be set, and it does not update the empty text. The
     * swipe spinner is stopped at the end whether or not any positions were found.
     */
    public void getDataRefresh() {
        ServerAPI.getInstance().vehicleListRightMenuDelegate = this;

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!data.isEmpty())
                    data.clear();

                RealmResults<VehiclesPositions> realmVehicles = realm.where(VehiclesPositions.class).findAll();

                if (realmVehicles.size() > 0) {
                    List<VehiclesPositions> vehiclesPositions = realm.copyFromRealm(realmVehicles);

                    String[] states = filter.realmGet$states().split(",");
                    List<Integer> statesInt = new ArrayList<>();

                    String[] vehiclesId = filter.realmGet$vehicles().split(",");
                    List<Integer> vehiclesIdInt = new ArrayList<>();

                    for (int i = 0; i < states.length; i++) {
                        try {
                            statesInt.add(Integer.valueOf(states[i]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    for (int i = 0; i < vehiclesId.length; i++) {
                        try {
                            vehiclesIdInt.add(Integer.valueOf(vehiclesId[i]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    for (int i = 0; i < vehiclesPositions.size(); i++) {
                        VehiclesPositions vehicle = vehiclesPositions.get(i);

                        if (statesInt.contains(vehicle.realmGet$currentStateId()) && vehiclesIdInt.contains(vehicle.realmGet$vehicleId())) {
                            if (!showFav) {
                                if (vehicle.realmGet$vehicle().realmGet$favorite())
                                    data.add(vehicle);
                            }
                            else {
                                data.add(vehicle);
                            }
                        }
                    }

                    // This one-shot listener is attached to listView, not recyclerVehicles, and on
                    // its first layout change it dismisses the progress dialog.
                    listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            listView.removeOnLayoutChangeListener(this);
                            Log.e("TAG", "updated");
                            progressDialog.dismiss();
                        }
                    });

                    // Applies the current key and direction from the button labels, the same
                    // choice getData makes.
                    if (sortByPlateBtn.getText().equals("PLATE")) {
                        if (sortAscBtn.getText().equals("DESC"))
                            Collections.sort(data, new DescendingSort());
                        else
                            Collections.sort(data, new AscendingSort());
                    } else {
                        if (sortAscBtn.getText().equals("DESC"))
                            Collections.sort(data, new DescendingSortKM());
                        else
                            Collections.sort(data, new AscendingSortKM());
                    }
                    // The adapter's cached original list is cleared before the new rows are given,
                    // and the typed search is then applied again to those rows.
                    adapterFragmentVehicleListLive.mOriginalValues = null;
                    adapterFragmentVehicleListLive.sortMethod(data);
                    if (searchTxt.length() > 0)
                        adapterFragmentVehicleListLive.getFilter().filter(searchTxt.getText().toString());
                }
                // Runs in both branches, so the spinner also stops when Realm holds no positions.
                mySwipeRefreshLayout.setRefreshing(false);
            }
        }, 300);
    }

    /**
     * For each visible position whose stored address is empty, a private vehicle gets the
     * private-activity text written both to its row and to Realm. Any other vehicle gets a
     * single-point reverse geocode, and its result is stored and shown in the row. Each row has
     * its own try, so a failing row does not stop the rest.
     */
    private class LongOperation extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            // A separate default instance is opened for this method's writes, since doInBackground
            // runs on another thread.
            Realm realm = Realm.getDefaultInstance();
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            int lastVisible = layoutManager.findLastVisibleItemPosition();

            // The range is inclusive at both ends, hence lastVisible + 1 as the bound.
            for (int i = firstVisible; i < lastVisible + 1; i++) {
                try {
                    RecyclerView.ViewHolder childView = recyclerVehicles.findViewHolderForAdapterPosition(i);
                    View view = childView.itemView;
                    TextView updateTxt = view.findViewById(R.id.addressTxt);
                    VehiclesPositions vehiclesPositions = adapterFragmentVehicleListLive.data.get(i);

                    if (vehiclesPositions.realmGet$address().isEmpty())
                    {
                    if (vehiclesPositions.realmGet$isPrivate()) {
                        updateTxt.setText(getString(R.string.private_activity));

                        // A transaction is opened only if none is active, but it is committed each
                        // time.
                        if (!realm.isInTransaction())
                            realm.beginTransaction();
                        vehiclesPositions.realmSet$address(getString(R.string.private_activity));
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();
                    } else{
                        ServerAPI.getInstance().getReverseGeocodeMethod(new LatLng(vehiclesPositions.realmGet$latitude(), vehiclesPositions.realmGet$longitude()), new AddressCallback() {
                            @Override
                            public void onSuccessResponse(String address) {
                                Log.w("onAddress", address);
                                // The callback opens its own default Realm instance for the write
                                // rather than reusing one from the enclosing method.
                                Realm realm = Realm.getDefaultInstance();

                                if (!realm.isInTransaction())
                                    realm.beginTransaction();
                                vehiclesPositions.realmSet$address(address);
                                realm.copyToRealmOrUpdate(vehiclesPositions);
                                realm.commitTransaction();

                                // The row text is set through runOnUiThread, so the view update
                                // happens on the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateTxt.setText(address);
                                    }
                                });
                            }

                            @Override
                            public void onErrorResponse() {
                            }
                        });

                     }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ServerAPI.getInstance().vehicleListRightMenuDelegate == this)
            ServerAPI.getInstance().vehicleListRightMenuDelegate = null;
        if (ServerAPI.getInstance().refreshVehicleData == this)
            ServerAPI.getInstance().refreshVehicleData = null;
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Counts favourites in data, the list after the filter has been applied; in favourites-only
     * mode this equals data's size.
     */
    public int favVehicles() {
        ArrayList<VehiclesPositions> dataNew = data;
        ArrayList<VehiclesPositions> dataFav = new ArrayList<>();
        for (int i = 0; i < dataNew.size(); i++) {
            VehiclesPositions vehiclesPositions = dataNew.get(i);
            if (vehiclesPositions.realmGet$vehicle().realmGet$favorite()) {
                dataFav.add(vehiclesPositions);
            }
        }
        return dataFav.size();
    }

    //sort by plate
    public class AscendingSort implements Comparator<VehiclesPositions> {
        /**
         * Compares lower-cased plates, so the order ignores case: "b-12-abc" comes before
         * "B-20-XYZ", because '1' sorts before '2'.
         */
        @Override
        public int compare(VehiclesPositions a, VehiclesPositions b) {
            return a.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().compareTo(b.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase());
        }
    }

    /**
     * The same key with the arguments swapped, which gives reverse alphabetical order.
     */
    public class DescendingSort implements Comparator<VehiclesPositions> {
        @Override
        public int compare(VehiclesPositions a, VehiclesPositions b) {
            return b.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().compareTo(a.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase());
        }
    }

    /**
     * Uses the distance value's own compareTo, so 12.5 comes before 80.
     */
    public class AscendingSortKM implements Comparator<VehiclesPositions> {
        @Override
        public int compare(VehiclesPositions a, VehiclesPositions b) {
            return a.realmGet$distanceToday().compareTo(b.realmGet$distanceToday());
        }
    }

    /**
     * The arguments are swapped, so the largest distance today comes first.
     */
    public class DescendingSortKM implements Comparator<VehiclesPositions> {
        @Override
        public int compare(VehiclesPositions a, VehiclesPositions b) {
            return b.realmGet$distanceToday().compareTo(a.realmGet$distanceToday());
        }
    }
}
