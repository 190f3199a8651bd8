/*
 * Draws a ride's pickup and drop markers on a Google map that is held through a weak reference,
 * and removes them again. attachMap must run before updateMarkers, because updateMarkers reads the
 * map from that reference. clear first checks that the referenced map still exists, then removes
 * the held route polyline and both markers and nulls their fields.
 */
package com.talronia.ui.driver.rideshare;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.talronia.networkutil.LocationApiService;
import com.talronia.passenger.R;

import java.lang.ref.WeakReference;

public class RideShareMapOverlay {

    private LocationApiService locationService;
    private String apiKey;
    private int zoomLevel;
    /**
     * The reference is weak, so this overlay does not keep the map alive after its owner releases
     * it. clear treats a collected map as nothing to remove.
     */
    private WeakReference<GoogleMap> mapReference;
    private int routeColor;

    public RideShareMapOverlay(LocationApiService locationService, String apiKey, int routeColor) {
        this.locationService = locationService;
        this.apiKey = apiKey;
        this.routeColor = routeColor;
    }

    /**
     * These are the map objects this overlay last added. clear nulls each one after removing it,
     * and skips any that is already null.
     */
    private Polyline routePolyline;
    private Marker pickupMarker;
    private Marker dropMarker;

    /**
     * Removes the route polyline and both markers from the map, if the map is still referenced
     */
    public void clear() {
        if (mapReference != null && mapReference.get() != null) {
            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }
            if (pickupMarker != null) {
                pickupMarker.remove();
                pickupMarker = null;
            }
            if (dropMarker != null) {
                dropMarker.remove();
                dropMarker = null;
            }
        }
    }

    public void attachMap(GoogleMap map, int zoomLevel) {
        this.mapReference = new WeakReference<>(map);
        this.zoomLevel = zoomLevel;
    }

    /**
     * Replaces both markers: each old marker is removed first, and a new one is added only when
     * its position is non-null. Pickup gets the green pin and drop gets the plain pin. Passing
     * null for one point removes its old marker without adding a new one.
     */
    public void updateMarkers(LatLng pickup, LatLng drop) {
        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        if (pickup!=null) {
            pickupMarker = mapReference.get().addMarker(new MarkerOptions()
                    .position(pickup)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pin_green)));
        }
        if (dropMarker != null) {
            dropMarker.remove();
        }
        if (drop!=null) {
            dropMarker = mapReference.get().addMarker(new MarkerOptions()
                    .position(drop)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pin)));
        }
    }


}
