// Stand-in for Google Play services location (play-services-location): the real fused provider needs
// Google's services app; the stand-in client calls this with each LocationManager fix.
package com.google.android.gms.location;

public class LocationCallback {

    public LocationCallback() {
    }

    public void onLocationResult(LocationResult result) {
    }
}
