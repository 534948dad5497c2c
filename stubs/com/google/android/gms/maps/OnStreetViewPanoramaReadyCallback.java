/*
 * Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback: play-services-maps is only a front
 * to Google Play services' renderer, absent here. Called by StreetViewPanoramaFragment with the
 * panorama.
 */
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {

    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
