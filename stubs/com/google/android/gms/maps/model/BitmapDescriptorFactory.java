/*
 * Stand-in for Google Maps' BitmapDescriptorFactory: play-services-maps is only a front to Google
 * Play services' map renderer, absent here. Makes icons that keep their source.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("null bitmap");
        }
        return new BitmapDescriptor(0, image);
    }
}
