/*
 * Stand-in for Google Maps' Marker: play-services-maps is only a front to Google Play services'
 * map renderer, absent here. A marker shown on a GoogleMap stand-in: its options, rotation and
 * tag; remove() takes it off the map.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final MarkerOptions options;
    private final List<Marker> shownOn;
    private Object tag;

    /** Made by GoogleMap.addMarker; shownOn is the map's list of markers. */
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    /** The options it was added with (icon, anchor, flat, visible...), for a reader of the map. */
    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setRotation(float rotation) {
        options.rotation(rotation);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
