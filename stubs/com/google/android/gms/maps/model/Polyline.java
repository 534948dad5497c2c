/*
 * Stand-in for Google Maps' Polyline: play-services-maps is only a front to Google Play services'
 * map renderer, absent here. A line shown on a GoogleMap stand-in; remove() takes it off the map.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private final List<Polyline> shownOn;

    /** Made by GoogleMap.addPolyline; shownOn is the map's list of polylines. */
    public Polyline(PolylineOptions options, List<Polyline> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    /** The options it was added with (points, width, colour), for a reader of the map. */
    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
