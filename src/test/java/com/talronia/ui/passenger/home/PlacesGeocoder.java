/*
 * A Robolectric shadow that stands in for Geocoder with a static name-to-coordinates table. Tests
 * fill it through add, and the Resetter clears it between tests. Lookups by name do a
 * case-insensitive substring match in insertion order. Lookups by coordinates return the single
 * nearest place, if any. The listener overloads call back at once with the same lists.
 */
package com.talronia.ui.passenger.home;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder in these tests: a small table of named places. A name lookup finds the
 * places whose name contains the words typed; a coordinate lookup gives the nearest place within
 * 200 m, else nothing.
 */
@Implements(Geocoder.class)
public class PlacesGeocoder {

    /**
     * Insertion order decides name-lookup order. Adding an existing name again replaces its
     * coordinates but keeps its place in the order.
     */
    private static final Map<String, double[]> PLACES = new LinkedHashMap<>();

    public static void add(String name, double lat, double lng) {
        PLACES.put(name, new double[]{lat, lng});
    }

    @Resetter
    public static void reset() {
        PLACES.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        String best = null;
        // Starting at 200 makes 200 m the cutoff. Because of <=, a place exactly 200 m away
        // counts, and of two equally near places the later one wins.
        float bestDistance = 200;
        for (Map.Entry<String, double[]> place : PLACES.entrySet()) {
            float[] distance = new float[1];
            Location.distanceBetween(latitude, longitude, place.getValue()[0], place.getValue()[1], distance);
            if (distance[0] <= bestDistance) {
                bestDistance = distance[0];
                best = place.getKey();
            }
        }
        // At most one address comes back; maxResults of 0 gives an empty list.
        if (best != null && maxResults > 0) found.add(address(best));
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (String place : PLACES.keySet()) {
            // The typed text is trimmed and lower-cased, so "3 Main" matches any name containing
            // "3 main". An empty query matches every non-empty name, up to maxResults.
            if (found.size() < maxResults && !place.isEmpty() && place.toLowerCase(Locale.US).contains(name.trim().toLowerCase(Locale.US))) {
                found.add(address(place));
            }
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(name, maxResults));
    }

    private static Address address(String name) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, name);
        address.setLatitude(PLACES.get(name)[0]);
        address.setLongitude(PLACES.get(name)[1]);
        return address;
    }
}
