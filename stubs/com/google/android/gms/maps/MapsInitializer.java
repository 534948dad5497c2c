/*
 * Stand-in for Google Maps' MapsInitializer: play-services-maps is only a front to Google Play
 * services' map renderer, absent here. The stand-in map needs no set-up.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
