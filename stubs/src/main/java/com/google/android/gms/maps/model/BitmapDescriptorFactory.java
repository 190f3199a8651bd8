// Stand-in for Google Play services maps (play-services-maps): the real library needs Google's services
// app to run; this only remembers which image a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
