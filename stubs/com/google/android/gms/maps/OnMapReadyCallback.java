/*
 * Stand-in for Google Maps' OnMapReadyCallback: play-services-maps is only a front to Google Play
 * services' map renderer, absent here. Called by MapView.getMapAsync with the map.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
