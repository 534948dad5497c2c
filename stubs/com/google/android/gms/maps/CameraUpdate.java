/*
 * Stand-in for Google Maps' CameraUpdate: play-services-maps is only a front to Google Play
 * services' map renderer, absent here. A camera move: to a position, or to fit a box in the map
 * (or in a given size) less a padding, in pixels, with 256-pixel tiles at zoom 0.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera after this update, on a map of the given size (used when none was given). */
    CameraPosition positionOn(int mapWidth, int mapHeight) {
        if (position != null) {
            return position;
        }
        double w = Math.max(1, (width > 0 ? width : mapWidth) - 2 * padding);
        double h = Math.max(1, (height > 0 ? height : mapHeight) - 2 * padding);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double ySpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoom = 21;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(w * 360 / (256 * lngSpan)));
        }
        if (ySpan > 0) {
            zoom = Math.min(zoom, log2(h * 2 * Math.PI / (256 * ySpan)));
        }
        return new CameraPosition(bounds.getCenter(), (float) Math.max(2, zoom));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
