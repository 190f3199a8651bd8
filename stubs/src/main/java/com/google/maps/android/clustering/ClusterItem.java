// Stand-in for android-maps-utils clustering: the real ClusterManager renders through the real Google
// map, which can't run here.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
