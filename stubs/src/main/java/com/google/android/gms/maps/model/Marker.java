// Stand-in for Google Play services maps (play-services-maps): the real library needs Google's services
// app to run; a marker here is state kept by the stand-in GoogleMap, which draws it as a dot.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<Marker> owner;
    private final Runnable onChange;
    private final LatLng position;
    private BitmapDescriptor icon;
    private final float zIndex;

    /** Made by the stand-in GoogleMap.addMarker, which passes its marker list and its redraw. */
    public Marker(MarkerOptions options, Collection<Marker> owner, Runnable onChange) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        this.owner = owner;
        this.onChange = onChange;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.zIndex = options.getZIndex();
    }

    public void remove() {
        if (owner.remove(this)) {
            onChange.run();
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        this.icon = iconDescriptor;
        onChange.run();
    }

    public float getZIndex() {
        return zIndex;
    }
}
