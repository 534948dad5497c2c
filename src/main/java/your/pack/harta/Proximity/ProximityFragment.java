/*
 * Shows the vehicles nearest to a chosen reference point on an embedded Google map and in a list.
 * The reference can be a stored point of interest, a saved coordinate, or a tracked vehicle.
 * onCreateView wires the views and registers the fragment with the ServerAPI singleton as its
 * proximity and dismiss-dialog delegate. After a short delay it calls getData, which reads the
 * Proximity Filter from Realm, builds a proximityFleet request and sends it; the answer arrives in
 * proximityDownloadComplete, which draws markers, fits the camera and fills the list.
 * proximityDismissDialog re-reads the filter and reloads, and tapping a row calls showVehicle to
 * redraw the markers with that vehicle highlighted. onDestroyView removes the delegate
 * registrations and closes Realm.
 */
package your.pack.harta.Proximity;

import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import your.pack.harta.Interfaces.PoiDelegate;
import your.pack.harta.Interfaces.ProximityDelegate;
import your.pack.harta.Interfaces.ProximityDismissDialogDelegate;
import your.pack.harta.LiveFleetFragment.VehicleDetailsActivity;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.ProximityObj;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

/**
 * Acts as the delegate for three server callbacks: proximity results, the filter dialog being
 * dismissed, and POI downloads. All of them share the filter, the inProx list, the map and the
 * Realm instance held in the fields below.
 */
public class ProximityFragment extends Fragment implements ProximityDelegate, ProximityDismissDialogDelegate, PoiDelegate {
    
    /**
     * Set in onAttach and used for strings, dialogs, the adapter and the details intent, so those
     * paths expect the fragment to be attached.
     */
    Context context;
    MapView mMapView;
    ImageView filterBtn;
    TextView mapTypeBtn, topTxt, vehiclesNr;
    ListView inProximityList;
    /**
     * Holds the vehicles shown in the list, with the reference vehicle left out. Adapter positions
     * index straight into it in the row click handler, and showVehicle redraws from it.
     */
    ArrayList<ProximityObj> inProx;
    /**
     * Stays null until onMapReady runs; the click handlers, the download callbacks and showVehicle
     * all dereference it.
     */
    private GoogleMap googleMap;
    /**
     * One FilterProximity instance, reused each time the filter button or getData opens the
     * dialog.
     */
    FilterProximity dialogFragment;
    ProgressDialog progressDialog;
    /**
     * The stored filter that selects the reference. A non-zero poiID selects a point of interest.
     * A poiID and vehicleID both 0 use the saved latitude and longitude. Any other vehicleID names
     * the reference vehicle, and -1 makes getData open the filter dialog instead of requesting.
     */
    Filter filter;
    Realm realm;
    /**
     * Receives every object of the last download, including the reference vehicle, unlike inProx.
     */
    ArrayList<ProximityObj> proximityObjs;
    ImageView privateBtn;
    /**
     * Plate list for the private-vehicles alert, rebuilt on each download as space-prefixed plates
     * separated by ";".
     */
    String privateVehicles = "";

    /**
     * Creates the fragment without arguments; all of its state comes from Realm and the stored
     * filter.
     */
    public static ProximityFragment init() {
        ProximityFragment fragment = new ProximityFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_proximity, container, false);
        // This instance is closed in onDestroyView, so every query in the fragment must run
        // between this point and that method.
        realm = Realm.getDefaultInstance();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        // findFirst returns null when no Proximity filter has been stored yet; getData then writes
        // the default one through getFilter.
        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
        dialogFragment = new FilterProximity();
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialogFragment.setCancelable(true);

        // From here on, ServerAPI routes proximity results and dialog dismissals to this fragment.
        // onDestroyView clears these fields only while they still point here, so a newer
        // registration is kept.
        ServerAPI.getInstance().proximityDelegate = this;
        ServerAPI.getInstance().proximityDismissDialogDelegate = this;

        mMapView = (MapView) layout.findViewById(R.id.mapView);
        filterBtn = (ImageView) layout.findViewById(R.id.filter);
        mapTypeBtn = (TextView) layout.findViewById(R.id.mapTypeBtn);
        topTxt = (TextView) layout.findViewById(R.id.topTxt);
        vehiclesNr = (TextView) layout.findViewById(R.id.vehiclesNr);
        inProximityList = (ListView) layout.findViewById(R.id.listView);
        inProx = new ArrayList<>();
        proximityObjs = new ArrayList<>();
        privateBtn = layout.findViewById(R.id.privateBtn);
        // The button stays hidden until a download finds at least one position flagged as private.
        privateBtn.setVisibility(View.GONE);
        privateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivateAlert();
            }
        });

        // MapView needs the host lifecycle forwarded by hand. Calling onCreate and then onResume
        // lets it render at once, and the overrides below keep it in step afterwards.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();

        try {
            // Initialising the maps library is needed before BitmapDescriptorFactory icons are
            // built; a failure is only logged.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getData runs 400 ms after view creation. The getView check skips it when the view has
        // already been destroyed within that delay, since getData touches views and Realm.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) getData();
            }
        }, 400);




        // The map arrives asynchronously. The button handlers, proximityDownloadComplete and
        // showVehicle use googleMap, so they depend on this callback having run first.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {

                        // Maps a tapped marker back to a vehicle by exact latitude and longitude
                        // equality with stored positions. Only a position with identical
                        // coordinates matches; otherwise, or when no Vehicle row exists for it,
                        // the click does nothing.
                        VehiclesPositions position = realm.where(VehiclesPositions.class)
                                .equalTo("latitude", marker.getPosition().latitude)
                                .equalTo("longitude", marker.getPosition().longitude).findFirst();
                        if (position != null) {
                            Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", position.realmGet$vehicleId()).findFirst();
                            if (vehicle != null) {
                                // The details screen receives the vehicle id and the proximity
                                // title as its source name.
                                Intent intent = new Intent(context, VehicleDetailsActivity.class);
                                intent.putExtra("vehicleId", vehicle.realmGet$vehicleID());
                                intent.putExtra("fragmentName", getString(R.string.proximity));
                                startActivity(intent);
                            }
                        } 
                    }
                });
            }
        });

        // Cycles the map through road, terrain, hybrid and back to road, keyed on the button's
        // current text compared with the localised strings. Text that matches none of them leaves
        // the map type unchanged.
        mapTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mapTypeBtn.getText().equals(context.getString(R.string.road))){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    mapTypeBtn.setText(context.getString(R.string.terrain));
                }else if (mapTypeBtn.getText().equals(context.getString(R.string.terrain))){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    mapTypeBtn.setText(context.getString(R.string.hybrid));
                }else if (mapTypeBtn.getText().equals(context.getString(R.string.hybrid))){
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mapTypeBtn.setText(context.getString(R.string.road));
                }
            }
        });

        // Opens the reusable filter dialog; a dismissal reported back through ServerAPI lands in
        // proximityDismissDialog.
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager manager = getFragmentManager();
                dialogFragment.show(manager, "Sample Fragment");
            }
        });

        inProximityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes straight into inProx because the adapter is built from
                // that same list.
                ProximityObj obj = inProx.get(i);
                showVehicle(obj.realmGet$vehicleId());
                // Zoom level 18 centres closely on the tapped vehicle after showVehicle has
                // redrawn the markers with its pin highlighted.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude()), 18));

            }
        });
        return layout;
    }

    /**
     * Lists the private vehicles found by the last download in a plain alert with one OK button.
     */
    public void showPrivateAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.dialog_private));
        builder.setMessage(privateVehicles);

        String positiveText = getString(android.R.string.ok);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Chooses the reference from the filter and sends one proximityFleet request, or opens the
     * filter dialog when vehicleID is -1. With a POI or a saved coordinate, numberVehicles equals
     * the filter number. With a reference vehicle it asks for one more, because
     * proximityDownloadComplete drops that vehicle from the list; number 5 therefore requests 6
     * and still lists up to 5 others. Branches that send a request leave the progress dialog open
     * for the delegate callback to dismiss.
     */
    public void getData(){
        // With no stored filter, a default is written with vehicleID -1, so this call only opens
        // the filter dialog.
        if (filter == null) {
            filter = getFilter();
        }

        if (filter != null) {
            progressDialog.show();
            if (filter.realmGet$vehicleID() == -1) {
                progressDialog.dismiss();
                FragmentManager manager = getFragmentManager();
                dialogFragment.show(manager, "Sample Fragment");
            } else {
                Log.w("getData", "enter");
                // POI reference: its name becomes the header, and its stored coordinates become
                // the query point.
                if (filter.realmGet$poiID() != 0) {
                    Poi poi = realm.where(Poi.class).equalTo("poiId", filter.realmGet$poiID()).findFirst();
                    topTxt.setText(poi.realmGet$poiName());
                    String subUrl = "";

                    // The isV3 preference selects the "Fleet/proximityFleet" path over
                    // "/proximityFleet"; groupId is always sent as 0.
                    if (Prefs.getBoolean("isV3", false)) {
                        subUrl = "Fleet/proximityFleet?groupId=" + 0 + "&refLatitude=" + poi.realmGet$latitude() + "&refLongitude=" + poi.realmGet$longitude() + "&numberVehicles=" + filter.realmGet$number();
                    } else {
                        subUrl = "/proximityFleet?groupId=" + 0 + "&refLatitude=" + poi.realmGet$latitude() + "&refLongitude=" + poi.realmGet$longitude() + "&numberVehicles=" + filter.realmGet$number();
                    }
                    ServerAPI.getInstance().request(subUrl);
                } else {

                    // With both ids 0, the filter's own coordinates are used, and a latitude of
                    // exactly 0 counts as no coordinate saved.
                    if (filter.realmGet$poiID() == 0 && filter.realmGet$vehicleID() == 0) {
                        if (filter.realmGet$latitude() != 0) {
                            String subUrl = "";
                            if (Prefs.getBoolean("isV3", false)) {
                                subUrl = "Fleet/proximityFleet?groupId=" + 0 + "&refLatitude=" + filter.realmGet$latitude() + "&refLongitude=" + filter.realmGet$longitude() + "&numberVehicles=" + filter.realmGet$number();
                            } else {
                                subUrl = "/proximityFleet?groupId=" + 0 + "&refLatitude=" + filter.realmGet$latitude() + "&refLongitude=" + filter.realmGet$longitude() + "&numberVehicles=" + filter.realmGet$number();
                            }
                            ServerAPI.getInstance().request(subUrl);
                            topTxt.setText(filter.realmGet$name());
                        } else {
                            // Without a saved coordinate, this branch checks that at least one
                            // Vehicle exists. It then looks up the position whose vehicleId equals
                            // the filter's vehicleID, which is 0 on this path.
                            Vehicle vehicle = realm.where(Vehicle.class).findFirst();
                            if (vehicle != null) {
                                VehiclesPositions position = realm.where(VehiclesPositions.class).equalTo("vehicleId", filter.realmGet$vehicleID()).findFirst();
                                if (position != null){
                                    topTxt.setText(position.realmGet$vehicle().realmGet$vehiclePlate());
                                    String subUrl = "";
                                    if (Prefs.getBoolean("isV3", false)) {
                                        subUrl = "Fleet/proximityFleet?groupId=" + 0 + "&refLatitude=" + position.realmGet$latitude() + "&refLongitude=" + position.realmGet$longitude() + "&numberVehicles=" + (filter.realmGet$number() + 1);
                                    } else {
                                        subUrl = "/proximityFleet?groupId=" + 0 + "&refLatitude=" + position.realmGet$latitude() + "&refLongitude=" + position.realmGet$longitude() + "&numberVehicles=" + (filter.realmGet$number() + 1);
                                    }
                                    ServerAPI.getInstance().request(subUrl);
                                } else {
                                    // No request is sent on this path, so the progress dialog is
                                    // closed here instead of in a callback.
                                    progressDialog.dismiss();
                                }

                            } else {
                                progressDialog.dismiss();
                            }
                        }
                    } else {
                        // Reference vehicle: its plate becomes the header, and its last stored
                        // position becomes the query point.
                        VehiclesPositions position = realm.where(VehiclesPositions.class)
                                .equalTo("vehicleId", filter.realmGet$vehicleID()).findFirst();
                        if (position != null) {
                            topTxt.setText(position.realmGet$vehicle().realmGet$vehiclePlate());
                            String subUrl = "";
                            if (Prefs.getBoolean("isV3", false)) {
                                subUrl = "Fleet/proximityFleet?groupId=" + 0 + "&refLatitude=" + position.realmGet$latitude() + "&refLongitude=" + position.realmGet$longitude() + "&numberVehicles=" + (filter.realmGet$number() + 1);
                            } else {
                                subUrl = "/proximityFleet?groupId=" + 0 + "&refLatitude=" + position.realmGet$latitude() + "&refLongitude=" + position.realmGet$longitude() + "&numberVehicles=" + (filter.realmGet$number() + 1);
                            }
                            ServerAPI.getInstance().request(subUrl);
                        } else {
                            progressDialog.dismiss();
                        }
                    }
                }
            }
            // The count shown is the filter number, even on the -1 path where only the dialog was
            // opened.
            vehiclesNr.setText(filter.realmGet$number()+" "+context.getString(R.string.cars));
        }
    }


    /**
     * Rebuilds the private-plate text, then adds one marker per returned vehicle that has a usable
     * latitude. The reference vehicle gets its own pin, and every other vehicle gets a state pin
     * and a list entry. The POI or coordinate reference is drawn as well, the camera is fitted to
     * every included point, and the list adapter is replaced. Existing markers are not cleared
     * here; proximityDismissDialog clears the map before reloading.
     */
    @Override
    public void proximityDownloadComplete(ArrayList<ProximityObj> objs) {

        // The reference vehicle's stored position, used for its marker title. The query finds
        // nothing when the reference is a POI or a coordinate.
        VehiclesPositions vehiclePosition = realm.where(VehiclesPositions.class)
                .equalTo("vehicleId", filter.realmGet$vehicleID()).findFirst();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        inProx.clear();
        proximityObjs.clear();
        proximityObjs.addAll(objs);
        Log.w("proximity","DownloadComplete "+objs.size());
        try {
                privateVehicles = "";
                // The private list comes from every VehiclesPositions row flagged isPrivate in
                // Realm, not from objs. For example, plates B1 and B2 give " B1; B2;", and cutting
                // the last character gives " B1; B2". An exception is only logged and leaves the
                // text as far as it got.
                RealmResults<VehiclesPositions> realmResults = realm.where(VehiclesPositions.class).equalTo("isPrivate", true).findAll();
                if (realmResults.isEmpty()) {
                    privateBtn.setVisibility(View.GONE);
                }else {
                    privateBtn.setVisibility(View.VISIBLE);
                    for (int i = 0; i < realmResults.size(); i++) {
                        VehiclesPositions vc = realmResults.get(i);
                        privateVehicles = privateVehicles + " " + vc.realmGet$vehicle().realmGet$vehiclePlate() + ";";
                    }
                    if (!privateVehicles.isEmpty()) {
                        privateVehicles = privateVehicles.substring(0,privateVehicles.length()-1);
                    }
                }

        }catch (Exception e){
            e.printStackTrace();
        }

        for (ProximityObj obj : objs) {
            // Objects with a null or zero latitude are skipped entirely: no marker, no list row,
            // and no part in the camera bounds.
            if (obj.realmGet$latitude() != null && obj.realmGet$latitude() != 0) {

                obj.realmSet$address("");

                // The reference vehicle comes back in the results; it gets its own pin and is kept
                // out of inProx.
                if (obj.realmGet$vehicleId().equals(filter.realmGet$vehicleID())) {
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(vehiclePosition.realmGet$vehicle().realmGet$vehiclePlate())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_mov)));
                } else {
                    String plate = "";
                    Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", obj.realmGet$vehicleId()).findFirst();
                    if (vehicle != null) {
                        plate = vehicle.realmGet$vehiclePlate();
                    }
                    // 1 = stopped
                    // 2, 6 = moving
                    // 3 = offline
                    // 5 = idle
                    if (obj.realmGet$currentStateId() == 1) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 2 || obj.realmGet$currentStateId() == 6) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_moving_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 3) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_offline_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 4) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_gri_inchis))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 5) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_idle_icon))).setTag(obj);
                    }
                    inProx.add(obj);
                }
                builder.include(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude()));
            }
        }

        // The POI, or the saved coordinate when vehicleID is 0, is drawn and included so the
        // camera frames the reference together with the vehicles.
        if (filter.realmGet$poiID() != 0) {
            Poi poi = realm.where(Poi.class).equalTo("poiId", filter.realmGet$poiID()).findFirst();
            googleMap.addMarker(new MarkerOptions().position(new LatLng(poi.realmGet$latitude(), poi.realmGet$longitude())).title(poi.realmGet$poiName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_poi_icon)));
            builder.include(new LatLng(poi.realmGet$latitude(), poi.realmGet$longitude()));
        } else {
            if (filter.realmGet$vehicleID() == 0) {
                googleMap.addMarker(new MarkerOptions().position(new LatLng(filter.realmGet$latitude(), filter.realmGet$longitude())).title(filter.realmGet$name())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_poi_icon)));
                builder.include(new LatLng(filter.realmGet$latitude(), filter.realmGet$longitude()));
            }
        }

        // LatLngBounds.Builder.build throws when no point was included, for example when every
        // object had a zero latitude and the reference is a vehicle. The exception is logged and
        // the camera stays where it was.
        try {
            showRoute(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter is created on each download, so the list always mirrors the current
        // inProx.
        AdapterInProximity adapterInProximity = new AdapterInProximity(context, inProx);
        inProximityList.setAdapter(adapterInProximity);
        progressDialog.dismiss();
    }

    /**
     * A failed request closes the progress dialog and shows the generic alert; the map and list
     * keep their previous contents.
     */
    @Override
    public void proximityDownloadError() {
        progressDialog.dismiss();
        showDialog();
    }

    /**
     * Shows the same title, message and OK button on every version; only API 21 and above use the
     * Material dialog theme.
     */
    public void showDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            new androidx.appcompat.app.AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog)
                    .setTitle(getActivity().getString(R.string.app_name))
                    .setMessage(getActivity().getString(R.string.alert_message))
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(R.mipmap.ic_launcher)
                    .show();
        } else {
            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.app_name))
                    .setMessage(getActivity().getString(R.string.alert_message))
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(R.mipmap.ic_launcher)
                    .show();
        }
    }

    /**
     * Animates the camera to fit the bounds with 200 px padding. If that call throws, for example
     * because the map is too small for that padding, it retries with 80 px. An exception in the
     * retry is not caught here; proximityDownloadComplete wraps its own call.
     */
    public void showRoute(LatLngBounds bounds) {
        CameraUpdate cu;
        try {
            cu = CameraUpdateFactory.newLatLngBounds(bounds, 200);
            googleMap.animateCamera(cu);
        } catch (Exception e) {
            cu = CameraUpdateFactory.newLatLngBounds(bounds, 80);
            googleMap.animateCamera(cu);
        }

    }

    /**
     * Writes and returns a default Proximity filter with id 7, no group and no POI, a count of 5
     * and vehicleID -1, so the next getData step opens the filter dialog. The return value is the
     * plain object passed to copyToRealmOrUpdate, not the managed copy Realm keeps.
     */
    public Filter getFilter() {
        Filter filter = new Filter();
        realm.beginTransaction();
        filter.realmSet$id(7);
        filter.realmSet$type(FilterType.Proximity);
        filter.realmSet$startDate("");
        filter.realmSet$endDate("");
        filter.realmSet$groupID(0);
        filter.realmSet$vehicleID(-1);
        filter.realmSet$poiID(0);
        filter.realmSet$number(5);
        realm.copyToRealmOrUpdate(filter);
        realm.commitTransaction();
        return filter;
    }


    /**
     * Re-reads the stored filter, since the dialog may have replaced it. If no reference is chosen
     * yet (vehicleID -1), it only closes the progress dialog; otherwise it clears every marker
     * before getData requests fresh results.
     */
    @Override
    public void proximityDismissDialog() {
        filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();

        Log.w("prox","enter");
        if (filter.realmGet$vehicleID() == -1) {
            Log.w("prox","enter1");
            progressDialog.dismiss();
        } else {
            googleMap.clear();
            getData();
        }
    }


    /**
     * Keeps the attached context for the string lookups, dialogs and intent used elsewhere in the
     * fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    /**
     * These overrides forward resume, pause and low-memory events to the MapView; on pause the map
     * is paused before the fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    /**
     * Clears the ServerAPI delegates first, so later responses do not reach a fragment without
     * views. The map is then destroyed and Realm closed last, and any Realm object held in filter
     * is unusable after this.
     */
    @Override
    public void onDestroyView() {
        if (ServerAPI.getInstance().proximityDelegate == this) {
            ServerAPI.getInstance().proximityDelegate = null;
        }
        if (ServerAPI.getInstance().proximityDismissDialogDelegate == this) {
            ServerAPI.getInstance().proximityDismissDialogDelegate = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
    /**
     * A finished POI download closes the progress dialog and reruns getData, so a POI reference
     * can now be found in Realm.
     */
    @Override
    public void poiDownloadComplete(ArrayList<Poi> objs) {
        progressDialog.dismiss();
        getData();
    }

    /**
     * A failed POI download only closes the progress dialog; no reload is attempted.
     */
    @Override
    public void poiDownloadError() {
        progressDialog.dismiss();
    }

    /**
     * Clears the map and redraws every vehicle in inProx. The one whose id matches gets the
     * "selected" variant of its state pin, and the others get normal pins. The reference is then
     * redrawn: a POI, a saved coordinate, or the reference vehicle's stored position. The camera
     * is fitted to all of these points.
     */
    public void showVehicle(int id) {
        googleMap.clear();
        VehiclesPositions vehiclePosition = realm.where(VehiclesPositions.class)
                .equalTo("vehicleId", filter.realmGet$vehicleID()).findFirst();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ProximityObj obj : inProx) {
            // The reference-vehicle pin is used only when the distance is 0 and the id matches the
            // filter's vehicleID.
            if (obj.realmGet$distanceToRef() == 0 && obj.realmGet$vehicleId().equals(filter.realmGet$vehicleID())) {
                googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(vehiclePosition.realmGet$vehicle().realmGet$vehiclePlate())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_mov)));
            } else {
                String plate = "";
                Vehicle vehicle = realm.where(Vehicle.class).equalTo("vehicleID", obj.realmGet$vehicleId()).findFirst();
                if (vehicle != null) {
                    plate = vehicle.realmGet$vehiclePlate();
                }
                // The tapped vehicle is chosen by comparing its id with the id passed from the
                // list row.
                if (obj.realmGet$vehicleId() == id) {
                    if (obj.realmGet$currentStateId() == 1) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_selected))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 2 || obj.realmGet$currentStateId() == 6) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_moving_selected))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 3) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_offline_selected))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 4) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_gri_inchis_selected))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 5) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_idle_selected))).setTag(obj);
                    }

                } else {
                    if (obj.realmGet$currentStateId() == 1) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 2 || obj.realmGet$currentStateId() == 6) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_moving_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 3) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_offline_icon))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 4) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_gri_inchis))).setTag(obj);
                    } else if (obj.realmGet$currentStateId() == 5) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude())).title(plate)
                                .snippet(obj.realmGet$distanceToRef()+"km")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_idle_icon))).setTag(obj);
                    }
                }

            }

            builder.include(new LatLng(obj.realmGet$latitude(), obj.realmGet$longitude()));
        }

        if (filter.realmGet$poiID() != 0) {
            Poi poi = realm.where(Poi.class).equalTo("poiId", filter.realmGet$poiID()).findFirst();
            googleMap.addMarker(new MarkerOptions().position(new LatLng(poi.realmGet$latitude(), poi.realmGet$longitude())).title(poi.realmGet$poiName())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_poi_icon)));
            builder.include(new LatLng(poi.realmGet$latitude(), poi.realmGet$longitude()));
        } else {
            if (filter.realmGet$vehicleID() == 0) {
                googleMap.addMarker(new MarkerOptions().position(new LatLng(filter.realmGet$latitude(), filter.realmGet$longitude())).title(filter.realmGet$name())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_poi_icon)));
                builder.include(new LatLng(filter.realmGet$latitude(), filter.realmGet$longitude()));

            } else {
                // The reference vehicle is kept out of inProx, so its pin is drawn again here.
                googleMap.addMarker(new MarkerOptions().position(new LatLng(vehiclePosition.realmGet$latitude(), vehiclePosition.realmGet$longitude())).title(vehiclePosition.realmGet$vehicle().realmGet$vehiclePlate())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_mov)));
                builder.include(new LatLng(vehiclePosition.realmGet$latitude(), vehiclePosition.realmGet$longitude()));
            }
        }
        // Unlike in proximityDownloadComplete, this call is not wrapped, so a failure from
        // showRoute reaches the row click handler.
        showRoute(builder.build());
    }
}
