package com.talronia.ui.common;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.talronia.networkutil.LocationApiService;
import com.talronia.networkutil.model.responsemodels.GoogleDirectionApiResponse;
import com.talronia.networkutil.model.responsemodels.googleapiresponse.Route;
import com.talronia.passenger.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Marks the pick-up and drop points on a map and draws the route between two points as the
 * directions service answers it. Nothing is drawn before setMap.
 */
public class RouteDrawer {

    private static final float ROUTE_WIDTH = 8f;

    private final LocationApiService apiService;
    private final String apiKey;
    private final int routeColor;

    private GoogleMap map;
    private int padding;
    private Marker pickupMarker;
    private Marker dropMarker;
    private Polyline routeLine;
    private Subscription routeRequest;

    public RouteDrawer(LocationApiService apiService, String apiKey, int routeColor) {
        this.apiService = apiService;
        this.apiKey = apiKey;
        this.routeColor = routeColor;
    }

    /**
     * The padding (in pixels) is kept around the route when the camera is fitted to it.
     */
    public void setMap(GoogleMap map, int padding) {
        this.map = map;
        this.padding = padding;
    }

    /**
     * Replaces the markers: the pick-up gets the green pin and the drop the plain pin. A null point
     * gets no marker.
     */
    public void showMarkers(LatLng pickup, LatLng drop) {
        if (map == null) {
            return;
        }
        removeMarkers();
        if (pickup != null) {
            pickupMarker = map.addMarker(new MarkerOptions()
                    .position(pickup)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pin_green)));
        }
        if (drop != null) {
            dropMarker = map.addMarker(new MarkerOptions()
                    .position(drop)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.user_pin)));
        }
    }

    /**
     * Marks both points and draws the route between them. Without a drop only the pick-up is
     * marked and the camera moves to it.
     */
    public void drawRoute(LatLng pickup, LatLng drop) {
        if (map == null || pickup == null) {
            return;
        }
        showMarkers(pickup, drop);
        if (drop != null) {
            drawRoute(pickup.latitude, pickup.longitude, drop.latitude, drop.longitude, true);
        } else {
            clearRoutes();
            map.animateCamera(CameraUpdateFactory.newLatLng(pickup));
        }
    }

    /**
     * Asks the directions service for the route from origin to destination and draws it in place
     * of the current route. With fitCamera the camera then shows the whole route.
     */
    public void drawRoute(double originLatitude, double originLongitude, double destinationLatitude,
                          double destinationLongitude, final boolean fitCamera) {
        if (map == null) {
            return;
        }
        clearRoutes();
        routeRequest = apiService.getRoutes(originLatitude + "," + originLongitude,
                destinationLatitude + "," + destinationLongitude, apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoogleDirectionApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.b.common.log.Logger.error("" + e.getMessage());
                    }

                    @Override
                    public void onNext(GoogleDirectionApiResponse response) {
                        showRoute(response, fitCamera);
                    }
                });
    }

    /**
     * Removes the drawn route and drops any route still being fetched; the markers stay.
     */
    public void clearRoutes() {
        if (routeRequest != null) {
            routeRequest.unsubscribe();
            routeRequest = null;
        }
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
    }

    /**
     * Removes the route and both markers.
     */
    public void clear() {
        clearRoutes();
        removeMarkers();
    }

    private void removeMarkers() {
        if (pickupMarker != null) {
            pickupMarker.remove();
            pickupMarker = null;
        }
        if (dropMarker != null) {
            dropMarker.remove();
            dropMarker = null;
        }
    }

    private void showRoute(GoogleDirectionApiResponse response, boolean fitCamera) {
        if (map == null || response == null || response.getRoutes() == null || response.getRoutes().isEmpty()) {
            return;
        }
        Route route = response.getRoutes().get(0);
        if (route.getOverviewPolyline() == null || route.getOverviewPolyline().getPoints() == null) {
            return;
        }
        List<LatLng> points = decodePolyline(route.getOverviewPolyline().getPoints());
        if (points.isEmpty()) {
            return;
        }
        routeLine = map.addPolyline(new PolylineOptions().addAll(points).width(ROUTE_WIDTH).color(routeColor));
        if (fitCamera) {
            LatLngBounds.Builder bounds = LatLngBounds.builder();
            for (LatLng point : points) {
                bounds.include(point);
            }
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        }
    }

    /**
     * Decodes Google's encoded polyline format: each coordinate is the difference to the previous
     * one, in 1e-5 degrees, written as 5-bit chunks offset by 63.
     */
    private static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int latitude = 0;
        int longitude = 0;
        while (index < encoded.length()) {
            int[] result = decodeValue(encoded, index);
            latitude += result[0];
            index = result[1];
            if (index >= encoded.length()) {
                break;
            }
            result = decodeValue(encoded, index);
            longitude += result[0];
            index = result[1];
            points.add(new LatLng(latitude / 1e5, longitude / 1e5));
        }
        return points;
    }

    /**
     * Returns the signed value starting at index and the index after it.
     */
    private static int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int value = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index++) - 63;
            value |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20 && index < encoded.length());
        return new int[]{(value & 1) != 0 ? ~(value >> 1) : (value >> 1), index};
    }
}
