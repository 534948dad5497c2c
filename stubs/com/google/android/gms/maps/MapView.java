/*
 * Stand-in for Google Maps' MapView: play-services-maps is only a front to Google Play services'
 * map renderer, absent here. An empty view that hands out one GoogleMap stand-in, which keeps what
 * the app sets on it and draws nothing.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back with the map on the main looper, as the map is ready at once. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops the my-location layer's location updates. */
    public void onDestroy() {
        if (map.isMyLocationEnabled()) {
            map.setMyLocationEnabled(false);
        }
    }

    public void onLowMemory() {
    }
}
