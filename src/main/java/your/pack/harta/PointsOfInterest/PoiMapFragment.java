/*
 * Shows the stored points of interest on a Google map and lets the user filter, search, inspect,
 * share and route to them. onCreateView opens Realm, wires the buttons and, once the map is ready,
 * calls getData, which applies the PoiList filter and the typed search text to rebuild pois;
 * showData then draws each one and frames the camera. Tapping a marker or calling showPoi sets
 * currentPoi and fills the info panel, fetching and saving a missing address. The Realm instance,
 * googleMap and currentPoi are shared by every handler, and onDestroyView closes Realm and
 * unregisters the directions delegate.
 */
package your.pack.harta.PointsOfInterest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.Interfaces.GoogleDirectionsDelegate;
import your.pack.harta.LiveFleetFragment.StreetView;
import your.pack.harta.MainActivity;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.Poi;
import your.pack.harta.Objects.PoiCategory;
import your.pack.harta.R;
import your.pack.harta.Utils.DirectionsJSONParser;
import your.pack.harta.Utils.GPSTracker;
import your.pack.harta.Utils.ServerAPI;

/**
 * Registers as ServerAPI's directions delegate so route responses arrive in googleDirections, and
 * as a LocationListener whose fixes update latLongCarPos.
 */
public class PoiMapFragment extends Fragment implements GoogleDirectionsDelegate,LocationListener {
    /**
     * Opened in onCreateView and closed in onDestroyView; every query, transaction and callback
     * here uses this one instance.
     */
    Realm realm;
    MapView mMapView;
    LinearLayout vehicleInfoLay;
    ImageView shareBtn, streetViewBtn, filterBtn, proximityBtn, reportsBtn, alertsBtn, showMe;
    TextView closeInfoBtn, poiName, addressTxt, getDirections, mapTypeBtn;
    TextView poiNr, poiRadius, poiType;
    EditText searchedAddressTxt;
    private GoogleMap googleMap;
    DialogPlus shareDialog;
    /**
     * poiList holds detached copies of every stored POI, and pois is the filtered subset that is
     * on the map; the marker click handler searches pois.
     */
    List<Poi> poiList, pois;
    Context context;
    /**
     * The POI shown in the info panel. It is set by a marker click or by showPoi, and the share,
     * directions and proximity buttons read it.
     */
    Poi currentPoi;
    /**
     * The route line added by googleDirections, kept so that closing the info panel can remove it.
     */
    Polyline polylineFinal;
    /**
     * Last known device position, written by getLocation and onLocationChanged and read by showMe.
     */
    LatLng latLongCarPos;
    LocationManager locationManager;
    /**
     * Total number of stored POIs, fixed at view creation, used as the denominator of the
     * "shown/total" label.
     */
    int poiCount = 0;
    /**
     * Current search text, updated on every keystroke and read by getData. Empty means no text
     * filter.
     */
    String searchedText = "";
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.poi_map_fragment, container, false);
        realm=Realm.getDefaultInstance();
        // Routes directions responses to googleDirections; onDestroyView undoes this only if this
        // fragment is still the delegate.
        ServerAPI.getInstance().googleDirectionsDelegate=this;
        RealmResults<Poi> poiRealmResults = realm.where(Poi.class).findAll();
        poiCount = poiRealmResults.size();
        // copyFromRealm returns detached copies, so later Realm changes (the addresses the list
        // looks up) reach poiList when getData copies the POIs again. poiCount is the total in
        // the "shown/total" label.
        poiList = realm.copyFromRealm(poiRealmResults);
        pois = new ArrayList<>();
        mMapView = (MapView) v.findViewById(R.id.mapView);
        mMapView.onCreate(savedInstanceState);
        vehicleInfoLay = (LinearLayout) v.findViewById(R.id.infoLay);
        closeInfoBtn = (TextView) v.findViewById(R.id.closeInfo);
        poiName = (TextView) v.findViewById(R.id.poiName);
        addressTxt = (TextView) v.findViewById(R.id.addressTxt);
        streetViewBtn = (ImageView) v.findViewById(R.id.streetViewBtn);
        filterBtn = (ImageView) v.findViewById(R.id.filter);
        shareBtn = (ImageView) v.findViewById(R.id.shareBtn);
        proximityBtn = (ImageView) v.findViewById(R.id.proximityBtn);
        getDirections = (TextView) v.findViewById(R.id.getDirectionsBtn);
        showMe = (ImageView) v.findViewById(R.id.showMyLoc);
        poiNr = (TextView) v.findViewById(R.id.poiNr);
        poiRadius = (TextView) v.findViewById(R.id.radiusTxt);
        poiType = (TextView) v.findViewById(R.id.poiType);
        searchedAddressTxt = (EditText) v.findViewById(R.id.searchedAddressTxt);
        // The info panel starts hidden and is shown only after a POI is selected, so buttons
        // inside it run with currentPoi set.
        vehicleInfoLay.setVisibility(View.GONE);
        // Forwarded here so the map draws. The fragment's own lifecycle callbacks forward the
        // rest of the MapView lifecycle.
        mMapView.onResume();
        // Initialization failures are only logged; map setup continues through getMapAsync.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // googleMap stays null until this callback runs, so getData and showData cannot draw
        // before it.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                getData();
                // The label is written once here, after the first getData. Example: 4 of 10 POIs
                // pass the filter, giving the "show" string followed by "4/10 POIs".
                poiNr.setText(context.getString(R.string.show) + " " +pois.size() + "/" + poiCount + " POIs");
                // Finds the tapped POI by exact coordinate equality with the marker position,
                // since markers carry no POI reference.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // The loop does not break, so if two shown POIs share coordinates, the
                        // last match in pois is the one the panel ends up showing.
                        for (final Poi p : pois){
                            if (p.realmGet$latitude().equals(marker.getPosition().latitude) && p.realmGet$longitude().equals(marker.getPosition().longitude)){
                                currentPoi = p;
                                vehicleInfoLay.setVisibility(View.VISIBLE);
                                poiName.setText(p.realmGet$poiName());
                                // An empty address triggers an asynchronous lookup. Otherwise the
                                // stored address is shown at once.
                                if (p.realmGet$address().isEmpty()) {
                                    ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(p.realmGet$latitude(), p.realmGet$longitude()), new GeocoderAddressCallback() {
                                        @Override
                                        public void onSuccessResponse(String address) {
                                            // The response may arrive after another POI was
                                            // selected. The identity check stops a stale address
                                            // from overwriting the panel, but the address is still
                                            // saved for p.
                                            if (currentPoi == p)
                                                addressTxt.setText(address);
                                            // Begins a transaction only if none is open, then
                                            // always commits, so the address is persisted to Realm
                                            // for later searches and taps.
                                            if(!realm.isInTransaction())
                                                realm.beginTransaction();
                                            p.realmSet$address(address);
                                            realm.copyToRealmOrUpdate(p);
                                            realm.commitTransaction();
                                        }
                                        @Override
                                        public void onErrorResponse() {

                                        }
                                    });
                                } else {
                                    addressTxt.setText(p.realmGet$address());
                                }
                                poiType.setText(currentPoi.realmGet$poiCategory().realmGet$categoryName());
                                poiRadius.setText(context.getString(R.string.radius) + " " + currentPoi.realmGet$radius() + " m");
                            }
                        }
                        // Returning false lets the map run its default marker behaviour as well as
                        // the panel update.
                        return false;
                    }
                });
            }
        });
        // Closing the panel also clears any drawn route. currentPoi keeps its value.
        closeInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleInfoLay.setVisibility(View.GONE);
                removePolylines();
            }
        });
        streetViewBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent i = new Intent(context,StreetView.class);
                // Coordinates are added only when a POI is selected, so StreetView can be opened
                // without extras.
                if (currentPoi != null){
                    i.putExtra("latitude", currentPoi.realmGet$latitude());
                    i.putExtra("longitude", currentPoi.realmGet$longitude());
                }
                startActivity(i);
            }
        });
        filterBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Needs the PoiList filter row to exist. needUpdate is cleared in a transaction
                // before the filter screen opens.
                Filter filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();
                realm.beginTransaction();
                filter.realmSet$needUpdate(false);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                Intent i = new Intent(context, FilterPoi.class);
                startActivity(i);
            }
        });
        getDirections.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Log.w("location->", "on");
                 // Builds a geo: URI centred on the POI with a labelled query. Example: latitude
                 // 44.4, longitude 26.1 and name Depot give geo:44.4,26.1?q=44.4%2C26.1(Depot),
                 // since Uri.encode escapes the comma but not the parentheses.
                 Uri gmmIntentUri = Uri.parse("geo:"+currentPoi.realmGet$latitude()+","+currentPoi.realmGet$longitude()+"?q="+ Uri.encode(currentPoi.realmGet$latitude()+","+currentPoi.realmGet$longitude()+"("+currentPoi.realmGet$poiName()+")"));
                 Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                 startActivity(Intent.createChooser(mapIntent, "Select your maps app"));
            }
        });

        // The share dialog is built once per view, and its SMS and email buttons are wired to it
        // below.
        shareDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.share_dialog))
                .setExpanded(true)
                .create();

        ImageView smsBtn = (ImageView) shareDialog.findViewById(R.id.smsBtn);
        smsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // The message carries the POI name and a maps.google.com query link at its
                // coordinates.
                smsIntent.putExtra("sms_body", "Check "+currentPoi.realmGet$poiName()+"`s location. http://maps.google.com/?q="+currentPoi.realmGet$latitude()+","+currentPoi.realmGet$longitude());
                startActivity(smsIntent);
                shareDialog.dismiss();
            }
        });
        ImageView emailBtn = (ImageView) shareDialog.findViewById(R.id.emailBtn);
        emailBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK starts the mail app in its own task.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.setType("vnd.android.cursor.item/email");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Check "+currentPoi.realmGet$poiName()+"`s location.");
                String emailText = "http://maps.google.com/?q="+currentPoi.realmGet$latitude()+","+currentPoi.realmGet$longitude();
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);
                startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
                shareDialog.dismiss();
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // Same text as the SMS body, offered to any app that accepts plain text through
                // the chooser.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Check "+currentPoi.realmGet$poiName()+"`s location. http://maps.google.com/?q="+currentPoi.realmGet$latitude()+","+currentPoi.realmGet$longitude());
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Select"));
            }
        });
        proximityBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Writes the selected POI's id into the Proximity filter and resets its vehicle id
                // to 0 before switching screens. The cast requires the host activity to be
                // MainActivity.
                Filter filter = realm.where(Filter.class).equalTo("type", FilterType.Proximity).findFirst();
                realm.beginTransaction();
                filter.realmSet$poiID(currentPoi.realmGet$poiId());
                filter.realmSet$vehicleID(0);
                realm.copyToRealmOrUpdate(filter);
                realm.commitTransaction();
                ((MainActivity)context).goToProximity();
            }
        });
        searchedAddressTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                return handled;

            }
        });
        searchedAddressTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke reruns the full filter. Exceptions are only logged, including the
                // case where the map is not ready yet and showData has no googleMap.
                searchedText = text.toString();
                try {
                    getData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        showMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refreshes latLongCarPos from GPSTracker first, so showMe centres on the newest
                // fix it has.
                getLocation();
                showMe();
            }
        });
        return v;
    }

    /**
     * Rebuilds pois from Realm using the PoiList filter and searchedText, then redraws through
     * showData. Needs the PoiList filter row to exist and googleMap to be ready.
     */
    public void getData() {
        pois.clear();
        Filter filter = realm.where(Filter.class).equalTo("type", FilterType.PoiList).findFirst();
        RealmResults<Poi> poiRealmResults = realm.where(Poi.class).findAll();
        poiList = realm.copyFromRealm(poiRealmResults);
        // The filter stores a comma-separated list of ids that are compared with each POI's
        // category id below. Entries that don't parse as integers are logged and skipped.
        String[] poiIds = filter.realmGet$poiIds().split(",");
        List<Integer> filteredIds = new ArrayList<>();
        for (int i = 0; i < poiIds.length; i++) {
            try {
                filteredIds.add(Integer.valueOf(poiIds[i]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no usable ids, nothing is shown.
        if (filteredIds.size() == 0) {
            pois.clear();
        } else if (filteredIds.size() == realm.where(PoiCategory.class).findAll().size() && searchedText.isEmpty()) {
            pois.addAll(poiRealmResults);
        } else {
            // The search text is folded the same way as each address below, so the two can be
            // compared.
            String query = Normalizer.normalize(searchedText.toLowerCase(), Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            for (Poi p : poiList) {
                if (filteredIds.contains(p.realmGet$poiCategoryId())) {
                    if (searchedText.isEmpty()) {
                        pois.add(p);
                    } else {
                        // The address and the typed text are folded. NFD splits accented letters
                        // into a base letter plus a combining mark, and the next lines drop the
                        // marks, so "Ștefan" becomes "stefan". The name is only lower-cased.
                        String translate = Normalizer.normalize(p.realmGet$address().toLowerCase(), Normalizer.Form.NFD);
                        translate = translate.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                        // A POI matches if its lower-cased name contains the lower-cased text, or
                        // its folded address contains the folded query. Example: typing "stefan"
                        // matches the address "Ștefan" but not the name "Ștefan".
                        if (p.realmGet$poiName().toLowerCase().contains(searchedText.toLowerCase()) || translate.contains(query)) {
                            pois.add(p);
                        }
                    }
                }
            }
        }
        // Redraws even when pois is empty, which clears the map.
        showData();
    }
    /**
     * Draws pois and moves the camera to them.
     */
    public void showData(){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Clearing removes every marker, circle and polyline, including a drawn route, before the
        // current set is drawn again.
        googleMap.clear();
        for (Poi p : pois){
            LatLng latLng = new LatLng(p.realmGet$latitude(), p.realmGet$longitude());
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource( R.drawable.itrack_map_poi_icon)));
            // The circle radius is the POI's stored radius in metres, the same value the panel
            // labels in m.
            googleMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .radius(p.realmGet$radius())
                    .strokeColor(Color.parseColor("#536130A0"))
                    .fillColor(Color.parseColor("#536130A0")));
            builder.include(new LatLng(p.realmGet$latitude(), p.realmGet$longitude()));
        }
        // A single POI is centred at zoom 16, because bounds around one point have no extent to
        // fit.
        if (pois.size() == 1){
            Poi p = pois.get(0);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p.realmGet$latitude(), p.realmGet$longitude()),16));
        } else {
            // With no POIs the bounds have no points and building them throws, and the catch
            // leaves the camera where it was.
            try {
                showRoute(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fits the camera to the bounds within an area of 85% of the screen width and 50% of its
     * height, with 12 px padding. Example: a 1080×1920 screen gives a 918×960 area.
     */
    public void showRoute(LatLngBounds latLng){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLng, (int) ((screenWidth * .85)), (int) ((screenHeight * 0.5)), 12));

    }
    /**
     * Geocodes the address text, asking for up to 5 matches, and centres the map at zoom 11 on the
     * first. A null or empty result leaves the camera unchanged, and an IOException is only
     * logged.
     */
    public void getLocationFromAddress(String strAddress){
        Geocoder coder = new Geocoder(getActivity());
        List<Address> address;
        LatLng p1 = null;
        try {
            address = coder.getFromLocationName(strAddress,5);
            if (address==null) {
                return;
            } else if (!address.isEmpty()){
                Address location = address.get(0);
                p1 = new LatLng(location.getLatitude(), location.getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(p1,11));
                Log.w("latlong", p1.latitude+" / "+ p1.longitude);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    private String getDirectionsUrl(LatLng origin,LatLng dest){
        String str_origin = "origin="+origin.latitude+","+origin.longitude;
        String str_dest = "destination="+dest.latitude+","+dest.longitude;
        String sensor = "sensor=false";
        String parameters = str_origin+"&"+str_dest+"&"+sensor;
        String output = "https://maps.googleapis.com/maps/api/directions/json";
        String url = output+"?"+parameters+"&key=YOUR_API_KEY";
        Log.w("url->", url);
        return url;
    }
    @Override
    public void googleDirections(JSONObject response) {
        // The parser returns a list of routes, each a list of maps with "lat" and "lng" strings.
        List<List<HashMap<String, String>>> result = new DirectionsJSONParser().parse(response);
        // Traversing through all the routes
        ArrayList<LatLng> points=null;
        PolylineOptions lineOptions = null;
        // lineOptions and points are replaced on each pass, so the polyline added after the loop
        // holds the last route in result.
        for(int i=0;i<result.size();i++){
            points = new ArrayList<LatLng>();
            lineOptions = new PolylineOptions();
            // Fetching i-th route
            List<HashMap<String, String>> path = result.get(i);
            // Fetching all the points in i-th route
            for(int j=0;j<path.size();j++){
                HashMap<String,String> point = path.get(j);
                double lat = Double.parseDouble(point.get("lat"));
                double lng = Double.parseDouble(point.get("lng"));
                LatLng position = new LatLng(lat, lng);
                points.add(position);
            }
            lineOptions.addAll(points);
            lineOptions.width(7);
            lineOptions.color(Color.parseColor("#303f9f"));
        }
        // A line is drawn only if that route has points. An empty result adds nothing and leaves
        // polylineFinal as it was.
        if ((points != null && !points.isEmpty())) {
            polylineFinal = googleMap.addPolyline(lineOptions);
        }
    }
    @Override
    public void onLocationChanged(Location location) {
        // Stores the new fix for showMe.
        latLongCarPos = new LatLng(location.getLatitude(),location.getLongitude());
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override
    public void onProviderEnabled(String provider) {}
    @Override
    public void onProviderDisabled(String provider) {}
    /**
     * Reads one position from GPSTracker. If it cannot get a location, latLongCarPos keeps its
     * previous value, which may be null.
     */
    public void getLocation(){
        GPSTracker gpsTracker = new GPSTracker(getActivity());
        if(gpsTracker.canGetLocation()){
            double lati=gpsTracker.getLatitude();
            double longi=gpsTracker.getLongitude();
            Log.w("GPS POS--", lati+" / "+longi);
            latLongCarPos = new LatLng(lati,longi);
        }
    }
    /**
     * Removes only the last route stored in polylineFinal. The field is not cleared, so a second
     * call calls remove on the same line again.
     */
    public void removePolylines(){
        if (polylineFinal != null){
            polylineFinal.remove();
        }
    }
    public void showMe() {
        // A null position or a zero latitude or longitude counts as having no fix, and the camera
        // is not moved. Otherwise it zooms to 11.
        if (latLongCarPos != null && latLongCarPos.latitude != 0 && latLongCarPos.longitude != 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLongCarPos.latitude, latLongCarPos.longitude), 11));
        }
    }
    /**
     * Opens the panel for p and zooms the map to it, in the same way as a marker click.
     */
    public void showPoi(final Poi p) {
        currentPoi = p;
        // currentPoi is set before this check, so if the view has not been created yet the
        // selection is still recorded and nothing else happens.
        if (vehicleInfoLay==null) {
            return;
        }
        vehicleInfoLay.setVisibility(View.VISIBLE);
        poiType.setText(currentPoi.realmGet$poiCategory().realmGet$categoryName());
        poiRadius.setText(context.getString(R.string.radius) + " " + currentPoi.realmGet$radius() + " m");
        poiName.setText(currentPoi.realmGet$poiName());
        // An empty address is fetched and saved through the same callback logic as in the marker
        // click handler.
        if (currentPoi.realmGet$address().isEmpty()) {
            ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(p.realmGet$latitude(), p.realmGet$longitude()), new GeocoderAddressCallback() {
                @Override
                public void onSuccessResponse(String address) {
                    if (currentPoi == p)
                        addressTxt.setText(address);
                    if(!realm.isInTransaction())
                        realm.beginTransaction();
                    p.realmSet$address(address);
                    realm.copyToRealmOrUpdate(p);
                    realm.commitTransaction();
                }
                @Override
                public void onErrorResponse() {

                }
            });
        } else {
            addressTxt.setText(currentPoi.realmGet$address());
        }
        // Zoom 16 matches the single-POI framing in showData.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentPoi.realmGet$latitude(), currentPoi.realmGet$longitude()), 16));
    }
    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the MapView, which does not follow the fragment lifecycle by
        // itself.
        mMapView.onResume();
    }
    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // mMapView is set to null in onDestroyView, so this callback can arrive without a map
        // view.
        if (mMapView != null)
            mMapView.onLowMemory();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the map and drops the reference. The null check in onLowMemory relies on this.
        mMapView.onDestroy();
        mMapView = null;
        // Clears the delegate only if it is still this fragment, so a delegate registered by
        // another screen is left in place.
        if (ServerAPI.getInstance().googleDirectionsDelegate == this)
            ServerAPI.getInstance().googleDirectionsDelegate = null;
        // Closed last, after the map callbacks are torn down, because handlers and address
        // callbacks write through this instance.
        realm.close();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string lookups, intents and the MainActivity cast. It is set before
        // onCreateView, so the handlers can use it.
        this.context = context;
    }
}
