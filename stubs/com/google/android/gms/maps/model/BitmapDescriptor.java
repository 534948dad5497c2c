/*
 * Stand-in for Google Maps' BitmapDescriptor: play-services-maps is only a front to Google Play
 * services' map renderer, absent here. Keeps the drawable resource id or the bitmap of an icon.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, 0 for an icon made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, null for an icon made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
