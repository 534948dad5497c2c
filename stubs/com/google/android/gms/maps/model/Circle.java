/*
 * Stand-in for Google Maps' Circle: play-services-maps is only a front to Google Play services'
 * map renderer, absent here. A circle shown on a GoogleMap stand-in.
 */
package com.google.android.gms.maps.model;

public final class Circle {

    private final CircleOptions options;

    /** Made by GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        this.options = options;
    }

    /** The options it was added with (centre, radius, colours), for a reader of the map. */
    public CircleOptions getOptions() {
        return options;
    }
}
