// Stand-in for android-maps-utils clustering: the real ClusterManager renders through the real Google
// map, which can't run here. This one keeps the items and, on cluster(), shows one marker per item on
// the stand-in map (no grouping); a camera idle at a new zoom clusters again, as the real one does.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener {

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private float clusteredZoom = -1;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void cluster() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (T item : items) {
            markers.add(map.addMarker(new MarkerOptions().position(item.getPosition()).title(item.getTitle())));
        }
        clusteredZoom = map.getCameraPosition().zoom;
    }

    @Override
    public void onCameraIdle() {
        if (clusteredZoom != map.getCameraPosition().zoom) {
            cluster();
        }
    }
}
