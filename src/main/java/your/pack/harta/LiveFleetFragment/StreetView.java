/*
 * Shows a Street View panorama at the coordinates passed in the starting intent's "latitude" and
 * "longitude" extras, each 0.0 when absent. The panorama fragment comes from the layout and loads
 * asynchronously, and onStreetViewPanoramaReady then moves it to that position. The view with id
 * nrOfVehicles closes the activity.
 */
package your.pack.harta.LiveFleetFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import your.pack.harta.R;

public class StreetView extends FragmentActivity implements OnStreetViewPanoramaReadyCallback {

    Realm realm;
    Intent intent;
    TextView backBtn;
    Double latitude;
    Double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);
        // Opened with the activity and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        intent = getIntent();
        backBtn = (TextView) findViewById(R.id.nrOfVehicles);
        latitude = intent.getDoubleExtra("latitude", 0.0);
        longitude = intent.getDoubleExtra("longitude", 0.0);


        StreetViewPanoramaFragment streetViewPanoramaFragment =
                (StreetViewPanoramaFragment) this.getFragmentManager()
                        .findFragmentById(R.id.streetviewpanorama);
        // The panorama is not ready during onCreate, so the position is applied in the callback
        // instead.
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        // Any exception from setPosition is caught and ignored, and the activity stays open.
        try {
            streetViewPanorama.setPosition(new LatLng(latitude, longitude));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
