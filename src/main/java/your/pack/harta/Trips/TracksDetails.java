/*
 * Shows one vehicle's trips for a single day as a list and on a Google map, with a route polyline,
 * start and stop markers and optional event pins. onCreate reads the Trips filter and an optional
 * preselected track id, then waits for the map before getData runs. getData picks the day's
 * tracks, draws the positions already stored in Realm and requests the missing ones through
 * ServerAPI. The TripsDelegate callbacks count down positionsCount and eventsCount and redraw once
 * a count reaches zero. The shared fields positions, eventsData, data and currentVehicleTrack
 * carry state between these steps, and map-loaded callbacks hold back drawing until the map has
 * rendered.
 */
package your.pack.harta.Trips;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import your.pack.harta.Interfaces.TripsDelegate;
import your.pack.harta.Objects.Filter;
import your.pack.harta.Objects.FilterType;
import your.pack.harta.Objects.TrackEvent;
import your.pack.harta.Objects.TrackPosition;
import your.pack.harta.Objects.Vehicle;
import your.pack.harta.Objects.VehicleTracks;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class TracksDetails extends Activity implements TripsDelegate {
    /**
     * Every track getData has accepted for the day, appended on each call; the first press of the
     * events button requests events for each entry.
     */
    ArrayList<VehicleTracks> vehicleTracks;
    ArrayList<LatLng> latLongs;
    RelativeLayout  backBtn,slideBtn;

    MapView mMapView;
    TextView headerTxt,plateNr,showAll;
    ListView tracksList;
    LinearLayout bottomLay;
    /**
     * The day's tracks shown in the list, sorted by start time. A list row's position indexes
     * straight into it, and the day's start and stop markers come from its first and last entries.
     */
    ArrayList<VehicleTracks> data;
    ImageView reloadBtn,hideEventsBtn,hideBtn;
    private GoogleMap googleMap;
    VehicleTracks currentVehicleTrack;
    /**
     * Track id from the intent, 0 when none was passed. While it is nonzero, a map-loaded callback
     * zooms to that track once and then sets it back to 0, so later map loads leave the camera
     * alone.
     */
    int trackId = 0;
    /**
     * Set true once an events request has gone out; it decides whether getData's or showEvents'
     * map-loaded callback does the one-time zoom to the preselected track.
     */
    boolean getEvents = false;
    /**
     * Number of event requests still outstanding; vehicleTrackEvents and trackDownloadError draw
     * the pins when it drops to 0 or below.
     */
    int eventsCount=0;
    /**
     * Number of position downloads still outstanding; once it reaches 0 or below, the full
     * polyline is rebuilt from Realm and the progress dialog is dismissed.
     */
    int positionsCount =0;
    ProgressDialog progressDialog;
    Realm realm;
    Filter filter;

    String intentDate;
    /**
     * Points of the polyline currently drawn: either every track of the day in data order, or the
     * single track chosen in showTrack.
     */
    List<LatLng> positions;
    /**
     * firstTime stays true until events have been requested once, isVisible mirrors the bottom
     * panel, and hideEvents set to true keeps event pins off the map.
     */
    Boolean firstTime,isVisible,hideEvents;
    /**
     * Events loaded from Realm by showEvents for the tracks in data; the map draws pins from it
     * whenever hideEvents is false.
     */
    ArrayList<TrackEvent> eventsData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trucks_details);
        // Keeps the display awake while this screen is in front.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // One Realm instance serves the whole activity and is closed in onDestroy, so the queries
        // in the callbacks run on this instance.
        realm = Realm.getDefaultInstance();
        // Registers this activity as the trips delegate so download results reach the callbacks
        // below; onDestroy clears the registration only if it still points here.
        ServerAPI.getInstance().tripsDelegate = this;

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("iTrack Vehicle Tracking");
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so the dialog stays up until a count reaches zero or an error callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        hideEvents = true;
        firstTime = true;
        hideEventsBtn = (ImageView)findViewById(R.id.hideEventsBtn);
        showAll = (TextView)findViewById(R.id.showAll);
        hideBtn = (ImageView)findViewById(R.id.hideBtn);
        slideBtn = (RelativeLayout) findViewById(R.id.slideBtn);
        bottomLay = (LinearLayout)findViewById(R.id.bottomLay);
        mMapView = (MapView) findViewById(R.id.mapView);
        // MapView needs the activity lifecycle forwarded by hand; onCreate followed by onResume
        // starts rendering now, and the overrides at the end forward the later events.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        isVisible = true;
        headerTxt = (TextView)findViewById(R.id.headerDate);
        plateNr = (TextView)findViewById(R.id.plateNr);
        backBtn = (RelativeLayout)findViewById(R.id.nrOfVehicles);
        tracksList = (ListView)findViewById(R.id.listView);
        reloadBtn = (ImageView)findViewById(R.id.reloadBtn);
        positions = new ArrayList<>();
        latLongs = new ArrayList<>();
        eventsData = new ArrayList<>();
        vehicleTracks = new ArrayList<>();

        // A filter of type Trips must exist: findFirst returns null when none matches, and the
        // next query reads its vehicleID.
        filter =  realm.where(Filter.class)
                .equalTo("type",FilterType.Trips)
                .findFirst();

        Vehicle vehiclePlate = realm.where(Vehicle.class)
                .equalTo("vehicleID",filter.realmGet$vehicleID())
                .findFirst();

        plateNr.setText(vehiclePlate.realmGet$vehiclePlate());
        Log.w("plate",vehiclePlate.realmGet$vehiclePlate());
        // The default of 0 means no track was preselected and the whole day is shown.
        trackId = getIntent().getIntExtra("trackId",0);

        if (trackId != 0) {


            // Looked up directly in Realm, unlike the copied list items; it becomes the track that
            // the deferred zoom in getData or showEvents opens.
            currentVehicleTrack = realm.where(VehicleTracks.class)
                    .equalTo("trackId", trackId)
                    .findFirst();
             Log.w("trackIDIntent",""+currentVehicleTrack.realmGet$trackId());

        }

        // getData draws on googleMap, so it may run only after the map is ready and the field is
        // set.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                getData();
            }
        });


        // Flips event visibility. The first press starts from hideEvents true, so it turns pins on
        // and requests events for every collected track, setting eventsCount to the number of
        // requests so that vehicleTrackEvents draws after the last reply.
        hideEventsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEvents = !hideEvents;

                if (firstTime) {
                    eventsCount = vehicleTracks.size();
                    for (VehicleTracks vehicleTrack : vehicleTracks) {
                        getEvents( vehicleTrack);
                    }
                    firstTime = false;
                }else {
                    // Later presses fetch nothing: they redraw from eventsData, either the
                    // selected track or the whole day.
                    if (currentVehicleTrack != null){
                        showTrack(currentVehicleTrack);
                    }else {
                        googleMap.clear();
                        positions.clear();
                        latLongs.clear();
                        getData();
                        currentVehicleTrack = null;
                    }
                }

            }
        });

        // Slides the bottom list panel out or back in and swaps the handle icon to match.
        slideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVisible){
                    bottomLay.startAnimation(AnimationUtils.loadAnimation(TracksDetails.this,R.anim.slide_down));
                    bottomLay.setVisibility(View.GONE);
                    hideBtn.setImageResource(R.drawable.itrack_tracks_sub_expand_icon);
                    isVisible = false;
                }else {
                    bottomLay.startAnimation(AnimationUtils.loadAnimation(TracksDetails.this,R.anim.slide_up));
                    bottomLay.setVisibility(View.VISIBLE);
                    hideBtn.setImageResource(R.drawable.itrack_tracks_splitter_expand_icon);
                    isVisible = true;
                }
            }
        });
        // Positions match data indices because the adapter was built from data after sorting.
        tracksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VehicleTracks item = data.get(position);
                currentVehicleTrack = item;
                Log.w("trackID",""+item.realmGet$trackId());
                showTrack(item);
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clears the map and point lists and rebuilds the day. currentVehicleTrack is reset after
        // getData returns but before the map-loaded callback that getData registered can read it,
        // so that callback treats the day as unselected.
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleMap.clear();
                positions.clear();
                latLongs.clear();
                getData();
                currentVehicleTrack = null;
            }
        });
        showAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleMap.clear();
                positions.clear();
                latLongs.clear();
                currentVehicleTrack = null;
                // getData runs only on the next map-loaded event rather than straight away.
                googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        getData();
                    }
                });
            }
        });
    }


    public void getData() {
        // The intent's date uses the pattern yyyy-MM-dd HH:mm:ss; the header shows its day number
        // and full month name. If the date fails to parse, the header keeps its old text.
        String stringExtra = getIntent().getStringExtra("date");
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = input.parse(stringExtra);
            String day = (String)  android.text.format.DateFormat.format("dd", date);
            String monthString  = (String) android.text.format.DateFormat.format("MMMM",  date);
            headerTxt.setText(day + " " + monthString);
            Log.w("header",day + " " + monthString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        intentDate = stringExtra;
        // All tracks of the filtered vehicle, copied out of Realm so that later edits of the list
        // items leave the database alone.
        RealmResults<VehicleTracks> real = realm.where(VehicleTracks.class).equalTo("vehicleId",filter.realmGet$vehicleID()).findAll();

        List<VehicleTracks> list = realm.copyFromRealm(real);
        // A new list on each call, so the list view shows only the current day's tracks.
        data = new ArrayList<>();

        try {
            // Builds the day's window from the same intent date. A time of 14:30:00 gives 00:00:00
            // to 23:59:59 on that day, so a track running from 23:50:00 to 00:10:00 the next day
            // is left out because its end lies after date2.
            SimpleDateFormat sdfm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = sdfm.parse(stringExtra);
            date1.setHours(0);
            date1.setMinutes(0);
            date1.setSeconds(0);
            Date date2 = sdfm.parse(stringExtra);
            date2.setHours(23);
            date2.setMinutes(59);
            date2.setSeconds(59);

            // Reset here because no event requests are pending when the day is rebuilt.
            eventsCount = 0;

            for (VehicleTracks item : list){
                // for not showing the trips with 0 distance
                if (item.realmGet$distanceKm() != 0) {
                    Date dateDB = sdfm.parse(item.realmGet$startDateTime());
                    Date end = sdfm.parse(item.realmGet$endDateTime());


                    // Only tracks that both start and end inside the day are kept. Tracks with a
                    // distance of 0 were already skipped above.
                    if (dateDB.getTime() >= date1.getTime() && end.getTime() <= date2.getTime()) {


                        data.add(item);
                    // No stored positions means a download: the path depends on the isV3
                    // preference, each request raises positionsCount, and the dialog is shown
                    // once. Stored positions are appended to positions at once.
                    RealmResults<TrackPosition> posData = realm.where(TrackPosition.class).equalTo("trackId", item.realmGet$trackId()).findAll();
                    if (posData.size() == 0) {
                        String request = Prefs.getBoolean("isV3", false) == true ? "vehicle/trackPositions?" + "vehicleId="+item.realmGet$vehicleId()+"&trackId="+item.realmGet$trackId() : "/vehicleTrackPositions?vehicleId="+item.realmGet$vehicleId()+"&trackId="+item.realmGet$trackId();
                        ServerAPI.getInstance().requestWithParam( request,item.realmGet$trackId());
                        positionsCount += 1;
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        Log.w("date","enter1");
                    } else {
                        Log.w("date","enter2");
                        // This local name hides the field data inside the else block; it holds
                        // only this track's positions.
                        RealmResults<TrackPosition> data = realm.where(TrackPosition.class).equalTo("trackId", item.realmGet$trackId()).findAll();

                        for (TrackPosition position : data) {
                            positions.add(new LatLng(position.realmGet$latitude(), position.realmGet$longitude()));
                        }
                    }
                    vehicleTracks.add(item);

                    }
                }
            }

            // Sorts by comparing start times as text. With the fixed pattern, text order equals
            // time order, for example 08:05:00 comes before 14:30:00.
            Collections.sort(data,new Sort());

             // The adapter is set after sorting so list rows and data indices agree for the click
             // listener.
             AdapterTracks tracksAdapter = new AdapterTracks(this,data);
            tracksList.setAdapter(tracksAdapter);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Drawing waits for the map to finish rendering, since a bounds camera update needs a
        // laid-out map. Each call replaces the previously registered load callback.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The whole day is drawn when no track is selected or the selected track has a
                // start or an end coordinate.
                boolean showALL = currentVehicleTrack == null || currentVehicleTrack.realmGet$startLatitude() != null  || currentVehicleTrack.realmGet$endLatitude() != null;
                Log.w("showALL",""+showALL);
                if (showALL) {
                    // positions is empty while every track is still downloading; in that case
                    // vehicleTrackPositionsOK draws the line later.
                    if (!positions.isEmpty()) {
                        googleMap.clear();
                        Log.w("drawPolyLineOnMap","setOnMapLoadedCallback");
                        drawPolyLineOnMap(positions);
                    }
                    // draw start and stop trips

                    try {
                        // The start marker uses the first track's start point and the stop marker
                        // the last track's end point. When data is empty, get throws, and the
                        // catch skips both markers.
                        VehicleTracks item = data.get(0);
                        if (item.realmGet$startLatitude() != null) {
                            googleMap.addMarker(new MarkerOptions().position(new LatLng(item.realmGet$startLatitude(), item.realmGet$startLongitude()))
                                    .title(item.realmGet$startAddress())
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.starttrack_mare)));
                        }

                        VehicleTracks item2 = data.get(data.size() - 1);
                        if (item2.realmGet$endLatitude() != null) {
                            googleMap.addMarker(new MarkerOptions().position(new LatLng(item2.realmGet$endLatitude(), item2.realmGet$endLongitude()))
                                    .title(item2.realmGet$endAddress())
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.stoptrack_mare)));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    Log.w("enter","OnMap");
                    // draw events
                    if (!eventsData.isEmpty()) {
                        if (!hideEvents) {
                            for (int j = 0; j < eventsData.size(); j++) {
                                TrackEvent event = eventsData.get(j);
                                // The event value picks the pin icon; a value that matches none of
                                // the five texts gets no pin.
                                if (event.realmGet$eventValue().equals("Motor Pornit")) {
                                    googleMap.addMarker(new MarkerOptions().position(new LatLng(event.realmGet$latitude(), event.realmGet$longitude()))
                                            .title(event.realmGet$eventValue())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_on)));
                                } else if (event.realmGet$eventValue().equals("Harsh Brake")) {
                                    googleMap.addMarker(new MarkerOptions().position(new LatLng(event.realmGet$latitude(), event.realmGet$longitude()))
                                            .title(event.realmGet$eventValue())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                                } else if (event.realmGet$eventValue().equals("Harsh Corner")) {
                                    googleMap.addMarker(new MarkerOptions().position(new LatLng(event.realmGet$latitude(), event.realmGet$longitude()))
                                            .title(event.realmGet$eventValue())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                                } else if (event.realmGet$eventValue().equals("Motor Oprit")) {
                                    googleMap.addMarker(new MarkerOptions().position(new LatLng(event.realmGet$latitude(), event.realmGet$longitude()))
                                            .title(event.realmGet$eventValue())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_off)));
                                } else if (event.realmGet$eventValue().equals("Harsh Acceleration")) {
                                    googleMap.addMarker(new MarkerOptions().position(new LatLng(event.realmGet$latitude(), event.realmGet$longitude()))
                                            .title(event.realmGet$eventValue())
                                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_speeding)));
                                }
                            }
                        }
                    }
                }

                // The one-time zoom for a track passed in the intent runs here only if no events
                // request has been sent; otherwise showEvents' callback does it.
                if (trackId != 0 && getEvents == false) {
                    if (currentVehicleTrack != null) {
                        try {
                            // Delayed 300 ms so the day's drawing above is on the map before it is
                            // replaced.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Log.w("enter", "firstSTep");
                                    Log.w("currentVehicleTrack", ""+currentVehicleTrack.realmGet$trackId());
                                    // A selected track with neither a start nor an end coordinate
                                    // cannot be framed, so the camera moves to a fixed point at
                                    // zoom 6 instead.
                                    boolean showAll = currentVehicleTrack != null  && currentVehicleTrack.realmGet$startLatitude() == null  && currentVehicleTrack.realmGet$endLatitude() == null;
                                    if (showAll) {
                                        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(45.9432, 24.9668), 6);
                                        googleMap.animateCamera(center);
                                    }else {
                                        showTrack(currentVehicleTrack);
                                    }
                                    // Cleared so that later map loads don't zoom again.
                                    trackId = 0;
                                    getEvents = false;
                                }
                            }, 300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void vehicleTracksOK() {

    }

    /**
     * Called once per finished position download.
     */
    @Override
    public void vehicleTrackPositionsOK() {
        // Nothing is drawn until the last download finishes. With three tracks missing,
        // positionsCount is 3 and only the third call brings it to 0 and rebuilds the polyline.
        positionsCount -=1;
        if (positionsCount <= 0) {
            positions.clear();
            for (int i = 0; i < data.size(); i++) {
                VehicleTracks item = data.get(i);
                if (item.realmGet$distanceKm() != 0) {
                    RealmResults<TrackPosition> trackPposData = realm.where(TrackPosition.class).equalTo("trackId", item.realmGet$trackId()).findAll();
                    List<TrackPosition> data = realm.copyFromRealm(trackPposData);
                    for (TrackPosition position : data) {
                        positions.add(new LatLng(position.realmGet$latitude(), position.realmGet$longitude()));
                    }
                }
            }
            Log.w("drawPolyLineOnMap","vehicleTrackPositionsOK");
           // Same rule as in getData: the full day is drawn unless the selected track has no start
           // or end coordinates.
           boolean showAll = currentVehicleTrack == null || currentVehicleTrack.realmGet$startLatitude() != null || currentVehicleTrack.realmGet$endLatitude() != null;
            if (showAll) {
                drawPolyLineOnMap(positions);
            }
            progressDialog.dismiss();
        }
    }

    @Override
    public void vehicleTracksEmpty() {

    }

    /**
     * Called once per finished events download; the pins are drawn after the last one.
     */
    @Override
    public void vehicleTrackEvents() {
        eventsCount -= 1;
        if (eventsCount <=0) {
            showEvents();
            progressDialog.dismiss();
        }
    }

    /**
     * The failing request is recognised by text in msg. Event errors count down like a success,
     * position errors count down and draw whatever is stored, and any other error closes the
     * dialog and shows the alert.
     */
    @Override
    public void trackDownloadError(String msg) {
        // A failed events request still counts as done, so the pins for the other tracks still
        // appear.
        if (msg.contains("vehicleTrackEvents") || msg.contains("trackEvents")) {
            eventsCount -= 1;
            if (eventsCount <=0) {
                showEvents();
                progressDialog.dismiss();
            }
        }else if (msg.contains("TrackPositions") ||  msg.contains("trackPositions")){
            // Unlike vehicleTrackPositionsOK, this path draws the stored points whatever track is
            // selected, then shows the alert.
            positionsCount -= 1;
            if (positionsCount <= 0) {
                positions.clear();
                for (int i = 0; i < data.size(); i++) {
                    VehicleTracks item = data.get(i);
                    if (item.realmGet$distanceKm() != 0) {
                        RealmResults<TrackPosition> trackPposData = realm.where(TrackPosition.class).equalTo("trackId", item.realmGet$trackId()).findAll();
                        List<TrackPosition> data = realm.copyFromRealm(trackPposData);
                        for (TrackPosition position : data) {
                            positions.add(new LatLng(position.realmGet$latitude(), position.realmGet$longitude()));
                        }
                    }
                }
                Log.w("drawPolyLineOnMap","trackDownloadError");
                drawPolyLineOnMap(positions);
                progressDialog.dismiss();
                showDialog();
            }
        }else {
            // Errors outside track events and positions only close the dialog and show the alert;
            // neither counter changes.
            progressDialog.dismiss();
            showDialog();
        }

    }
    /**
     * General alert with a single Ok button that only closes it.
     */
    public void showDialog() {
        AlertDialog.Builder alertDialog;
        // From API 21 the dialog is built with the platform Material dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog);
        } else {
            alertDialog = new AlertDialog.Builder(this);
        }
        alertDialog.setTitle(getString(R.string.app_name));
        alertDialog.setMessage(getString(R.string.alert_message));
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.show();
    }

    /**
     * An empty list draws nothing and leaves the camera where it is. Callers clear the map first,
     * since this only adds.
     */
    public void drawPolyLineOnMap(List<LatLng> list) {
        if (!list.isEmpty()) {

            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(Color.BLUE);
            polyOptions.width(5);
            polyOptions.addAll(list);

            googleMap.addPolyline(polyOptions);
            // The bounds cover every point, so the camera frames the whole line.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : list) {
                builder.include(latLng);
            }
            final LatLngBounds bounds = builder.build();
            try {
                // Frames the line with 200 px padding; if building or applying that update throws,
                // the catch tries again with 80 px.
                CameraUpdate carbonMonoxideRegionLatLng= CameraUpdateFactory.newLatLngBounds(bounds, 200);
                googleMap.animateCamera(carbonMonoxideRegionLatLng);
            }catch (Exception e) {
                CameraUpdate adj= CameraUpdateFactory.newLatLngBounds(bounds, 80);
                googleMap.animateCamera(adj);
            }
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
     * The map and Realm are released here, so no callback may use them after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only if still pointing here, so a delegate set later by another screen stays
        // registered.
        if (ServerAPI.getInstance().tripsDelegate == this) {
            ServerAPI.getInstance().tripsDelegate = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
    /**
     * Orders tracks by startDateTime text, which matches time order because every value has the
     * same fixed layout.
     */
    public class Sort implements Comparator <VehicleTracks>
    {
        @Override
        public int compare(VehicleTracks o1, VehicleTracks o2) {
            return  o1.realmGet$startDateTime().compareTo(o2.realmGet$startDateTime());
        }
    }

    @Override
    public void vehiclesDailyOK(ArrayList arrayList) {

    }
    /**
     * Draws one track alone: its stored positions, its own event pins if shown, and start and stop
     * markers. A null track leaves the map untouched.
     */
    public void showTrack (VehicleTracks item) {
        if (item == null) {
            return;
        }
        positions.clear();
        latLongs.clear();
        googleMap.clear();
        // Points come from Realm only. A track whose positions were never downloaded draws no
        // line.
        RealmResults<TrackPosition> trackPposData = realm.where(TrackPosition.class).equalTo("trackId", item.realmGet$trackId()).findAll();
        List<TrackPosition> trackData = realm.copyFromRealm(trackPposData);
        for (TrackPosition position : trackData) {
            positions.add(new LatLng(position.realmGet$latitude(), position.realmGet$longitude()));
        }
        Log.w("drawPolyLineOnMap","showTrack");
        drawPolyLineOnMap(positions);
        // Events
        if (!hideEvents) {
            // Only events whose trackId equals this track's are pinned.
            for (TrackEvent eventItem : eventsData) {
                if (eventItem.realmGet$trackId().equals(item.realmGet$trackId())) {
                    if (eventItem.realmGet$eventValue().equals("Motor Pornit")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventItem.realmGet$latitude(), eventItem.realmGet$longitude()))
                                .title(eventItem.realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_on)));
                    } else if (eventItem.realmGet$eventValue().equals("Harsh Brake")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventItem.realmGet$latitude(), eventItem.realmGet$longitude()))
                                .title(eventItem.realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                    } else if (eventItem.realmGet$eventValue().equals("Harsh Corner")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventItem.realmGet$latitude(), eventItem.realmGet$longitude()))
                                .title(eventItem.realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                    } else if (eventItem.realmGet$eventValue().equals("Motor Oprit")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventItem.realmGet$latitude(), eventItem.realmGet$longitude()))
                                .title(eventItem.realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_off)));
                    } else if (eventItem.realmGet$eventValue().equals("Harsh Acceleration")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventItem.realmGet$latitude(), eventItem.realmGet$longitude()))
                                .title(eventItem.realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_speeding)));
                    }
                }
            }
        }
        // Start and stop markers sit at the first and last recorded positions, not at the track's
        // start and end coordinates. With no positions, get(0) throws and the catch moves the
        // camera to a fixed point at zoom 6.
        try {
            TrackPosition firstItem = trackData.get(0);
            googleMap.addMarker(new MarkerOptions().position(new LatLng(firstItem.realmGet$latitude(), firstItem.realmGet$longitude()))
                    .title(item.realmGet$startAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.starttrack_mare)));

            TrackPosition lastItem = trackData.get(trackData.size() - 1);
            googleMap.addMarker(new MarkerOptions().position(new LatLng(lastItem.realmGet$latitude(), lastItem.realmGet$longitude()))
                    .title(item.realmGet$endAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.stoptrack_mare)));
        }catch (Exception e) {
            e.printStackTrace();
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(45.9432, 24.9668), 6);
            googleMap.animateCamera(center);
        }
    }
    /**
     * Requests the events of one track. The path depends on the isV3 preference, and the matching
     * callback is vehicleTrackEvents or trackDownloadError.
     */
    public void getEvents(VehicleTracks vehicle) {
        String request = Prefs.getBoolean("isV3", false) == true ? "vehicle/trackEvents?" + "vehicleId="+vehicle.realmGet$vehicleId()+"&trackId="+vehicle.realmGet$trackId() : "/vehicleTrackEvents?vehicleId="+vehicle.realmGet$vehicleId()+"&trackId="+vehicle.realmGet$trackId();
        ServerAPI.getInstance().requestWithParam(request,vehicle.realmGet$trackId());
        // Tells getData's map-loaded callback to leave the preselected-track zoom to showEvents.
        getEvents = true;
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }
    /**
     * Loads the events of every track in data from Realm into eventsData, then draws them if no
     * track is selected.
     */
    public void showEvents () {
        // Appends to eventsData without clearing it first.
        for (int i = 0; i < data.size(); i++) {
            VehicleTracks vehicle = data.get(i);
            RealmResults<TrackEvent> realm_events = realm.where(TrackEvent.class).equalTo("trackId",vehicle.realmGet$trackId()).findAll();
            List<TrackEvent> eventsList = realm.copyFromRealm(realm_events);
            eventsData.addAll(eventsList);
        }
        // With a track selected, nothing is drawn here; the load callback below redraws that track
        // through showTrack, which includes its pins.
        if (currentVehicleTrack == null && !eventsData.isEmpty()) {
            if (!hideEvents) {
                for (int j = 0; j < eventsData.size(); j++) {
                    TrackEvent event = eventsData.get(j);
                    if (event.realmGet$eventValue().equals("Motor Pornit")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventsData.get(j).realmGet$latitude(), eventsData.get(j).realmGet$longitude()))
                                .title(eventsData.get(j).realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_on)));
                    } else if (event.realmGet$eventValue().equals("Harsh Brake")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventsData.get(j).realmGet$latitude(), eventsData.get(j).realmGet$longitude()))
                                .title(eventsData.get(j).realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                    } else if (event.realmGet$eventValue().equals("Harsh Corner")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventsData.get(j).realmGet$latitude(), eventsData.get(j).realmGet$longitude()))
                                .title(eventsData.get(j).realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_cornering)));
                    } else if (event.realmGet$eventValue().equals("Motor Oprit")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventsData.get(j).realmGet$latitude(), eventsData.get(j).realmGet$longitude()))
                                .title(eventsData.get(j).realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_engine_off)));
                    } else if (event.realmGet$eventValue().equals("Harsh Acceleration")) {
                        googleMap.addMarker(new MarkerOptions().position(new LatLng(eventsData.get(j).realmGet$latitude(), eventsData.get(j).realmGet$longitude()))
                                .title(eventsData.get(j).realmGet$eventValue())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_speeding)));
                    }
                }
            }

            // Same day-level start and stop markers as in getData; an empty data list throws and
            // is caught.
            try {
                VehicleTracks firstItem = data.get(0);
                if (firstItem.realmGet$startLatitude() != null) {
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(firstItem.realmGet$startLatitude(), firstItem.realmGet$startLongitude()))
                        .title(firstItem.realmGet$startAddress())
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.starttrack_mare)));
                }

                VehicleTracks lastItem = data.get(data.size() - 1);
                if (lastItem.realmGet$endLatitude() != null) {
                    googleMap.addMarker(new MarkerOptions().position(new LatLng(lastItem.realmGet$endLatitude(), lastItem.realmGet$endLongitude()))
                            .title(lastItem.realmGet$endAddress())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.stoptrack_mare)));
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Registered after drawing so that a selected track replaces the day view once the map has
        // loaded.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A preselected track waits 300 ms; a track chosen from the list waits 100 ms.
                // Both reset trackId and getEvents afterwards.
                if (trackId != 0 && getEvents == true) {
                    if (currentVehicleTrack != null) {
                        try {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Log.w("enter", "secSTep");
                                    showTrack(currentVehicleTrack);
                                    trackId = 0;
                                    getEvents = false;
                                }
                            }, 300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // Without a selected track nothing is redrawn, and the pins drawn above stay
                    // on the map.
                    if (currentVehicleTrack != null) {
                        try {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Log.w("enter", "secSTep");
                                    showTrack(currentVehicleTrack);
                                    trackId = 0;
                                    getEvents = false;
                                }
                            }, 100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
