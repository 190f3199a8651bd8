// Stand-in for android-maps-utils clustering: the real ClusterManager renders through the real Google
// map, which can't run here. This project adds no items and only extends it to take the camera-idle
// event first (BookACarFragment), so with no items an idle camera has nothing to re-cluster.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {

    public ClusterManager(Context context, GoogleMap map) {
    }

    @Override
    public void onCameraIdle() {
    }
}
