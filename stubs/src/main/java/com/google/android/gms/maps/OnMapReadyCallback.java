// Stand-in for Google Play services maps (play-services-maps): the real library needs Google's services
// app to run.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
