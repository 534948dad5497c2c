/*
 * Shows one stored alert on a map screen. onCreate reads an alert id from the launching intent,
 * loads the matching Alert from the default Realm and fills the text views. It then asks the
 * MapView for a callback that drops a pin and moves the camera. When the alert has a latitude, its
 * address is fetched asynchronously and the share and street-view buttons stay usable; otherwise
 * they are hidden and a private-activity label is shown. The activity forwards its lifecycle
 * callbacks to the MapView and closes the Realm on destroy, while extractTime and extractDate
 * reformat the stored timestamp for the labels.
 */
package your.pack.harta.Alerts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import your.pack.harta.Interfaces.GeocoderAddressCallback;
import your.pack.harta.LiveFleetFragment.StreetView;
import your.pack.harta.Objects.Alert;
import your.pack.harta.R;
import your.pack.harta.Utils.ServerAPI;

public class AlertsOnMap extends Activity {

    MapView mMapView;
    private GoogleMap googleMap;
    RelativeLayout backBtn;
    TextView plateNr, timeTxt, alertType, alertMessage, dateTxt,addressTxt,plateNrTop,closeBtn;
    LinearLayout alertInfo;
    ImageView shareBtn,streetView;
    /**
     * Opened in onCreate and closed in onDestroy; the alert and every listener that reads it
     * depend on it staying open until then.
     */
    Realm realm;
    /**
     * Realm-managed object loaded in onCreate and read again by the map callback and the click
     * listeners, so it is only usable while realm is open.
     */
    Alert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alerts_on_map_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        realm = Realm.getDefaultInstance();
        mMapView = (MapView) findViewById(R.id.mapView);
        // The MapView must receive the activity's lifecycle calls, starting with onCreate here
        // before getMapAsync is used further down.
        mMapView.onCreate(savedInstanceState);
        backBtn = (RelativeLayout) findViewById(R.id.nrOfVehicles);
        plateNr = (TextView) findViewById(R.id.plateNr);
        timeTxt = (TextView) findViewById(R.id.timeTxt);
        alertType = (TextView) findViewById(R.id.alertType);
        alertMessage = (TextView) findViewById(R.id.alertMessage);
        dateTxt = (TextView) findViewById(R.id.dateTxt);
        addressTxt = (TextView) findViewById(R.id.addressTxt);
        plateNrTop = (TextView) findViewById(R.id.plateNrTop);
        closeBtn = (TextView) findViewById(R.id.closeBtn);
        alertInfo = (LinearLayout) findViewById(R.id.alertInfo);
        shareBtn = (ImageView) findViewById(R.id.shareBtn);
        streetView = (ImageView) findViewById(R.id.streetBtn);

        Intent broadcastIntent = getIntent();
        // A missing extra falls back to 0, which normally matches no alert, so the activity ends
        // up in the finish branch at the bottom.
        int id = broadcastIntent.getIntExtra("alertId",0);
        alert = realm.where(Alert.class).equalTo("alertEventID",id).findFirst();

        // isValid also rejects an object that was deleted from Realm, not only a missing one.
        if(alert != null && alert.isValid()){
            mMapView.onResume();

            plateNr.setText(alert.realmGet$plateNr());
            alertType.setText(alert.realmGet$alertTypeName());
            alertMessage.setText(alert.realmGet$message());

            // The address label changes only when the geocoder reports success; on error it keeps
            // its layout text. Only latitude is checked for null, and longitude is read alongside
            // it.
            if(alert.realmGet$latitude() != null){ServerAPI.getInstance().getAddressFromLatLongWithCallback(new LatLng(alert.realmGet$latitude(),alert.realmGet$longitude()), new GeocoderAddressCallback() {
                @Override
                public void onSuccessResponse(String address) {
                    addressTxt.setText(address);;
                }

                @Override
                public void onErrorResponse() {

                }
            });}else{

                // INVISIBLE rather than GONE keeps the other header views in their places.
                shareBtn.setVisibility(View.INVISIBLE);
                streetView.setVisibility(View.INVISIBLE);
                addressTxt.setText(getString(R.string.private_activity));
            }

            // Both helpers return an empty string when the timestamp does not match the expected
            // pattern.
            timeTxt.setText(extractTime(alert.realmGet$timestamp()));
            dateTxt.setText(extractDate(alert.realmGet$timestamp()));
            plateNrTop.setText(alert.realmGet$plateNr());

            // The map arrives later through this callback, so the marker, camera and listeners can
            // only be set up inside it.
            mMapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap mMap) {
                    googleMap = mMap;

                    // Hides the toolbar the map would otherwise show after a marker tap.
                    googleMap.getUiSettings().setMapToolbarEnabled(false);

                    if(alert.realmGet$latitude() != null){
                        googleMap.addMarker(new MarkerOptions()
                                .position(new LatLng(alert.realmGet$latitude(), alert.realmGet$longitude()))
                                .title(alert.realmGet$plateNr())
                                .snippet(alert.realmGet$message())
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.itrack_tracks_pin_alert_events)));


                        // Zoom 15 gives a street-level view of the alert position.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(alert.realmGet$latitude(), alert.realmGet$longitude()), 15));
                    }

                    else{
                        // With no coordinates there is no marker, and the camera moves to a fixed
                        // point at zoom 6, a much wider view.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(45.9432, 24.9668), 6));
                    }


                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            // Tapping the pin reveals the alertInfo panel; returning false keeps
                            // the map's default handling, which centres on the marker and opens
                            // its info window.
                            alertInfo.setVisibility(View.VISIBLE);

                            return false;
                        }
                    });

                    googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                        @Override
                        public View getInfoWindow(Marker marker) {
                            // Returning null keeps the default window frame, so only
                            // getInfoContents supplies the inner content.
                            return null;
                        }

                        @Override
                        public View getInfoContents(Marker marker) {
                            // Built fresh for each opening: a bold, centred black title holding
                            // the marker title (plate number) above a grey line holding the
                            // snippet (message).
                            LinearLayout info = new LinearLayout(AlertsOnMap.this);
                            info.setOrientation(LinearLayout.VERTICAL);

                            TextView title = new TextView(AlertsOnMap.this);
                            title.setTextColor(Color.BLACK);
                            title.setGravity(Gravity.CENTER);
                            title.setTypeface(null, Typeface.BOLD);
                            title.setText(marker.getTitle());

                            TextView snippet = new TextView(AlertsOnMap.this);
                            snippet.setTextColor(Color.GRAY);
                            snippet.setText(marker.getSnippet());

                            info.addView(title);
                            info.addView(snippet);

                            return info;
                        }
                    });
                }
            });

            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GONE removes the panel from the layout until the next marker tap shows it
                    // again.
                    alertInfo.setVisibility(View.GONE);
                }
            });

            shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The text carries the raw stored timestamp and a maps query link built from
                    // latitude and longitude, for example latitude 44.5 and longitude 26.1 give
                    // ?q=44.5,26.1.
                    String shareBody = "Check " + alert.realmGet$plateNr() + "`s alert: " + alert.realmGet$message() +" Time: "+ alert.realmGet$timestamp() + "\nhttp://maps.google.com/?q="+ alert.realmGet$latitude() + "," + alert.realmGet$longitude() ;

                    String shareBodyRO = "Verificați alerta " + alert.realmGet$plateNr() + ": " + alert.realmGet$message() +" Timp: "+ alert.realmGet$timestamp() + "\nhttp://maps.google.com/?q="+ alert.realmGet$latitude() + "," + alert.realmGet$longitude() ;

                    // The Romanian body is picked when the default locale's language code contains
                    // "ro"; every other language gets the English body.
                    String shareModifiedBody = Locale.getDefault().getLanguage().contains("ro") ? shareBodyRO : shareBody;

                    Intent intent  = new Intent ();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareModifiedBody);
                    intent.setType("text/plain");
                    // createChooser makes the app picker appear on every share instead of reusing
                    // a default app.
                    startActivity(Intent.createChooser(intent ,"Select"));
                }
            });

            streetView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(AlertsOnMap.this, StreetView.class);

                    // StreetView receives the coordinates as the extras "latitude" and
                    // "longitude".
                    intent.putExtra("latitude", alert.realmGet$latitude());
                    intent.putExtra("longitude", alert.realmGet$longitude());
                    startActivity(intent);

                }
            });

        }

        else {
            // Without a valid alert, no map callback or listener is set up and the screen closes
            // at once.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map resumes its rendering together with the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is destroyed before realm is closed, and the isClosed check makes closing
        // idempotent.
        if(mMapView != null)
            mMapView.onDestroy();
        if(realm != null && !realm.isClosed())
            realm.close();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Lets the MapView release its caches when the system is short of memory.
        mMapView.onLowMemory();
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" timestamp and re-formats it as hours and minutes, so a
     * timestamp ending in 14:05:33 gives "14:05". On a ParseException the stack trace is printed
     * and the empty string is returned.
     */
    public String extractTime(String timeString) {

        Date date;
        String time = "";
        String inputFormat = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat);
        try {
            date = simpleDateFormat.parse(timeString);
            simpleDateFormat = new SimpleDateFormat("HH:mm");
            time = simpleDateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
    /**
     * Parses the same pattern and builds a two-line label: two-digit day, a line break, then the
     * abbreviated month name in the default locale. For example, the 7th of the third month gives
     * "07", a line break, then "Mar" in English.
     */
    public String extractDate(String timeString) {

        Date date;
        String day = "";
        String month = "";
        String dateString = "";
        String inputFormat = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat);
        try {
            date = simpleDateFormat.parse(timeString);
            day = (String) DateFormat.format("dd",date);
            month = (String) DateFormat.format("MMM",date);

            dateString = day + "\n" + month;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

}
