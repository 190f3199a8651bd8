// Stand-in for Google Play services maps (play-services-maps): the real library needs Google's services
// app to run; this keeps the options only.
package com.google.android.gms.maps.model;

/**
 * Collects marker settings through chained setters that return this.
 */
public final class MarkerOptions {

    private LatLng position;
    /**
     * The title, and the flat flag below, are stored, but unlike the real class no getter returns
     * them.
     */
    private String title;
    private BitmapDescriptor icon;
    private float zIndex;
    private boolean flat;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latlng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        this.icon = iconDescriptor;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }
}
