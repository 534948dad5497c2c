/*
 * Shows the fleet's last known vehicle positions as markers on a Google map and keeps them
 * current. getData (first draw, from onMapReady) and showData (every later redraw) read positions
 * from the local Realm database. Both keep only the rows whose state and vehicle id appear in the
 * stored Live filter, and showData also matches the search text; then addMarkers clears and
 * rebuilds the marker lists and the follow list and places the camera. Tapping a vehicle marker
 * opens the info panel through showOnMap, and that panel's buttons act on the shared
 * vehiclesPositions record. Live updates go through showSignalRData, which swaps the matching
 * markers and lets showAllMarkers re-centre by follow mode and selectedVehicleId. googleMap is
 * assigned only in onMapReady, and context is set in onAttach before onCreateView uses it.
 */
package your.pack.harta.LiveFleetFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import your.pack.harta.Interfaces.AddressCallback;
import your.pack.harta.Interfaces.GoogleDirectionsDelegate;
import your.pack.harta.Interfaces.PoiDelegate;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.FollowVehicle;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.DirectionsJSONParser;
import your.pack.harta.Utils.GPSTracker;
import your.pack.harta.Utils.ServerAPI;

/**
 * Fragment that owns the map, the info panel and the dialogs. It is also the LocationListener for
 * GPS updates and the ServerAPI delegate for POI downloads and directions responses. The cluster
 * callbacks are implemented only as no-ops.
 */
public class FragmentLiveMap extends Fragment implements LocationListener, PoiDelegate, GoogleDirectionsDelegate, ClusterManager.OnClusterClickListener<ClusterItem>,
        ClusterManager.OnClusterInfoWindowClickListener<ClusterItem>, ClusterManager.OnClusterItemClickListener<ClusterItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem> {
    /**
     * Hosting map view; the fragment's lifecycle methods forward onCreate, onResume, onPause,
     * onDestroy and onLowMemory to it, which it needs in order to render.
     */
    MapView mMapView;
    /**
     * Stays null until the onMapReady callback assigns it, so any map call that runs before then
     * has no map to work on.
     */
    private GoogleMap googleMap;
    /**
     * Set in onAttach; dialogs, the Geocoder, resource lookups and the marker bitmaps are all
     * built with it.
     */
    Context context;
    /**
     * Follow dialog, built once in onCreateView and reused on every open; its list shows
     * followVehicleData through adapterDialog.
     */
    Dialog dialogFollow;
    StickyListHeadersListView followList;
    AdapterDialogFollowVehicles adapterDialog;
    /**
     * One entry per drawn vehicle marker, rebuilt by addMarkers. Tapping a row moves followed
     * entries (type 0) to the front and unfollowed ones (type 1) to the end. The adapter reads
     * this list directly, so every change must be followed by notifyDataSetChanged.
     */
    ArrayList<FollowVehicle> followVehicleData;
    /**
     * Positions that passed the last filter pass; showData clears and refills the same list
     * instance rather than replacing it.
     */
    ArrayList<VehiclesPositions> data;
    LocationManager locationManager;
    /**
     * Follow-all mode. showData passes it to addMarkers as the camera-fitting flag, showAllMarkers
     * uses it to choose how to re-centre, and new follow entries take their follow state from it.
     */
    public Boolean followBool;
    public Boolean showPoisBool;
    /**
     * True draws every filtered vehicle, false draws only favorites; it is passed to addMarkers as
     * bBoolean and starts true.
     */
    public Boolean showFavBool;
    public boolean signalR = false;
    List<Poi> poiList;
    ArrayList<Marker> poiMarkers;
    TextView driverNameTxt,lastInfoTxt,vehiclesNrTxt,getDirections,closeInfoBtn,plateNrTxt,addressTxt,mapTypeBtn,stateTxt,closeDialog;
    private FloatingActionMenu menuLabelsRight;
    private FloatingActionButton fab1;
    private FloatingActionButton poiBtn;
    private FloatingActionButton fabPlates;
    private FloatingActionButton trafficBtn;
    private FloatingActionButton showMeBtn;
    ImageView streetViewBtn,filterBtn,tripsBtn,reportsBtn,alertsBtn,proximityBtn,shareBtn,followBtn,followVehicleBtn,showFav,favBtn,privateBtn;
    /**
     * Vehicle id shown in the info panel, or 0 after the panel is closed; showAllMarkers zooms to
     * the marker with this id and showData refreshes the panel for it.
     */
    Integer selectedVehicleId = 0;
    Realm realm;
    /**
     * Realm record of the vehicle shown in the panel, loaded by showOnMap and
     * showDetailsIfSelected. Every panel button reads it, so those buttons depend on a marker
     * having been tapped first.
     */
    VehiclesPositions vehiclesPositions;
    private static final int PERMISSION_REQUEST_LOCATION = 1003;
    HubConnection mHubConnection;
    HubProxy mHubProxy;
    LinearLayout vehicleInfoLay,detailsBtn;
    /**
     * Copy of the last non-empty list passed to addMarkers; the favorites toggle reads its size to
     * restore the "shown/total" count.
     */
    ArrayList<VehiclesPositions> vehiclesPositionsData;
    /**
     * Number of active vehicles, counted once at view creation; every "n/N vehicles" label uses it
     * as the total.
     */
    int vehiclesNumber = 0;
    TextView sortAscBtn;
    /**
     * Stored filter of type Live. Its states and vehicles fields are comma-separated id lists that
     * getData and showData parse into integers.
     */
    Filter filter;
    /**
     * Vehicle markers, each tagged with its VehiclesPositions; marker taps, the follow list,
     * showAllMarkers and showSignalRData all find vehicles through these tags.
     */
    ArrayList<Marker> mMarkers;
    /**
     * Plate-label markers drawn beside moving vehicles in plate mode. Each is tagged with the
     * Integer vehicle id, so showSignalRData can find it and the marker tap handler ignores it.
     */
    ArrayList<Marker> platesMarkers;
    Marker markerPozCor;
    DialogPlus shareDialog;
    EditText searchedAddressTxt;
    /**
     * Plates of private vehicles that get no marker, built by addMarkers in the form " A; B"; the
     * private alert shows this text.
     */
    String privateVehicles = "";
    /**
     * Current search box text; showData filters on plate, address and driver name with it.
     */
    String searchedText = "";
    /**
     * Plate mode, restored from and saved to the "showPlates" preference; in this mode the markers
     * carry rendered plate labels.
     */
    boolean showPlates = false;

    /**
     * Factory with no arguments; the fragment takes all of its state from Realm and preferences
     * rather than from a Bundle.
     */
    public static FragmentLiveMap init(){
        return new FragmentLiveMap();
    }


        /**
         * Builds the layout, loads Realm state, creates the follow and share dialogs, wires every
         * button and starts the asynchronous map load. Markers are first drawn only when the map
         * is ready; everything else here runs right away.
         */
        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_live_map, container, false);

            // This Realm instance is used throughout the fragment's methods and closed in
            // onDestroyView, so it must not be closed earlier.
            realm = Realm.getDefaultInstance();
            // May find nothing if no Live filter is stored yet; getData and showData repeat the
            // lookup before they use it.
            filter = realm.where(Filter.class).equalTo("type",FilterType.Live).findFirst();
            showFavBool = true;

            // Plate mode is read before any marker is drawn, so the first draw already uses the
            // saved mode.
            showPlates = Prefs.getBoolean("showPlates",false);
            vehiclesNumber = realm.where(Vehicle.class).equalTo("active",true).findAll().size();

            // Makes this fragment the receiver of ServerAPI's POI download and directions
            // callbacks; onDestroyView clears these only if they still point at this instance.
            ServerAPI.getInstance().poiDelegate = this;
            ServerAPI.getInstance().googleDirectionsDelegate = this;

            showPoisBool = false;
            poiMarkers = new ArrayList<>();
            poiList = new ArrayList<>();

            followVehicleData = new ArrayList<>();
            followBool = false;
            // Needs context from onAttach; the dialog has no title and a transparent window
            // background, so only the layout's own content shows.
            dialogFollow = new Dialog(context);
            dialogFollow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogFollow.setContentView(R.layout.dialog_follow_vehicle);
            dialogFollow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            followList = (StickyListHeadersListView) dialogFollow.findViewById(R.id.listView);
            closeDialog = (TextView) dialogFollow.findViewById(R.id.closeBtn);
            // The adapter is bound to the same followVehicleData list that addMarkers and the row
            // handler change.
            adapterDialog = new AdapterDialogFollowVehicles(context,followVehicleData);
            followList.setAdapter(adapterDialog);


        driverNameTxt = (TextView)rootView.findViewById(R.id.driverNameTxt);
        lastInfoTxt = (TextView)rootView.findViewById(R.id.lastInfoTxt);
        menuLabelsRight = (FloatingActionMenu) rootView.findViewById(R.id.menu_labels_right);
        // The menu button is hidden without animation and then shown with animation, so it
        // animates in as the view opens.
        menuLabelsRight.hideMenuButton(false);
        menuLabelsRight.setClosedOnTouchOutside(true);
        menuLabelsRight.showMenuButton(true);
        fab1 = (FloatingActionButton) rootView.findViewById(R.id.fab1);
        poiBtn = (FloatingActionButton) rootView.findViewById(R.id.fab2);
        fabPlates = (FloatingActionButton) rootView.findViewById(R.id.fabPlates);
        trafficBtn = (FloatingActionButton) rootView.findViewById(R.id.fab3);
        showMeBtn = (FloatingActionButton) rootView.findViewById(R.id.fab4);

        privateBtn = (ImageView)rootView.findViewById(R.id.privateBtn);
        // Stays hidden until addMarkers finds at least one private vehicle; tapping it lists their
        // plates.
        privateBtn.setVisibility(View.GONE);
        privateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivateAlert();
            }
        });


        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogFollow.show();

            }
        });

        fabPlates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching plate mode changes how every marker is drawn, so the new value is
                // saved and the whole vehicle set is redrawn through showData.
                showPlates = !showPlates;
                Prefs.putBoolean("showPlates",showPlates);
                showData();
            }
        });
        poiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Turning POIs off removes their markers and restores the "show" look. Turning
                // them on goes through showPoiMarker, which switches the button to its "hide" look
                // itself.
                if (showPoisBool) {

                    removePoiMarkers();
                    poiBtn.setImageResource( R.drawable.itrack_map_settings_pois_on);
                    poiBtn.setLabelText(getString(R.string.show_poi));
                    poiBtn.setColorNormalResId(R.color.poi_on_color);
                    poiBtn.setColorRippleResId(R.color.poi_on_color);
                    poiBtn.setColorPressedResId(R.color.poi_on_color);
                    showPoisBool = false;

                } else {

                    showPoiMarker();
                    showPoisBool = true;

                }

            }
        });
        trafficBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the traffic layer from its current state and updates the icon to match;
                // this needs the map, which exists only after onMapReady.
                if(googleMap.isTrafficEnabled()){
                    googleMap.setTrafficEnabled(false);
                    trafficBtn.setImageResource(R.drawable.itrack_map_traffic_off);

                }else{
                    trafficBtn.setImageResource(R.drawable.itrack_map_traffic_on);
                    googleMap.setTrafficEnabled(true);
                }


            }
        });
        showMeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLocation();
            }
        });



        // Used by enableLocation to request GPS updates; onDestroyView removes this fragment from
        // it.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }


        followVehicleBtn = (ImageView)rootView.findViewById(R.id.followVehicleBtn);
        filterBtn = (ImageView)rootView.findViewById(R.id.filter);
        vehicleInfoLay = (LinearLayout)rootView.findViewById(R.id.infoLay);
        closeInfoBtn = (TextView)rootView.findViewById(R.id.closeInfo);
        plateNrTxt = (TextView)rootView.findViewById(R.id.plateNrTxt);
        addressTxt = (TextView)rootView.findViewById(R.id.addressTxt);
        vehiclesNrTxt = (TextView)rootView.findViewById(R.id.vehiclesNr);
        mapTypeBtn = (TextView)rootView.findViewById(R.id.mapTypeBtn);
        tripsBtn = (ImageView)rootView.findViewById(R.id.tripsBtn);
        reportsBtn = (ImageView)rootView.findViewById(R.id.reportsBtn);
        alertsBtn = (ImageView)rootView.findViewById(R.id.alertsBtn);
        proximityBtn = (ImageView)rootView.findViewById(R.id.proxBtn);
        favBtn = (ImageView)rootView.findViewById(R.id.favIcon);
        getDirections = (TextView)rootView.findViewById(R.id.getDirectionsBtn);
        shareBtn = (ImageView)rootView.findViewById(R.id.shareBtn);
        followBtn = (ImageView)rootView.findViewById(R.id.followBtn);
        showFav = (ImageView)rootView.findViewById(R.id.showFav);
        stateTxt = (TextView)rootView.findViewById(R.id.stateTxt);
        detailsBtn = (LinearLayout)rootView.findViewById(R.id.detailsBtn);
        searchedAddressTxt = (EditText)rootView.findViewById(R.id.searchedAddressTxt);





        mMapView = (MapView) rootView.findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before any other call; onResume
        // is forwarded right after so the map renders without waiting for the fragment's own
        // onResume.
        mMapView.onCreate(savedInstanceState);


        vehicleInfoLay.setVisibility(View.GONE);

        mMapView.onResume();

        // Failure to initialize the maps library is only logged and the view is still returned.
        try {
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

            // Both marker lists exist before getMapAsync, because onMapReady's first getData call
            // clears and fills them.
            mMarkers = new ArrayList<>();
            platesMarkers = new ArrayList<>();

            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap mMap) {
                    // From here on googleMap is non-null; the toolbar that appears on marker taps
                    // is turned off.
                    googleMap = mMap;
                    googleMap.getUiSettings().setMapToolbarEnabled(false);

                    // Takes a first position reading for the "show me" button, then draws the
                    // initial markers with the camera fitted to them.
                    getLocation();
                    getData();

                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {

                            // Only vehicle markers carry a VehiclesPositions tag; plate labels
                            // carry an Integer and POI or place markers carry none, so taps on
                            // those do nothing here.
                            if(marker.getTag() instanceof VehiclesPositions) {

                                VehiclesPositions v = (VehiclesPositions)marker.getTag();

                                if(v != null){
                                    Log.w("onMarkerClick",v.realmGet$vehicleId()+"");
                                    // Opens the info panel for the tapped vehicle and clears
                                    // follow-all and every follow entry, so a later redraw or live
                                    // update does not fit the camera to the whole fleet.
                                    showOnMap(v.realmGet$vehicleId());
                                    followAllOff();


                                }else{
                                    Log.w("onMarkerClick","is null");
                                }


                            }

                        // Returning false keeps the map's default marker behaviour of centring on
                        // the marker and opening its info window.
                        return false;
                        }
                    });
                    // Updates from the map's own location layer keep latLongCarPos current once
                    // the location dot has been enabled.
                    googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location location) {
                            latLongCarPos = new LatLng(location.getLatitude(),location.getLongitude());
                        }
                    });

                }
            });


        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flips the favorite flag of the panel's vehicle inside a write transaction and
                // then updates the icon; nothing happens until a marker has opened the panel.
                if(vehiclesPositions != null){
                    if(vehiclesPositions.realmGet$vehicle().realmGet$favorite()){

                        realm.beginTransaction();
                        vehiclesPositions.realmGet$vehicle().realmSet$favorite(false);
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();

                        favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);

                    }else{
                        realm.beginTransaction();
                        vehiclesPositions.realmGet$vehicle().realmSet$favorite(true);
                        realm.copyToRealmOrUpdate(vehiclesPositions);
                        realm.commitTransaction();
                        favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                    }
                }

            }
        });
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the filter screen for the Live filter with page extra 1; the edited filter
                // is read by the next getData or showData call.
                Intent intent = new Intent(context, FilterLiveFleet.class);
                intent.putExtra("page",1);
                startActivity(intent);

            }
        });
        closeInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closing the panel removes the drawn route and resets the selection to 0. After
                // that showAllMarkers stops zooming to this vehicle, and showDetailsIfSelected
                // returns early because the panel is hidden.
                removePolylines();
                vehicleInfoLay.setVisibility(View.GONE);
                selectedVehicleId = 0;

            }
        });
        followVehicleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the shown vehicle's entry as a tap on its row in the follow dialog
                // does, then shows the entry's icon.
                for (int i = 0; i < followVehicleData.size(); i++) {
                    // Matches by vehicle id; performItemClick runs the followList row handler at
                    // this position, and the loop then stops at the first match.
                    if (followVehicleData.get(i).vehicle.realmGet$vehicleId().equals(vehiclesPositions.realmGet$vehicleId())) {
                        followList.getWrappedList().performItemClick(null, i, 0);
                        showDetailsIfSelected(vehiclesPositions.realmGet$vehicleId());
                        break;
                    }
                }
            }
        });

        mapTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cycles road, terrain, hybrid and back to road by comparing the button's text
                // with the string resources; text that matches none of them leaves the map type
                // unchanged.
                if(mapTypeBtn.getText().equals(getString(R.string.road))) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    mapTypeBtn.setText(getString(R.string.terrain));
                }else if(mapTypeBtn.getText().equals(getString(R.string.terrain))){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    mapTypeBtn.setText(getString(R.string.hybrid));
                }else if(mapTypeBtn.getText().equals(getString(R.string.hybrid))){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mapTypeBtn.setText(getString(R.string.road));
                }

            }
        });
        tripsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the panel vehicle's id into the stored Trips filter inside a transaction,
                // then asks MainActivity to switch to trips; context must therefore be a
                // MainActivity.
                Filter filter2 = realm.where(Filter.class).equalTo("type",FilterType.Trips).findFirst();
                realm.beginTransaction();
                filter2.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filter2);
                realm.commitTransaction();
                ((MainActivity)context).goToTrips(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());

            }
        });
        reportsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Filter filter2 = realm.where(Filter.class).equalTo("type",FilterType.Reports).findFirst();
                realm.beginTransaction();
                filter2.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filter2);
                realm.commitTransaction();
                ((MainActivity)context).goToReports(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());
            }
        });
        alertsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Alerts filter keeps vehicles as a comma-separated string, so the single id
                // is written as text together with the vehicle's group id.
                Filter filter2 = realm.where(Filter.class).equalTo("type",FilterType.Alerts).findFirst();
                realm.beginTransaction();
                filter2.realmSet$vehicles(vehiclesPositions.realmGet$vehicleId()+"");
                filter2.realmSet$groupID(vehiclesPositions.realmGet$vehicle().realmGet$vehicleGroupId());
                realm.copyToRealmOrUpdate(filter2);
                realm.commitTransaction();
                ((MainActivity)context).goToAlerts();
            }
        });
        proximityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets the POI id to 0 and selects the panel vehicle before moving to the
                // proximity screen.
                Filter filter2 = realm.where(Filter.class).equalTo("type",FilterType.Proximity).findFirst();
                realm.beginTransaction();
                filter2.realmSet$poiID(0);
                filter2.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filter2);
                realm.commitTransaction();
                ((MainActivity)context).goToProximity();
            }
        });

        showFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Switches between all vehicles and favorites only. The map is cleared completely,
                // including POI, place and route drawings, and showData then redraws with the new
                // mode.
                if(showFavBool){
                    showFav.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                    showFavBool = false;
                }else{
                    showFav.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
                    showFavBool = true;
                    // Restores the all-vehicles count at once from the last drawn list; a null
                    // list counts as 0.
                    vehiclesNrTxt.setText((vehiclesPositionsData == null ? 0 : vehiclesPositionsData.size())+"/"+vehiclesNumber+" "+getString(R.string.vehicles));

                }
                googleMap.clear();
                mMarkers.clear();
                platesMarkers.clear();
                showData();

            }
        });
        followList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row is taken out and put back: a followed vehicle becomes unfollowed
                // and goes to the end, an unfollowed one becomes followed and goes to the front.
                FollowVehicle f = followVehicleData.get(position);
                followVehicleData.remove(position);
                if(f.follow){
                    f.follow = false;
                    f.type = 1;
                    followVehicleData.add(f);
                    followBool = false;
                    followBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);

                } else {

                    f.follow = true;
                    f.type = 0;
                    followVehicleData.add(0, f);
                }

                adapterDialog.notifyDataSetChanged();

                // Follow-all ends up true only when every entry follows; the first unfollowed
                // entry breaks out with false. Example: with three entries of which two already
                // follow, following the third sets it to true.
                for(FollowVehicle fl: followVehicleData){
                    if(!fl.follow){
                        followBool = false;
                        followBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
                        break;
                    }else{
                        followBool = true;
                        followBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
                    }
                }

            }
        });
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFollow.dismiss();
            }
        });
        getDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a geo URI at the vehicle's coordinates whose encoded query repeats them
                // with the plate as the label, and lets the user pick a maps app from a chooser.
                String uri = "geo:" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude() + "?q=" + Uri.encode( vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude() + "(" + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + ")" );
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(Intent.createChooser(intent, "Select your maps app"));



            }
        });
        searchedAddressTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the keyboard action to its default handling.
                return false;
            }
        });
        searchedAddressTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke re-filters the positions and redraws all markers through
                // showData.
                searchedText = s.toString();
                showData();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Turning follow-all off needs only the flag and icon. Turning it on first shows
                // the tip dialog unless the "hideFollowTip" preference is set; in that case the
                // dialog's button sets the flag.
                if(followBool){
                    followBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
                    followBool = false;
                }else{

                    if(!Prefs.getBoolean("hideFollowTip",false)){
                        showDialog();
                    }else{
                        followBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
                        followBool = true;
                    }


                }

            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(android.content.Intent.ACTION_SEND);
                // The shared plain text holds the plate and a map link built from the vehicle's
                // current latitude and longitude.
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + "`s location. http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                sharingIntent.setType("text/plain");

                startActivity(Intent.createChooser(sharingIntent,"Select"));

            }
        });

            ImageView smsBtn;

            // Expanded bottom dialog with SMS and email share buttons; both read the panel
            // vehicle's plate and coordinates when tapped.
            shareDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(R.layout.share_dialog))
                    .setExpanded(true)
                    .create();

            smsBtn = (ImageView)shareDialog.findViewById(R.id.smsBtn);
            smsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the messaging app with the same location message as the share button,
                    // then dismisses the dialog.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.putExtra("sms_body",  "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + "`s location. http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                    startActivity(sendIntent);

                    shareDialog.dismiss();

                }
            });

            ImageView emailBtn;
            emailBtn = (ImageView)shareDialog.findViewById(R.id.emailBtn);
            emailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The subject names the vehicle and the body holds only the map link; the user
                    // picks the mail app from a chooser.
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    emailIntent.setType("vnd.android.cursor.item/email");
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,  "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate()+ "`s location.");
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                    startActivity(Intent.createChooser(emailIntent, "Send mail using..."));

                    shareDialog.dismiss();

                }
            });

        detailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the id from the vehicle record linked to the panel position, along with
                // the localized live tracking title, to the details screen.
                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                intent.putExtra("vehicleId", vehiclesPositions.realmGet$vehicle().realmGet$vehicleID());
                intent.putExtra("fragmentName", getString(R.string.live_tracking));
                context.startActivity(intent);

            }
        });


        return rootView;
    }

    /**
     * Runs only when a searched place marker exists. It clears the whole map and both marker
     * lists, then forgets the place, so addMarkers stops re-adding it; vehicle markers stay gone
     * until the next redraw.
     */
    public void removeMapLocation() {

        if (googleMap != null) {
            if (markerPlace != null) {

                googleMap.clear();
                mMarkers.clear();
                platesMarkers.clear();
                markerPlace.remove();
                markerPlace = null;
                markerPlaceLatLong = null;
            }
        }
    }

    /**
     * Uses POIs stored in Realm when there are any. Otherwise it asks the server for the full
     * list, and the reply arrives later in poiDownloadComplete. Either way the button switches to
     * its "hide" look.
     */
    public void showPoiMarker() {
        RealmResults<Poi> results = realm.where(Poi.class).findAll();
        if (results.isEmpty()) {


            // The request path depends on the "isV3" preference; both forms ask for group 0 and
            // category 0.
            String url = "/poiList?groupId=0&categoryId=0";
            if (Prefs.getBoolean("isV3", false)) {
                url = "Reports/poiList?groupId=0&categoryId=0";
            }


            ServerAPI.getInstance().request(url);
        } else {
            // Detached copies are kept, so poiList does not depend on the Realm instance staying
            // open.
            poiList = realm.copyFromRealm(results);
            addPoiMarkers(poiList);
        }

        poiBtn.setImageResource(R.drawable.itrack_map_settings_pois_off);
        poiBtn.setLabelText(getString(R.string.hide_poi));
        poiBtn.setColorNormalResId(R.color.poi_off_color);
        poiBtn.setColorRippleResId(R.color.poi_off_color);
        poiBtn.setColorPressedResId(R.color.poi_off_color);


    }
    /**
     * Adds one titled POI marker per entry and tracks each in poiMarkers so removePoiMarkers can
     * take them off the map.
     */
    public void addPoiMarkers(List<Poi> poiList) {
        for (Poi p : poiList) {
            Marker markerPlace = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(p.realmGet$latitude(), p.realmGet$longitude()))
                    .title(p.realmGet$poiName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_poi_icon)));
            poiMarkers.add(markerPlace);
        }
    }

    /**
     * Removes every tracked POI marker from the map.
     */
    public void removePoiMarkers() {
        for (Marker m : poiMarkers) {
            m.remove();
        }

    }


    /**
     * Draws one marker per non-private vehicle in data and rebuilds the follow list from those
     * markers. boolGoTo decides whether the camera fits the drawn vehicles, and bBoolean true
     * draws all vehicles while false draws favorites only. The caller must clear the map and both
     * marker lists first, as getData and showData do.
     */
    public void addMarkers(Boolean boolGoTo, ArrayList<VehiclesPositions> data, Boolean bBoolean, int idSelected) {

        // The follow dialog lists the vehicles drawn below, each followed as follow-all is.
        followVehicleData.clear();
        adapterDialog.notifyDataSetChanged();

        // On null or empty input, or when detached, it returns here with the follow list already
        // emptied and no markers drawn.
        if(data == null) {
            return;
        }
        if(data.isEmpty()) {
            return;
        }

        if (context == null) {
            return;
        }

        // Kept so the favorites toggle can show the all-vehicles count without redrawing.
        vehiclesPositionsData = new ArrayList<>();
        vehiclesPositionsData.addAll(data);

        // The searched place marker is re-added because the caller has just cleared the map.
        if (markerPlaceLatLong != null) {
            googleMap.addMarker(new MarkerOptions().position(markerPlaceLatLong)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_place)));
        }

        ArrayList<LatLng> points = new ArrayList<>();


        // Rebuilt on every draw so the private alert only lists vehicles from this pass.
        privateVehicles = "";

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int nb = 0;

        for (int j = 0; j < data.size(); j++) {
            VehiclesPositions v = data.get(j);
            // Private vehicles get no marker and are left out of the camera bounds; only their
            // plate is recorded.
            if(v.realmGet$isPrivate()){
                privateVehicles += " "+v.realmGet$vehicle().realmGet$vehiclePlate()+";";
            }else {

                LatLng MyLocation = new LatLng(v.realmGet$latitude(), v.realmGet$longitude());
                Marker m;
                // When not showing all vehicles, only favorites get a marker
                if(!bBoolean) {

                    if(v.realmGet$vehicle().realmGet$favorite()) {

                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(MyLocation);

                        BitmapDescriptor descriptor;
                        if (showPlates) {
                            // States 2 and 6 are drawn as moving by getNormalMarkerImage. In plate
                            // mode such a vehicle gets two markers: a plate label tagged with its
                            // id, and a rotated plain pin.
                            if (v.realmGet$currentStateId() == 2 || v.realmGet$currentStateId() == 6) {

                                descriptor = getMarkerActiveImage(v.realmGet$vehicle().realmGet$vehiclePlate(), v.realmGet$heading());
                                MarkerOptions markerOptions2 = new MarkerOptions()
                                        .position(MyLocation)
                                        .icon(descriptor);
                                Marker m2 = googleMap.addMarker(markerOptions2);
                                // Tagged with the Integer id, not the position, so the tap handler
                                // skips it and showSignalRData can find it by vehicle id.
                                m2.setTag(v.realmGet$vehicleId());
                                platesMarkers.add(m2);

                                // The pin turns with the vehicle's heading, is drawn flat on the
                                // map and is anchored at its centre so the rotation pivots around
                                // the position.
                                markerOptions.rotation(v.realmGet$heading());
                                markerOptions.flat(true).anchor(0.5f, 0.5f);

                                descriptor = getNormalMarkerImage(v.realmGet$currentStateId());


                            } else {
                                // Vehicles in other states get a single marker whose image
                                // combines the plate label and a state pin.
                                descriptor = getMarkerImage(v.realmGet$vehicle().realmGet$vehiclePlate(), v.realmGet$currentStateId());
                            }


                        } else {

                            if (v.realmGet$currentStateId() == 2 || v.realmGet$currentStateId() == 6) {
                                markerOptions.rotation(v.realmGet$heading());
                                markerOptions.flat(true).anchor(0.5f, 0.5f);
                            }
                            descriptor = getNormalMarkerImage(v.realmGet$currentStateId());
                        }


                        markerOptions.icon(descriptor);
                        m = googleMap.addMarker(markerOptions);
                        // The tag is the list entry itself, which getData and showData copy out of
                        // Realm; the tap handler, follow list, showAllMarkers and showSignalRData
                        // all read it.
                        m.setTag(v);
                        mMarkers.add(m);

                    }



                }else {


                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(MyLocation);

                    BitmapDescriptor descriptor;
                    if (showPlates) {
                        if (v.realmGet$currentStateId() == 2 || v.realmGet$currentStateId() == 6) {

                            descriptor = getMarkerActiveImage(v.realmGet$vehicle().realmGet$vehiclePlate(), v.realmGet$heading());
                            MarkerOptions markerOptions2 = new MarkerOptions()
                                    .position(MyLocation)
                                    .icon(descriptor);
                            Marker m2 = googleMap.addMarker(markerOptions2);
                            m2.setTag(v.realmGet$vehicleId());
                            platesMarkers.add(m2);


                            markerOptions.rotation(v.realmGet$heading());
                            markerOptions.flat(true).anchor(0.5f, 0.5f);

                            descriptor = getNormalMarkerImage(v.realmGet$currentStateId());


                        } else {
                            descriptor = getMarkerImage(v.realmGet$vehicle().realmGet$vehiclePlate(), v.realmGet$currentStateId());
                        }


                    } else {

                        if (v.realmGet$currentStateId() == 2 || v.realmGet$currentStateId() == 6) {
                            markerOptions.rotation(v.realmGet$heading());
                            markerOptions.flat(true).anchor(0.5f, 0.5f);
                        }
                        descriptor = getNormalMarkerImage(v.realmGet$currentStateId());
                    }


                    markerOptions.icon(descriptor);
                    m = googleMap.addMarker(markerOptions);

                    m.setTag(v);
                    mMarkers.add(m);
                }


                // Only vehicles with a linked vehicle record count toward the camera bounds and
                // nb, and in favorites mode only favorites do.
                if (v.realmGet$vehicle() != null) {
                    if(!bBoolean) {
                        if(v.realmGet$vehicle().realmGet$favorite()) {
                            builder.include(MyLocation);
                            nb++;

                            points.add(MyLocation);

                        }
                    }else {
                        points.add(MyLocation);
                        nb++;
                        builder.include(MyLocation);
                    }

                }

            }
        }



        // Follow entries are made from mMarkers, so they match exactly the vehicles drawn in this
        // pass. Each starts followed (type 0) when follow-all is on and unfollowed (type 1)
        // otherwise.
        for (Marker marker : mMarkers) {
            FollowVehicle f = new FollowVehicle();
            f.vehicle = (VehiclesPositions) marker.getTag();
            f.follow = followBool;
            f.type = followBool ? 0 : 1;
            followVehicleData.add(f);
        }
        adapterDialog.notifyDataSetChanged();

        if(privateVehicles.isEmpty()){
            privateBtn.setVisibility(View.GONE);
        }else {
            // Drops the trailing semicolon. Example: private plates A and B build " A; B;", which
            // becomes " A; B".
            privateVehicles = privateVehicles.substring(0, privateVehicles.length() -1);
            privateBtn.setVisibility(View.VISIBLE);
        }

        // Only favorites mode writes the count here, showing the number of favorites drawn;
        // getData and showData write their own count for the all-vehicles case.
        if(!bBoolean) {
            vehiclesNrTxt.setText(nb + "/" + vehiclesNumber + " " + getString(R.string.vehicles));

        }


        // With nothing counted the camera is left alone, and LatLngBounds.Builder.build is never
        // called on an empty builder.
        if (nb > 0) {
            LatLngBounds bounds = builder.build();
            if (boolGoTo) {

                // A single vehicle gets zoom 17 on its position because fitted bounds around one
                // point have no extent; two or more are fitted by showRoute.
                if (nb == 1) {

                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(points.get(0), 17);
                    googleMap.animateCamera(cameraUpdate);

                } else {
                    showRoute(bounds);
                }
            } else {
                // Re-applies the current camera position, so the view stays where the user left
                // it.
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                CameraUpdate center = CameraUpdateFactory.newCameraPosition(cameraPosition);
                googleMap.moveCamera(center);
            }
        }

    }

    /**
     * Turns off follow-all and every single-vehicle follow, sets both follow icons to "unfollow"
     * and refreshes the dialog list.
     */
    public void followAllOff() {
        followBool = false;
        followBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
        followVehicleBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
        for (FollowVehicle f : followVehicleData) {
            f.follow = false;
            f.type = 1;
        }
        adapterDialog.notifyDataSetChanged();
    }

    /**
     * Re-centres the camera after live updates without redrawing anything. Markers without a
     * position tag and private vehicles are skipped. gotoPlace is the position of the selected
     * vehicle if it is still drawn.
     */
    public void showAllMarkers(ArrayList<Marker> data) {
        if(data == null) {
            return;
        }
        if(data.isEmpty()) {
            return;
        }

        if (context == null) {
            return;
        }


        ArrayList<LatLng> points = new ArrayList<>();
        LatLng gotoPlace = null;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int nb = 0;

        for (int j = 0; j < data.size(); j++) {
            VehiclesPositions v;

            Marker marker = data.get(j);
            // Only vehicle markers carry a VehiclesPositions tag, so any other marker handed in is
            // skipped.
            if(marker.getTag() instanceof VehiclesPositions) {
                v = (VehiclesPositions)data.get(j).getTag();
            }else{
                v = null;
            }

            if(v == null){
                continue;
            }
            if(v.realmGet$isPrivate()){

            }else {

                LatLng MyLocation = new LatLng(v.realmGet$latitude(), v.realmGet$longitude());

                // Matching selectedVehicleId makes the selected vehicle the zoom target in both
                // branches below.
                if (v.realmGet$vehicleId().equals(selectedVehicleId)) {
                    gotoPlace = MyLocation;
                }

                if (v.realmGet$vehicle() != null) {
                    points.add(MyLocation);
                    nb++;
                    builder.include(MyLocation);
                }

            }
        }

        if (nb > 0) {
            LatLngBounds bounds = builder.build();
            // Follow-all on: zoom 17 to the selected vehicle, otherwise zoom 17 to a lone vehicle,
            // otherwise fit them all. Example: three vehicles and no selection leads to showRoute.
            if (followBool) {

                if (gotoPlace != null) {
                    Log.w("enter","first");

                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(gotoPlace, 17);
                    googleMap.animateCamera(cameraUpdate);

                } else if (nb == 1) {
                    Log.w("enter","second");

                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(points.get(0), 17);
                    googleMap.animateCamera(cameraUpdate);

                } else {
                    Log.w("enter","all");
                    showRoute(bounds);
                }
            } else {
                Log.w("enter","last");


                // Follow-all off: the camera moves only to keep a selected vehicle in view;
                // otherwise the current position is re-applied.
                if (gotoPlace != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(gotoPlace, 17);
                    googleMap.animateCamera(cameraUpdate);
                }else {
                    CameraPosition cameraPosition = googleMap.getCameraPosition();
                    CameraUpdate center = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    googleMap.moveCamera(center);
                }
            }
        }

    }

    /**
     * Cluster callbacks return false and do nothing, leaving the default behaviour to the
     * clustering library.
     */
    @Override
    public boolean onClusterClick(Cluster<ClusterItem> cluster) {
        return false;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<ClusterItem> cluster) {

    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(ClusterItem item) {

    }


    /**
     * Returns a new ARGB_8888 bitmap of the same size in which every visible pixel takes the given
     * colour. SRC_IN keeps only the source's alpha, so transparency is preserved and the input
     * bitmap is left unchanged.
     */
    public static Bitmap tintImage(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        Bitmap bitmapResult = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasResult = new Canvas(bitmapResult);
        canvasResult.drawBitmap(bitmap, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * Fits the bounds into an area 85% of the screen wide and 50% high with 12 px of padding, and
     * moves without animation. Example: a 1080×1920 screen gives a 918×960 area.
     */
    public void showRoute(LatLngBounds bounds) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        double w = metrics.widthPixels;
        double h = metrics.heightPixels;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (int) (w * 0.85d), (int) (h * 0.5d), 12));
    }

    /**
     * Moves to the last known user position at zoom 15. A missing position or one with a
     * coordinate of exactly 0 is treated as unknown; that case only takes a new reading and leaves
     * the camera where it is.
     */
    public void showMyLocation(){

        if(latLongCarPos != null){
            if(latLongCarPos.latitude!= 0 && latLongCarPos.longitude != 0) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLongCarPos, 15);
                googleMap.moveCamera(cameraUpdate);
            }else{
                getLocation();
            }
        }else{
            getLocation();
        }

    }
    /**
     * First draw, called from onMapReady: clears the map, filters the positions by the Live filter
     * and draws them with the camera fitted. Without a stored filter it returns before clearing
     * anything.
     */
    public void getData() {


        if (filter == null) {
            filter = realm.where(Filter.class).equalTo("type", FilterType.Live).findFirst();
        }
        if (filter == null) {
            return;
        }

        // The map and both lists are cleared before the active-vehicle check, so with no active
        // vehicles the map ends up empty.
        googleMap.clear();
        mMarkers.clear();
        platesMarkers.clear();

        RealmResults<Vehicle> results2 = realm.where(Vehicle.class).equalTo("active",true).findAll();
        if (results2.size() > 0) {

            RealmResults<VehiclesPositions> results = realm.where(VehiclesPositions.class).findAll();

            List<VehiclesPositions> listtemp = realm.copyFromRealm(results);
            data = new ArrayList<>();

            String[] stuff = filter.realmGet$states().split(",");
            ArrayList<Integer> states = new ArrayList<>();
            String[] stuff2 = filter.realmGet$vehicles().split(",");
            ArrayList<Integer> vehiclesList = new ArrayList<>();


            // Tokens that are not integers are logged and skipped. Example: "1,2,,5" gives [1, 2,
            // 5], because the empty token throws NumberFormatException.
            for (int i = 0; i < stuff.length; i++) {
                try {
                    states.add(Integer.valueOf(stuff[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (int i = 0; i < stuff2.length; i++) {
                try {
                    vehiclesList.add(Integer.valueOf(stuff2[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < listtemp.size(); i++) {
                VehiclesPositions v = listtemp.get(i);
                // A position is kept only if both its state id and its vehicle id appear in the
                // parsed filter lists.
                if (states.contains(v.realmGet$currentStateId()) && vehiclesList.contains(v.realmGet$vehicleId())) {
                    data.add(v);
                }
            }


            vehiclesNrTxt.setText(data.size() + "/" + vehiclesNumber + " " + getString(R.string.vehicles));

            // Passes true so the camera fits the drawn vehicles, and uses the current favorites
            // mode.
            addMarkers(true, data, showFavBool, selectedVehicleId);

        }
    }
        /**
         * Redraw used after every UI change: it filters by the Live filter and the search text,
         * then redraws vehicles, the count, POIs and the open panel. Any exception inside is only
         * logged, so a failed pass leaves whatever was drawn before.
         */
        public void showData(){
                try{

                    // Looks up the filter again if it was missing, first opening a Realm instance
                    // if none is held.
                    if(filter == null){
                        if(realm == null){
                            realm = Realm.getDefaultInstance();
                        }
                        filter = realm.where(Filter.class).equalTo("type",FilterType.Live).findFirst();
                    }
                    signalR = true;

                    RealmResults<VehiclesPositions> results = realm.where(VehiclesPositions.class).findAll();

                    final List<VehiclesPositions> listtemp = realm.copyFromRealm(results);
                    if(data == null) {
                        data = new ArrayList<>();
                    }
                    data.clear();

                    String[] stuff = filter.realmGet$states().split(",");
                    ArrayList<Integer> states = new ArrayList<>();
                    for (int i = 0; i < stuff.length; i++) {
                        try {
                            states.add(Integer.valueOf(stuff[i]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String[] stuff2 = filter.realmGet$vehicles().split(",");
                    ArrayList<Integer> vehiclesList = new ArrayList<>();
                    for (int i = 0; i < stuff2.length; i++) {
                        try {
                            vehiclesList.add(Integer.valueOf(stuff2[i]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    Log.w("search","text= "+searchedText);

                    // The query is lowercased and stripped of combining marks in the same way as
                    // each address below, so an address match works with or without diacritics.
                    String query = Normalizer.normalize(searchedText.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                    for(int i=0;i<listtemp.size();i++){
                        VehiclesPositions v = listtemp.get(i);
                        if(states.contains(v.realmGet$currentStateId()) && vehiclesList.contains(v.realmGet$vehicleId())){

                            if(searchedText.isEmpty()){
                                data.add(v);
                            }else{

                                // Address without diacritics, so the search matches plain letters
                                String text = Normalizer.normalize(v.realmGet$address().toLowerCase(), Normalizer.Form.NFD);
                                // Example: "Brașov" is split into "s" plus a combining mark, and
                                // removing the mark gives "brasov". The query is stripped the same way.
                                String address = text.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                                // The driver is looked up per matching vehicle while searching.
                                // Plate and driver name are compared with the lowercased raw text;
                                // only the address uses the stripped form.
                                Driver driver = realm.where(Driver.class).equalTo("driverId",v.realmGet$driverId()).findFirst();

                                if(driver != null){
                                    String driveNname = driver.realmGet$firstName()+" "+driver.realmGet$lastName();
                                    // With a known driver a match on plate, address or full name
                                    // "first last" keeps the vehicle; without one only plate and
                                    // address count.
                                    if(v.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().contains(searchedText.toLowerCase()) || address.contains(query) || driveNname.toLowerCase().contains(searchedText.toLowerCase())){
                                        data.add(v);
                                    }
                                }else{
                                    if(v.realmGet$vehicle().realmGet$vehiclePlate().toLowerCase().contains(searchedText.toLowerCase()) || address.contains(query)){
                                        data.add(v);
                                    }
                                }

                            }


                        }
                    }


                    // Can run before the map is ready, for example from a keystroke; in that case
                    // there is no map to clear.
                    if (googleMap != null) {
                        googleMap.clear();
                        mMarkers.clear();
                        platesMarkers.clear();
                    }

            addMarkers(followBool, data, showFavBool, selectedVehicleId);

                    // getString throws when the fragment is not attached, so a fixed English label
                    // is used as the fallback.
                    String ven ="Vehicles";
                    try{
                        ven = getString(R.string.vehicles);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    vehiclesNrTxt.setText(data.size() + "/" + vehiclesNumber+ " "+ven);

                    // POIs are drawn again because the map clear above removed them.
                    if (showPoisBool) {
                        showPoiMarker();
                    }

                    try{
                        // Refreshes the panel from the new data when it is open; errors here are
                        // caught separately so the redraw still counts as done.
                        showDetailsIfSelected(selectedVehicleId);
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }catch(Exception e){
                    e.printStackTrace();
                }
        }

    /**
     * Picks a plain pin by state id; state ids with no case of their own, such as 0 or 7, get the
     * stopped pin.
     */
    private BitmapDescriptor getNormalMarkerImage(int s) {
        BitmapDescriptor bitmapDescriptor;
        if(s == 1) { // stationary
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_icon);
        }else if(s == 2 || s == 6) { //moving
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_moving_icon);
        }else if(s == 4) { //offline
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_offline_icon);
        }else if(s == 3) { //no GPS
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_gri_inchis);
        }else if(s == 5) { //idle
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_idle_icon);
        }else{
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_icon);
        }
        return bitmapDescriptor;

    }

    /**
     * Renders a plate label in the state's colour above the state's pin. States 2 and 6, and any
     * state not listed, keep the moving colour and pin set first. A fresh layout is inflated for
     * each call.
     */
    private BitmapDescriptor getMarkerImage(String vehiclePlate, int s) {
        int color = context.getResources().getColor(R.color.moving);
         Drawable drawable = context.getResources().getDrawable(R.drawable.itrack_map_pin_moving_icon);
         if(s == 1) { // stationary
             color = context.getResources().getColor(R.color.stationary);
             drawable = context.getResources().getDrawable(R.drawable.itrack_map_pin_stopped_icon);
         }else if(s == 3) { //no GPS
             color = context.getResources().getColor(R.color.no_gps);
             drawable = context.getResources().getDrawable(R.drawable.itrack_pin_icon_gri_inchis);
         }else if(s == 4) { //offline
             color = context.getResources().getColor(R.color.offline);
             drawable = context.getResources().getDrawable(R.drawable.itrack_map_pin_offline_icon);
         }else if(s == 5) { //idle
             color = context.getResources().getColor(R.color.idle);
             drawable = context.getResources().getDrawable(R.drawable.itrack_map_pin_idle_icon);
         }

        // Built without a parent, so the layout's root size parameters are ignored and the measure
        // below decides the size.
        LinearLayout layoutMarker = (LinearLayout)getLayoutInflater().inflate(R.layout.info_lay_map, null,false);
        TextView plateNr = (TextView) layoutMarker.findViewById(R.id.plateNr);
        plateNr.setText(vehiclePlate);
        ImageView statusIcon = (ImageView) layoutMarker.findViewById(R.id.image);
        ImageView greenTriangle = (ImageView) layoutMarker.findViewById(R.id.bottomImg);
        plateNr.setBackgroundColor(color);
        statusIcon.setImageDrawable(drawable);
        greenTriangle.setColorFilter(color);


        // Render the layout to a bitmap for the marker icon
        layoutMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // UNSPECIFIED measuring gives the layout its natural size; laying it out at that size is
        // what lets the drawing cache hold a full-size bitmap.
        layoutMarker.layout(0, 0, layoutMarker.getMeasuredWidth(), layoutMarker.getMeasuredHeight());
        layoutMarker.setDrawingCacheEnabled(true);
        layoutMarker.buildDrawingCache();
        // The drawing cache becomes the bitmap of the marker icon.
        Bitmap bitmap = layoutMarker.getDrawingCache();

        return BitmapDescriptorFactory.fromBitmap(bitmap);


    }

    /**
     * Renders only the plate label in the moving colour for the separate label marker beside a
     * moving pin.
     */
    private BitmapDescriptor getMarkerActiveImage(String vehiclePlate, Float heading) {

        int color = context.getResources().getColor(R.color.moving);

        LinearLayout layoutMarker = (LinearLayout)getLayoutInflater().inflate(R.layout.info_lay_active, null,false);
        TextView plateNr = (TextView) layoutMarker.findViewById(R.id.plateNr);
        plateNr.setText(vehiclePlate);
        ImageView statusIcon = (ImageView) layoutMarker.findViewById(R.id.image);
        // INVISIBLE rather than GONE keeps the icon's space, so this label has the same size as
        // the combined labels.
        statusIcon.setVisibility(View.INVISIBLE);
        ImageView greenTriangle = (ImageView) layoutMarker.findViewById(R.id.bottomImg);
        plateNr.setBackgroundColor(color);
        greenTriangle.setColorFilter(color);

        layoutMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layoutMarker.layout(0, 0, layoutMarker.getMeasuredWidth(), layoutMarker.getMeasuredHeight());
        layoutMarker.setDrawingCacheEnabled(true);
        layoutMarker.buildDrawingCache();
        Bitmap bitmap = layoutMarker.getDrawingCache();

        return BitmapDescriptorFactory.fromBitmap(bitmap);


    }

    /**
     * Applies live position updates. For each update whose vehicle already has a marker, it
     * removes that marker and any plate label and adds new ones at the new position, tagged with
     * the update. Updates for vehicles with no drawn marker are ignored. The camera is then
     * handled by showAllMarkers.
     */
    public void showSignalRData(ArrayList<VehiclesPositions> value) {
        BitmapDescriptor descriptor;


        for (int i = 0; i < value.size(); i++) {
            VehiclesPositions updatedVehicle = value.get(i);

            for (int j = 0; j < mMarkers.size(); j++) {
                Marker m = mMarkers.get(j);
                VehiclesPositions oldVehicle = (VehiclesPositions) m.getTag();
                // Markers whose tag is not a position yield null here and are passed over.
                if (oldVehicle != null && oldVehicle.realmGet$vehicleId().equals(updatedVehicle.realmGet$vehicleId())) {

                    Log.w("isHere","found -> "+oldVehicle.realmGet$vehicleId());

                    // The old marker is taken off the map and out of the list before its
                    // replacement is appended.
                    m.remove();
                    mMarkers.remove(j);

                    LatLng latLng = new LatLng(updatedVehicle.realmGet$latitude(), updatedVehicle.realmGet$longitude());

                    if (showPlates) {

                        // The plate comes from the stored position record with this id rather than
                        // from the update, with an empty string when no record exists.
                        Realm realm1 = Realm.getDefaultInstance();
                        VehiclesPositions selectedVehicle = realm1.where(VehiclesPositions.class).equalTo("vehicleId",oldVehicle.realmGet$vehicleId()).findFirst();
                        String plate;
                        if(selectedVehicle == null){
                            plate = "";
                        }else{
                            plate = selectedVehicle.realmGet$vehicle().realmGet$vehiclePlate();
                        }

                        // Removes every plate label for this vehicle, so a label is never left at
                        // the old position.
                        for(int k=0;k<platesMarkers.size();k++){
                            Marker marker = platesMarkers.get(k);
                            Integer id = (Integer)marker.getTag();
                            if(updatedVehicle.realmGet$vehicleId().equals(id)){
                                marker.remove();
                                platesMarkers.remove(k);
                            }
                        }

                        // Moving states get a new plate label plus a plain pin; other states get
                        // the combined label image.
                        if (updatedVehicle.realmGet$currentStateId() == 2 || updatedVehicle.realmGet$currentStateId() == 6) {

                            descriptor = getMarkerActiveImage(plate, updatedVehicle.realmGet$heading());
                            MarkerOptions markerOptions2 = new MarkerOptions()
                                    .position(latLng)
                                    .icon(descriptor);
                            Marker m2 = googleMap.addMarker(markerOptions2);
                            m2.setTag(updatedVehicle.realmGet$vehicleId());
                            platesMarkers.add(m2);

                            descriptor = getNormalMarkerImage(updatedVehicle.realmGet$currentStateId());

                        } else {
                            descriptor = getMarkerImage(plate,updatedVehicle.realmGet$currentStateId());
                        }
                        // This instance was opened just for the plate lookup, so it is closed here
                        // to match the getDefaultInstance call.
                        realm1.close();
                    } else {
                        descriptor = getNormalMarkerImage(updatedVehicle.realmGet$currentStateId());
                    }


                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .icon(descriptor);
                    // Rotation is applied for moving states in both modes, in the same way as
                    // addMarkers.
                    if (updatedVehicle.realmGet$currentStateId() == 2 || updatedVehicle.realmGet$currentStateId() == 6) {
                        markerOptions.rotation(updatedVehicle.realmGet$heading());
                        markerOptions.flat(true).anchor(0.5f, 0.5f);
                    }
                    Marker m2 = googleMap.addMarker(markerOptions);
                    m2.setTag(updatedVehicle);
                    mMarkers.add(m2);

                }
            }

        }


        // Runs once after all updates, so the camera moves at most once per batch.
        showAllMarkers(mMarkers);
        Log.w("mMarkers","3: "+mMarkers.size());

    }

    /**
     * MapView needs the fragment's lifecycle events forwarded to it; onCreate was forwarded in
     * onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the GPS updates requested by enableLocation; removing a listener that was never
        // registered is harmless.
        locationManager.removeUpdates(this);
        // Each delegate is cleared only if it still points at this fragment, so another screen
        // that registered later keeps its callbacks.
        if (ServerAPI.getInstance().poiDelegate == this) {
            ServerAPI.getInstance().poiDelegate = null;
        }
        if (ServerAPI.getInstance().googleDirectionsDelegate == this) {
            ServerAPI.getInstance().googleDirectionsDelegate = null;
        }
        // Closes the instance opened in onCreateView; Realm queries in this fragment must not run
        // after this point.
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded because the map view may never have been created.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Adds the server's POIs to poiList and draws the whole list.
     */
    @Override
    public void poiDownloadComplete(ArrayList<Poi> poi) {
        poiList.addAll(poi);
        addPoiMarkers(poiList);
    }

    @Override
    public void poiDownloadError() {
    }

    /**
     * Marker for the last geocoded address and its position; the position is kept so addMarkers
     * can redraw the marker after the map is cleared.
     */
    Marker markerPlace;
    LatLng markerPlaceLatLong;

    /**
     * Geocodes the text on the calling thread, moves to the first of up to five results at zoom 16
     * and puts the place marker there. No results leaves map and marker unchanged; an IOException
     * is only logged.
     */
    public void getLocationFromAddress(String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress ,5);
            if (address == null) {
                return;
            }
            if(address.isEmpty()){
                return;
            }

            // Only the first result is used; the others are ignored.
            Address location = address.get(0);

            LatLng p1 = new LatLng(location.getLatitude(), location.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(p1, 16);
            googleMap.moveCamera(cameraUpdate);

            // Any earlier place marker is removed first, so at most one exists.
            if(markerPlace != null){
                markerPlace.remove();
                markerPlace = null;
                markerPlaceLatLong = null;
            }

            markerPlace = googleMap.addMarker(new MarkerOptions()
                    .position(p1)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_place)));

            // Stored so that addMarkers re-adds the place after each redraw and removeMapLocation
            // can forget it.
            markerPlaceLatLong = p1;



        } catch (IOException ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Builds the Directions web service request from the origin and destination coordinates as
     * "lat,lng" strings, asking for JSON output.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest){

        // Origin of route
        String str_origin = "origin="+origin.latitude+","+origin.longitude;

        // Destination of route
        String str_dest = "destination="+dest.latitude+","+dest.longitude;


        String sensor = "sensor=false";

        // Building the parameters to the web service
        String parameters = str_origin+"&"+str_dest+"&"+sensor;

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = "https://maps.googleapis.com/maps/api/directions/"+output+"?"+parameters+"&key=YOUR_API_KEY";


        return url;
    }

    /**
     * Last route drawn by googleDirections; removePolylines takes it off the map.
     */
    Polyline polylineFinal;
    /**
     * Receives a Directions response. It parses each route into points and draws only the last
     * route, in a fixed colour and 7 px wide. An empty route list draws nothing.
     */
    @Override
    public void googleDirections(JSONObject j) {

        List<List<HashMap<String, String>>> routes = null;
        DirectionsJSONParser parser = new DirectionsJSONParser();
        // The parser gives one list per route, each a list of maps holding "lat" and "lng" as
        // strings.
        routes = parser.parse(j);

        ArrayList<LatLng> points = null;
        PolylineOptions lineOptions = null;

        // Traversing through all the routes
        for (int i = 0; i < routes.size(); i++) {
            points = new ArrayList<LatLng>();
            // New options for each route, so only the last route's line survives the loop.
            lineOptions = new PolylineOptions();

            // Fetching i-th route
            List<HashMap<String, String>> path = routes.get(i);

            // Fetching all the points in i-th route
            for (int j1 = 0; j1 < path.size(); j1++) {
                HashMap<String,String> point = path.get(j1);

                // parseDouble throws on a missing or malformed value, which ends the whole
                // callback.
                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                LatLng position = new LatLng(lat, lng);

                points.add(position);
            }

            // Adding all the points in the route to LineOptions
            lineOptions.addAll(points);
            lineOptions.width(7);
            lineOptions.color(Color.parseColor("#303f9f"));
        }

        // Drawing polyline in the Google Map for the last route
        if(points != null){
            // A route with no points draws no line.
            if(!points.isEmpty()){
                polylineFinal = googleMap.addPolyline(lineOptions);
            }
        }

    }

    /**
     * Removes only the line kept in polylineFinal.
     */
    public void removePolylines(){
        if(polylineFinal != null){
            polylineFinal.remove();
        }

    }
    public void navigate(){
    }

    /**
     * GPS updates requested by enableLocation, every 2 seconds with no minimum distance, keep
     * latLongCarPos current.
     */
    @Override
    public void onLocationChanged(Location location) {
        latLongCarPos = new LatLng(location.getLatitude(),location.getLongitude());
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Latest user position, written by getLocation, onLocationChanged and the map's my-location
     * listener and read by showMyLocation.
     */
    LatLng latLongCarPos;
    /**
     * Takes one reading from GPSTracker; when it cannot get a location the previous position
     * stays.
     */
    public void getLocation(){
        GPSTracker gpsTracker = new GPSTracker(context);
        // check if GPS enabled
        if(gpsTracker.canGetLocation()){

            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();

            latLongCarPos = new LatLng(latitude,longitude);

        }

    }

    /**
     * Loads the vehicle's stored record, fills every panel field, shows the panel, records the
     * selection and moves the camera to zoom 19. An id with no record changes nothing.
     */
    public void showOnMap(int vehicleId){
        vehiclesPositions = realm.where(VehiclesPositions.class).equalTo("vehicleId",vehicleId).findFirst();
        if(vehiclesPositions == null){
            return;
        }

        plateNrTxt.setText(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());
        // An empty stored address is cleared from the view and then filled in later by the
        // asynchronous reverse geocode; a failed lookup leaves it empty.
        if(vehiclesPositions.realmGet$address().isEmpty()){
            addressTxt.setText("");
            LatLng latLng = new LatLng(vehiclesPositions.realmGet$latitude(),vehiclesPositions.realmGet$longitude());
            ServerAPI.getInstance().getReverseGeocodeMethod(latLng, new AddressCallback() {
                @Override
                public void onSuccessResponse(String s) {
                    addressTxt.setText(s);
                }

                @Override
                public void onErrorResponse() {

                }
            });
        }else{
            addressTxt.setText(vehiclesPositions.realmGet$address());
        }


        if(vehiclesPositions.realmGet$vehicle().realmGet$favorite()){
            favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
        }else{
            favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
        }

        // The follow icon mirrors this vehicle's follow entry; with no entry the icon keeps its
        // last image.
        for (FollowVehicle f: followVehicleData) {
            if(f.vehicle.realmGet$vehicleId().equals(vehiclesPositions.realmGet$vehicleId())){
                if(f.follow){
                    followVehicleBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
                }else{
                    followVehicleBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
                }
                break;
            }

        }

            // Language id 2 is used when the default language code contains "ro", and 1 otherwise.
            // Example: "ro" gives 2, "en" gives 1.
            String id = "1";
            String ro = Locale.getDefault().getLanguage();

            if(ro.contains("ro")){
                id = "2";
            }

        // A state row for that language only has to exist: the text shown is the position's own
        // currentState string, and without such a row the status line is blank.
        CurrentState t = realm.where(CurrentState.class).equalTo("currentStateLanguageId",Integer.valueOf(id)).equalTo("currentStateId",vehiclesPositions.realmGet$currentStateId()).findFirst();
        if(t != null){
            stateTxt.setText(getString(R.string.status)+" : "+vehiclesPositions.realmGet$currentState());
        }else{
            stateTxt.setText("");
        }


        // A detached copy is read, and the name is shown only when both first and last name are
        // set.
        Driver driver = realm.where(Driver.class).equalTo("driverId",vehiclesPositions.realmGet$driverId()).findFirst();
        if(driver != null){
            driver = realm.copyFromRealm(driver);
            if(driver.realmGet$firstName() != null && driver.realmGet$lastName() != null){
                driverNameTxt.setVisibility(View.VISIBLE);
                driverNameTxt.setText(getString(R.string.driver)+": "+driver.realmGet$firstName()+" "+driver.realmGet$lastName());
            }else{
                driverNameTxt.setVisibility(View.GONE);
            }
        }else{
            driverNameTxt.setVisibility(View.GONE);
        }


        lastInfoTxt.setText(getString(R.string.last_sent)+ ": "+vehiclesPositions.realmGet$timestamp());





        vehicleInfoLay.setVisibility(View.VISIBLE);
        // Set after the fields are filled, so showAllMarkers and showData treat this vehicle as
        // selected from here on.
        selectedVehicleId = vehicleId;

        // Zoom 19 comes closer than the 17 used by follow mode.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(vehiclesPositions.realmGet$latitude(),vehiclesPositions.realmGet$longitude()), 19);
        googleMap.moveCamera(cameraUpdate);

    }

    /**
     * Refreshes the panel for an id without moving the camera, and only while the panel is
     * visible.
     */
    public void showDetailsIfSelected(int vehicleId){
        if(vehicleInfoLay.getVisibility() != View.VISIBLE){
            return;
        }
        vehiclesPositions = realm.where(VehiclesPositions.class).equalTo("vehicleId",vehicleId).findFirst();
        if(vehiclesPositions == null){
            return;
        }

        plateNrTxt.setText(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());
        // Unlike showOnMap, an empty address keeps the text already shown and no reverse geocode
        // is requested.
        if(!vehiclesPositions.realmGet$address().isEmpty()){
            addressTxt.setText(vehiclesPositions.realmGet$address());
        }


        if(vehiclesPositions.realmGet$vehicle().realmGet$favorite()){
            favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
        }else{
            favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
        }

        for (FollowVehicle f: followVehicleData) {
            if(f.vehicle.realmGet$vehicleId().equals(vehiclesPositions.realmGet$vehicleId())){
                if(f.follow){
                    followVehicleBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
                }else{
                    followVehicleBtn.setImageResource(R.drawable.itrack_map_unfollow_all_icon);
                }
                break;
            }

        }


        String id = "1";
        String ro = Locale.getDefault().getLanguage();

        if(ro.contains("ro")){
            id = "2";
        }

        CurrentState t = realm.where(CurrentState.class).equalTo("currentStateLanguageId",Integer.valueOf(id)).equalTo("currentStateId",vehiclesPositions.realmGet$currentStateId()).findFirst();
        if(t != null){
            stateTxt.setText(getString(R.string.status)+" : "+vehiclesPositions.realmGet$currentState());
        }else{
            stateTxt.setText("");
        }

        Driver driver = realm.where(Driver.class).equalTo("driverId",vehiclesPositions.realmGet$driverId()).findFirst();
        if(driver != null){
            driver = realm.copyFromRealm(driver);
            if(driver.realmGet$firstName() != null && driver.realmGet$lastName() != null){
                driverNameTxt.setVisibility(View.VISIBLE);
                driverNameTxt.setText(getString(R.string.driver)+": "+driver.realmGet$firstName()+" "+driver.realmGet$lastName());
            }else{
                driverNameTxt.setVisibility(View.GONE);
            }
        }else{
            driverNameTxt.setVisibility(View.GONE);
        }


        lastInfoTxt.setText(getString(R.string.last_sent) + ": "+vehiclesPositions.realmGet$timestamp())  ;

    }
    /**
     * With location services on, it enables the location layer. Otherwise it offers a dialog whose
     * positive button, labelled cancel, does nothing and whose negative button opens the location
     * settings screen.
     */
    public void checkLocation(){
        if(isLocationEnabled(context)){
            Log.w("location->","on");
            enableLocation();
        }else{
            Log.w("location->","off");

            new AlertDialog.Builder(context)
                    .setTitle(getString(R.string.show_loc))
                    .setMessage(getString(R.string.turn_on_loc))
                    .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    })
                    .setNegativeButton(getString(R.string.settings), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                        }
                    })
                    .show();

        }
    }
    /**
     * Reports whether the device has location turned on, reading the mode setting on KitKat and
     * later and the allowed-providers list before that.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        // A missing mode setting counts as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }else{
            // Before KitKat any non-empty provider list counts as on.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * On API 23 and above it requests both location permissions if either is missing, and the
     * result arrives in onRequestPermissionsResult. Otherwise it starts GPS updates, shows the
     * location dot without the built-in button and moves to the user.
     */
    public void enableLocation(){
        if (needToCheckPermission()) {


            // Either permission missing triggers a request for both together.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_LOCATION);

            }else{
                Log.w("enable","loc");

                // Requires the map; the built-in button is hidden because the floating show-me
                // button triggers this path.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this);
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                showMyLocation();
            }

        }else{
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 0, this);
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            showMyLocation();
        }

    }
    /**
     * Only this fragment's request code is handled, and only the first result (fine location) is
     * checked. On grant it runs enableLocation again, which now finds the permission, then
     * refreshes the position reading.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_LOCATION) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Log.w("onRequestPermission","loc");

                enableLocation();
                getLocation();


            }
        }

    }

    /**
     * Runtime permissions exist from API 23, so lower versions skip the check.
     */
    private boolean needToCheckPermission() {
        return Build.VERSION.SDK_INT > 22;
    }


    /**
     * Stores the host context before onCreateView needs it.
     */
    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        Log.w("onattach","attach");
        context = c;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.w("onDetach","Detach");

    }
    /**
     * Non-cancelable tip dialog shown before follow-all is first enabled. Its button turns
     * follow-all on and saves the checkbox as "hideFollowTip", so once it is ticked later enables
     * skip the dialog.
     */
    public void showDialog(){
        final CheckBox showCheck;
        final Button doneBtn;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.follow_dialog);

        showCheck = (CheckBox) dialog.findViewById(R.id.checkBox);
        doneBtn = (Button) dialog.findViewById(R.id.doneBtn);
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prefs.putBoolean("hideFollowTip",showCheck.isChecked());
                followBtn.setImageResource(R.drawable.itrack_map_follow_all_icon);
                followBool = true;
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Shows the plate list built by the last addMarkers pass, with an OK button that only closes
     * the alert.
     */
    public void showPrivateAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.dialog_private));
        builder.setMessage(privateVehicles);
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
