/*
 * Shows one tracked vehicle on a map fragment and offers actions on it: toggling its favorite
 * flag, sharing its position, opening trips, reports, alerts or proximity screens, searching an
 * address, and drawing a route to it. The caller sets the public vehiclesPositions field before
 * the map finishes loading, because the map-ready callback passes it to showVehicle, which draws
 * the marker and then calls showVehicleInfo to fill the bottom panel from Realm. Showing the panel
 * calls enableLocation, which starts GPS updates and asks ServerAPI for directions. The reply
 * comes back through googleDirections, because onCreateView registers this fragment as the
 * ServerAPI directions delegate. The Realm instance opened in onCreateView is shared by every
 * listener and is closed in onDestroyView.
 */
package your.pack.harta.LiveFleetFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import your.pack.harta.Interfaces.AddressCallback;
import your.pack.harta.Interfaces.GoogleDirectionsDelegate;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.CurrentState;
import your.pack.harta.Objects.Driver;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.VehiclesPositions;
import your.pack.harta.R;
import your.pack.harta.Utils.DirectionsJSONParser;
import your.pack.harta.Utils.GPSTracker;
import your.pack.harta.Utils.ServerAPI;

public class VehicleDetailsMap extends Fragment implements LocationListener, GoogleDirectionsDelegate {

    MapView mMapView;
    private GoogleMap googleMap;
    /**
     * Vehicle being displayed; set by the caller, then replaced with a freshly queried managed
     * object by showVehicle and showVehicleInfo.
     */
    public VehiclesPositions vehiclesPositions;
    Realm realm;
    LinearLayout vehicleInfoLay;
    TextView plateNrTxt;
    TextView stateTxt;
    TextView lastInfoTxt;
    TextView driverNameTxt;
    ImageView privateBtn;
    TextView closeInfoBtn;
    DialogPlus shareDialog;
    /**
     * Plates of this vehicle's private position rows, built when the map is ready and shown by
     * showPrivateAlert.
     */
    String privateVehicles = "";
    ImageView favBtn;
    ImageView proximityBtn;
    ImageView shareBtn;
    ImageView reportsBtn;
    ImageView alertsBtn;
    ImageView tripsBtn;
    TextView mapTypeBtn;
    TextView addressTxt;
    ImageView streetViewBtn;
    TextView getDirections;
    /**
     * Device position used as the route origin; written by getLocation and by every GPS update in
     * onLocationChanged.
     */
    LatLng latLongCarPos;
    LocationManager locationManager;
    /**
     * The one route line currently drawn, kept so it can be removed before a new route is drawn or
     * when the panel closes.
     */
    Polyline polylineFinal;
    EditText searchedAddressTxt;


    /**
     * Takes no arguments, so the caller must assign vehiclesPositions on the returned instance
     * before the map becomes ready.
     */
    public static VehicleDetailsMap init() {
        VehicleDetailsMap vehicleDetailsMap = new VehicleDetailsMap();
        return vehicleDetailsMap;
    }


    /**
     * Binds the views and wires every button; map-dependent setup is deferred to the getMapAsync
     * callback, so showVehicle cannot run before googleMap exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vehicle_details_map, container, false);
        // Routes the next directions reply to googleDirections; onDestroyView clears it only while
        // it still points at this fragment.
        ServerAPI.getInstance().googleDirectionsDelegate = this;
        realm = Realm.getDefaultInstance();
        vehicleInfoLay = view.findViewById(R.id.infoLay);
        driverNameTxt = view.findViewById(R.id.driverNameTxt);
        lastInfoTxt = view.findViewById(R.id.lastInfoTxt);
        stateTxt = view.findViewById(R.id.stateTxt);
        closeInfoBtn = view.findViewById(R.id.closeInfo);
        plateNrTxt = view.findViewById(R.id.plateNrTxt);
        addressTxt = view.findViewById(R.id.addressTxt);
        mapTypeBtn = view.findViewById(R.id.mapTypeBtn);
        getDirections = view.findViewById(R.id.getDirectionsBtn);
        tripsBtn = view.findViewById(R.id.tripsBtn);
        reportsBtn = view.findViewById(R.id.reportsBtn);
        alertsBtn = view.findViewById(R.id.alertsBtn);
        shareBtn = view.findViewById(R.id.shareBtn);
        favBtn = view.findViewById(R.id.favIcon);
        proximityBtn = view.findViewById(R.id.proxBtn);
        searchedAddressTxt = view.findViewById(R.id.searchedAddressTxt);
        mMapView = (MapView) view.findViewById(R.id.mapView);
        // MapView needs its lifecycle forwarded by hand; onCreate here pairs with onResume,
        // onPause, onDestroy and onLowMemory below.
        mMapView.onCreate(savedInstanceState);
        vehicleInfoLay.setVisibility(View.GONE);
        privateBtn = view.findViewById(R.id.privateBtn);
        privateBtn.setVisibility(View.GONE);
        privateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivateAlert();
            }
        });
        // Resumed at once so the map renders without waiting for the fragment's own onResume.
        mMapView.onResume();
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.getUiSettings().setMapToolbarEnabled(false);

                // Uses the field set by the caller; showVehicle tolerates null, but the query
                // below does not, and any exception there is only printed.
                showVehicle(vehiclesPositions);
                try {
                    // Reset first so that a second ready callback does not append plates to an
                    // earlier list.
                    privateVehicles = "";
                    RealmResults<VehiclesPositions> vehiclesPositions = realm.where(VehiclesPositions.class).equalTo("vehicleId", VehicleDetailsMap.this.vehiclesPositions.realmGet$vehicleId())
                            .equalTo("isPrivate", true).findAll();
                    if (vehiclesPositions.isEmpty()) {
                        privateBtn.setVisibility(View.GONE);

                    } else {

                        privateBtn.setVisibility(View.VISIBLE);
                        // Each plate is appended as " PLATE;"; for plates AB and CD the string
                        // becomes " AB; CD;" and the trim below makes it " AB; CD".
                        for (int i = 0; i < vehiclesPositions.size(); i++) {
                            VehiclesPositions vehicles = vehiclesPositions.get(i);
                            privateVehicles = privateVehicles + " " + vehicles.realmGet$vehicle().realmGet$vehiclePlate() + ";";

                        }
                        // Drops the final semicolon; the leading space from the first entry stays.
                        if (!privateVehicles.isEmpty())
                            privateVehicles = privateVehicles.substring(0, privateVehicles.length() - 1);
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Refreshes the favorite icon from the current favorite flag before reopening the
                // panel, so it matches changes made elsewhere.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        if (vehiclesPositions.realmGet$vehicle().realmGet$favorite()) {
                            favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                            Log.w("fav", "1");
                        } else {
                            Log.w("fav", "2");
                            favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
                        }
                        showVehicleInfo();
                        // Returning false lets the map keep its default marker-click handling
                        // after the panel is shown.
                        return false;
                    }
                });
            }
        });
        // Cycles road, terrain, hybrid, then back to road by comparing the button's label; a label
        // matching none of the three strings leaves the map unchanged.
        mapTypeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapTypeBtn.getText().equals(getString(R.string.road))) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    mapTypeBtn.setText(getString(R.string.terrain));
                } else if (mapTypeBtn.getText().equals(getString(R.string.terrain))) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    mapTypeBtn.setText(getString(R.string.hybrid));
                } else if (mapTypeBtn.getText().equals(getString(R.string.hybrid))) {
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mapTypeBtn.setText(getString(R.string.road));
                }
            }
        });
        // Closing the panel also removes the drawn route, but location updates keep running until
        // the view is destroyed.
        closeInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleInfoLay.setVisibility(View.GONE);
                removePolylines();
            }
        });
        tripsBtn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Precondition: a Filter row of type Trips must already exist. The vehicle id is
                // stored on it inside a transaction before MainActivity is started, so the target
                // screen reads the updated filter.
                Filter filterVehicle = realm.where(Filter.class).equalTo("type", FilterType.Trips).findFirst();
                realm.beginTransaction();
                filterVehicle.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filterVehicle);
                realm.commitTransaction();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragmentName", "TripsFragment");
                intent.putExtra("goToF", false);
                startActivity(intent);

            }
        });
        reportsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as trips, using the Reports filter row and fragment name.
                Filter filterVehicle = realm.where(Filter.class).equalTo("type", FilterType.Reports).findFirst();
                realm.beginTransaction();
                filterVehicle.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filterVehicle);
                realm.commitTransaction();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragmentName", "Reports");
                intent.putExtra("goToF", false);
                startActivity(intent);
            }
        });
        alertsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filter filterVehicle = realm.where(Filter.class).equalTo("type", FilterType.Alerts).findFirst();
                realm.beginTransaction();
                // The alerts filter keeps vehicles as text, so the numeric id is turned into a
                // string and stored in the vehicles field, not vehicleID. No goToF extra is sent
                // here.
                filterVehicle.realmSet$vehicles(vehiclesPositions.realmGet$vehicleId() + "");
                realm.copyToRealmOrUpdate(filterVehicle);
                realm.commitTransaction();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragmentName", "Alerts");
                startActivity(intent);

            }
        });
        // Toggles the favorite flag of the vehicle linked to this position. The write happens
        // inside a transaction, and the icon changes only after the commit.
        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("fav", "dsds");
                if (vehiclesPositions.realmGet$vehicle().realmGet$favorite()) {
                    Log.w("fav", "fav");
                    realm.beginTransaction();
                    vehiclesPositions.realmGet$vehicle().realmSet$favorite(false);
                    realm.copyToRealmOrUpdate(vehiclesPositions);
                    realm.commitTransaction();
                    favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);

                } else {
                    Log.w("fav", "not");
                    realm.beginTransaction();
                    vehiclesPositions.realmGet$vehicle().realmSet$favorite(true);
                    realm.copyToRealmOrUpdate(vehiclesPositions);
                    realm.commitTransaction();
                    favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                }

            }
        });
        proximityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filter filterVehicle = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
                realm.beginTransaction();
                // Clears any previously chosen point of interest so the proximity screen starts
                // from this vehicle alone.
                filterVehicle.realmSet$poiID(0);
                filterVehicle.realmSet$vehicleID(vehiclesPositions.realmGet$vehicleId());
                realm.copyToRealmOrUpdate(filterVehicle);
                realm.commitTransaction();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragmentName", "Proximity");
                startActivity(intent);

            }
        });
        // Sends plain text with a maps query link; for latitude 44.4 and longitude 26.1 the link
        // ends in "?q=44.4,26.1".
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + "`s location. http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                sendIntent.setType("text/plain");
                VehicleDetailsMap.this.startActivity(Intent.createChooser(sendIntent, "Select"));
            }
        });
        // The SMS and email buttons live in this dialog, which is built here and dismissed by each
        // of its button handlers.
        shareDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.share_dialog)).setExpanded(true).create();
        ImageView smsbtn = (ImageView) shareDialog.findViewById(R.id.smsBtn);
        smsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("vnd.android-dir/mms-sms");
                intent.putExtra("sms_body", "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + "`s location. http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                VehicleDetailsMap.this.startActivity(intent);

                shareDialog.dismiss();
            }
        });
        ImageView emailbtn = (ImageView) shareDialog.findViewById(R.id.emailBtn);
        emailbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Sets the new-task flag on the email intent; the chooser wraps it the same way as
                // the share button.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("vnd.android.cursor.item/email");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Check " + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + "`s location.");
                intent.putExtra(Intent.EXTRA_TEXT, "http://maps.google.com/?q=" + vehiclesPositions.realmGet$latitude() + "," + vehiclesPositions.realmGet$longitude());
                VehicleDetailsMap.this.startActivity(Intent.createChooser(intent, "Send mail using..."));

                shareDialog.dismiss();
            }
        });
        // On the keyboard's Done action the typed text is geocoded, the field is emptied and the
        // keyboard hidden; other actions are ignored.
        searchedAddressTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getLocationFromAddress(searchedAddressTxt.getText().toString());
                    searchedAddressTxt.setText("");
                    searchedAddressTxt.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchedAddressTxt.getWindowToken(), 0);
                }
                // Returning false leaves the default editor-action handling in place.
                return false;
            }
        });
        // Despite its name, this button hands the vehicle position to an external maps app through
        // checkLocation; it does not draw a route.
        getDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLocation();

            }
        });
        return view;
    }

    /**
     * Reloads the vehicle from Realm by id, so the panel shows stored values rather than the copy
     * passed in. A missing row or a private vehicle keeps the panel hidden. Otherwise it fills the
     * address, favorite icon, state, driver and timestamp, then starts location tracking.
     */
    public void showVehicleInfo() {
        vehiclesPositions = realm.where(VehiclesPositions.class).equalTo("vehicleId", vehiclesPositions.realmGet$vehicleId()).findFirst();
        if (vehiclesPositions != null) {
            plateNrTxt.setText(vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate());
            if (vehiclesPositions.realmGet$isPrivate()) {
                vehicleInfoLay.setVisibility(View.GONE);
            } else {
                // The address arrives asynchronously; an error clears the text, so an old address
                // is not left in place.
                ServerAPI.getInstance().getReverseGeocodeMethod(new LatLng(vehiclesPositions.realmGet$latitude(), vehiclesPositions.realmGet$longitude()), new AddressCallback() {
                    @Override
                    public void onSuccessResponse(String address) {
                        addressTxt.setText(address);
                    }

                    @Override
                    public void onErrorResponse() {
                        addressTxt.setText("");
                    }
                });
                if (vehiclesPositions.realmGet$vehicle().realmGet$favorite()) {
                    favBtn.setImageResource(R.drawable.itrack_vehicles_fav_icon);
                } else {
                   favBtn.setImageResource(R.drawable.itrack_vehicles_sort_fav_inactive_icon);
                }
                // Picks the language id for the state lookup from the device language: "ro" gives
                // 2 and any other language gives 1, for example "en".
                String languageId = Locale.getDefault().getLanguage().contains("ro") ? "2" : "1";
                CurrentState currentState = realm.where(CurrentState.class).equalTo("currentStateLanguageId", Integer.valueOf(languageId))
                        .equalTo("currentStateId", vehiclesPositions.realmGet$currentStateId()).findFirst();
                if (currentState != null) {
                    // The CurrentState row is only checked for existence. The text shown comes
                    // from vehiclesPositions.realmGet$currentState().
                    stateTxt.setText(getString(R.string.status) + " : " + vehiclesPositions.realmGet$currentState());
                } else
                    stateTxt.setText("");
                Driver driver = realm.where(Driver.class).equalTo("driverId", vehiclesPositions.realmGet$driverId()).findFirst();
                if (driver != null) {
                    // A detached copy is read, so later Realm changes do not alter the names shown
                    // here.
                    driver = realm.copyFromRealm(driver);
                    if ((driver.realmGet$firstName() != null && driver.realmGet$lastName() != null)) {
                        driverNameTxt.setVisibility(View.VISIBLE);
                        driverNameTxt.setText(getString(R.string.driver) + ": " + driver.realmGet$firstName() + " " + driver.realmGet$lastName());
                    } else {
                        driverNameTxt.setVisibility(View.GONE);
                    }
                } else {
                    driverNameTxt.setVisibility(View.GONE);
                }
                lastInfoTxt.setText(getString(R.string.last_sent) + ": " + vehiclesPositions.realmGet$timestamp());
                vehicleInfoLay.setVisibility(View.VISIBLE);
                // Shown last, after every field is filled. Each time the panel opens, this
                // requests location updates and may send a new directions request.
                enableLocation();
            }
        } else
            vehicleInfoLay.setVisibility(View.GONE);
    }

    /**
     * Stores the given position, clears the map and draws a pin whose icon depends on the vehicle
     * state, then fills the panel. Exceptions, including a call before googleMap is ready, are
     * only printed.
     */
    public void showVehicle(VehiclesPositions vehiclesPositions) {
        try {
            this.vehiclesPositions = vehiclesPositions;
            if (vehiclesPositions != null) {
                // Clearing removes every marker and any route line before the new pin is added.
                googleMap.clear();
                if (this.vehiclesPositions.realmGet$latitude() != null && this.vehiclesPositions.realmGet$longitude() != null) {

                    // For a private vehicle the map stays cleared with no pin, and the panel is
                    // not refreshed because showVehicleInfo is skipped.
                    if (this.vehiclesPositions.realmGet$isPrivate()) {
                        return;
                    } else {
                        // Zoom 15 is street level and centres on the vehicle.
                        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(this.vehiclesPositions.realmGet$latitude(), this.vehiclesPositions.realmGet$longitude()), 15);
                        googleMap.animateCamera(center);

                        LatLng latLng = new LatLng(this.vehiclesPositions.realmGet$latitude(), this.vehiclesPositions.realmGet$longitude());
                        // State ids 1 to 6 pick the pin drawable: 1 stopped, 2 and 6 moving, 3, 4
                        // offline, 5 idle. Any other id adds no marker.
                        if (this.vehiclesPositions.realmGet$currentStateId() == 1) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_stopped_icon));
                            googleMap.addMarker(markerOptions);

                        } else if (this.vehiclesPositions.realmGet$currentStateId() == 2 || this.vehiclesPositions.realmGet$currentStateId() == 6) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_moving_icon));
                            // Only moving pins are rotated, using the stored heading as the
                            // marker's rotation in degrees.
                            Marker marker = googleMap.addMarker(markerOptions);
                            marker.setRotation(this.vehiclesPositions.realmGet$heading());
                        } else if (this.vehiclesPositions.realmGet$currentStateId() == 3) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_pin_icon_gri_inchis));
                            googleMap.addMarker(markerOptions);
                        } else if (this.vehiclesPositions.realmGet$currentStateId() == 4) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_offline_icon));

                            googleMap.addMarker(markerOptions);
                        } else if (this.vehiclesPositions.realmGet$currentStateId() == 5) {
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_map_pin_idle_icon));

                            googleMap.addMarker(markerOptions);
                        }

                    }
                } else {
                    // No known position: show a country-wide default view
                    CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(45.9432, 24.9668), 6);
                    googleMap.animateCamera(center);
                }
                // Runs for any non-null vehicle with a known position that is not private, and
                // also when the position is missing.
                showVehicleInfo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads one fix from the GPS tracker and, if available, requests directions from that fix to
     * the vehicle. The reply reaches googleDirections through the delegate set in onCreateView.
     */
    public void getLocation() {
        GPSTracker gps = new GPSTracker(getActivity());
        double latitude = 0;
        double longitude = 0;
        // check if GPS enabled
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            Log.w("GPS POS--", latitude + " / " + longitude);

            // A latitude of exactly 0 counts as no fix, so no request is sent in that case.
            if(latitude!=0) {
                latLongCarPos = new LatLng(latitude, longitude);
                ServerAPI.getInstance().requestGoogleDirections(getDirectionsUrl(new LatLng(latLongCarPos.latitude, latLongCarPos.longitude),
                        new LatLng(vehiclesPositions.realmGet$latitude(), vehiclesPositions.realmGet$longitude())));
            }
        }
    }

    /**
     * Removes only the tracked line; the reference is kept, so calling this twice removes the same
     * line again.
     */
    public void removePolylines() {
        if (polylineFinal != null)
            polylineFinal.remove();
    }

    /**
     * Geocodes free text and moves the camera to the first match at zoom 11. Null or empty results
     * return silently, and an IOException is printed without moving the map.
     */
    public void getLocationFromAddress(String strAddress) {
        Geocoder coder = new Geocoder(getActivity());
        List<Address> address;
        LatLng p1 = null;
        try {

            // Asks for up to five matches, but only the first one is used.
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null) {
                return;
            }
            if (address.isEmpty())
                return;
            Address location = address.get(0);

            p1 = new LatLng(location.getLatitude(), location.getLongitude() );

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(p1,11f));
            Log.w("latlong",p1.latitude+" / "+p1.longitude);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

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

    /**
     * Undoes the registrations made in onCreateView: the directions delegate, the GPS listener and
     * the Realm instance. After this, listeners that query realm cannot be used.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked first, so a newer fragment that registered itself meanwhile keeps receiving
        // directions.
        if (ServerAPI.getInstance().googleDirectionsDelegate == this)
            ServerAPI.getInstance().googleDirectionsDelegate = null;
        locationManager.removeUpdates(this);
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Request code passed with the location permission request; the permission result is not
     * handled in this fragment.
     */
    private static final int PERMISSION_REQUEST_LOCATION = 1003;

    /**
     * On API 19 and later, location counts as enabled when the location mode is not off, and a
     * missing setting counts as disabled. Older APIs count it as enabled when the
     * allowed-providers string is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Builds a Directions API JSON request. For origin (1.0, 2.0) and destination (3.0, 4.0) the
     * query is "origin=1.0,2.0&destination=3.0,4.0&sensor=false", followed by the key parameter.
     */
    private String getDirectionsUrl(LatLng origin, LatLng dest) {

        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;

        String parameters = str_origin + "&" + str_dest + "&sensor=false";

        String url = "https://maps.googleapis.com/maps/api/directions/json?" + parameters + "&key=" + "YOUR_API_KEY";
        // The logged URL leaves out the key parameter.
        Log.w("url->", "https://maps.googleapis.com/maps/api/directions/json?" + parameters);
        return url;
    }

    /**
     * Opens a geo URI centred on the vehicle, with a labelled query. For plate AB at 44.4, 26.1
     * the query before encoding is "44.4,26.1(AB)", so maps apps can show the plate as the pin
     * label.
     */
    public void checkLocation() {
        String uri = "geo:"+vehiclesPositions.realmGet$latitude()+","+vehiclesPositions.realmGet$longitude()+"?q=" + Uri.encode(vehiclesPositions.realmGet$latitude()+","+vehiclesPositions.realmGet$longitude() +
                "(" + vehiclesPositions.realmGet$vehicle().realmGet$vehiclePlate() + ")");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(uri));
        startActivity(Intent.createChooser(intent,"Select your maps app"));
    }

    /**
     * Starts GPS updates every 2000 ms with no minimum distance and then calls getLocation. When a
     * runtime permission is missing, it only requests the permissions, so directions wait until
     * the panel is shown again after they are granted.
     */
    public void enableLocation() {
        if (needToCheckPermission()) {
            // Both fine and coarse permissions must be granted; if either is missing, both are
            // requested together.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        PERMISSION_REQUEST_LOCATION);

            } else {
                Log.w("enable", "loc");
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 2000, 0, this);
               getLocation();

            }
        } else {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 2000, 0, this);
            getLocation();
        }
    }

    /**
     * True on API 23 and later, where location permissions are granted at runtime.
     */
    private boolean needToCheckPermission() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Only stores the newest fix; it does not trigger a new directions request or redraw the
     * route.
     */
    @Override
    public void onLocationChanged(Location location) {
        latLongCarPos = new LatLng(location.getLatitude(), location.getLongitude());

    }

    /**
     * Turns each parsed route into a list of points with a fixed width and color, but only the
     * options built for the last route survive the loop and get drawn.
     */
    @Override
    public void googleDirections(JSONObject jsonObject) {
        DirectionsJSONParser parser = new DirectionsJSONParser();
        PolylineOptions lineOptions = null;
        ArrayList<LatLng> points = null;
        List<List<HashMap<String, String>>> routes = parser.parse(jsonObject);
        // An empty route list leaves points null, so the check below draws nothing and keeps the
        // old line.
        for (int i = 0; i < routes.size(); i++) {
            points = new ArrayList<>();
            lineOptions = new PolylineOptions();
            List<HashMap<String, String>> path = routes.get(i);

            for (int j = 0; j < path.size(); j++) {
                HashMap point = (HashMap) path.get(j);


                // Each point map holds lat and lng as strings, so a non-numeric value throws
                // NumberFormatException here.
                double lat = Double.parseDouble((String) point.get("lat"));
                double lng = Double.parseDouble((String) point.get("lng"));
                LatLng position = new LatLng(lat, lng);

                points.add(position);
            }

            lineOptions.addAll(points);
            lineOptions.width(7);
            lineOptions.color(Color.parseColor("#303f9f"));
        }

        // The old line is removed only once a non-empty replacement exists, so a failed or empty
        // reply keeps the previous route visible.
        if (points != null && !points.isEmpty()) {
            removePolylines();
            polylineFinal = googleMap.addPolyline(lineOptions);
        }
    }

    /**
     * Lists the private plates collected when the map became ready; the button that opens it is
     * visible only when that query found rows.
     */
    public void showPrivateAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_private));
        builder.setMessage(privateVehicles);
        builder.setPositiveButton(getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }
}
