/*
 * Stand-in for Google Maps' CameraPosition: play-services-maps is only a front to Google Play
 * services' map renderer, absent here. Where the map looks: a centre and a zoom level.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
