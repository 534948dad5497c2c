/*
 * Stand-in for Google Maps' StreetViewPanorama: play-services-maps is only a front to Google Play
 * services' renderer, absent here. Shows no imagery; keeps the position it is set to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class StreetViewPanorama {

    private LatLng position;

    StreetViewPanorama() {
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /** The position last set, null before any. */
    public LatLng getPosition() {
        return position;
    }
}
