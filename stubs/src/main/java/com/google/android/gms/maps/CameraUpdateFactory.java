// Stand-in for Google Play services maps (play-services-maps): the real library needs Google's services
// app to run; the camera moves are computed here on a Web Mercator plane.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, GoogleMap map) {
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, GoogleMap map) {
                return new CameraPosition(latLng, map.clampZoom(zoom), current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, GoogleMap map) {
                return new CameraPosition(cameraPosition.target, map.clampZoom(cameraPosition.zoom),
                        cameraPosition.tilt, cameraPosition.bearing);
            }
        });
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, GoogleMap map) {
                return new CameraPosition(current.target, map.clampZoom(current.zoom + amount),
                        current.tilt, current.bearing);
            }
        });
    }

    /** The largest zoom at which the bounds fit the map's view, less padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(CameraPosition current, GoogleMap map) {
                double width = map.viewportWidth() - 2 * padding;
                double height = map.viewportHeight() - 2 * padding;
                double east = bounds.northeast.longitude;
                if (east < bounds.southwest.longitude) {
                    east += 360.0D;
                }
                double fractionX = (east - bounds.southwest.longitude) / 360.0D;
                double fractionY = GoogleMap.mercatorY(bounds.southwest.latitude) - GoogleMap.mercatorY(bounds.northeast.latitude);
                double tile = GoogleMap.tileSize(map);
                double zoomX = fractionX > 0 ? log2(width / (tile * fractionX)) : Double.MAX_VALUE;
                double zoomY = fractionY > 0 ? log2(height / (tile * fractionY)) : Double.MAX_VALUE;
                float zoom = map.clampZoom((float) Math.min(zoomX, zoomY));
                // Unlike the real update, which always has a bearing and tilt of 0, this one keeps
                // the current tilt and bearing. Before the map view has a size, the width and
                // height come from the screen's display metrics, whereas the real call throws
                // IllegalStateException until the map has been laid out.
                return new CameraPosition(bounds.getCenter(), zoom, current.tilt, current.bearing);
            }
        });
    }

    private static double log2(double value) {
        return Math.log(Math.max(value, 1.0D)) / Math.log(2.0D);
    }
}
