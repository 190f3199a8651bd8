// Stand-in for Google's web APIs that the app's LocationApiService calls (not the real service):
// reverse geocode, directions and distance matrix, answered from the given coordinates with a
// straight line between them, the haversine distance and a duration at an assumed speed.
package com.talronia.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.talronia.stubserver.Store.map;

class GoogleMaps {

    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String place(double[] p) {
        return String.format(Locale.US, "%.5f, %.5f", p[0], p[1]);
    }

    static Map<String, Object> location(double[] p) {
        return map("lat", p[0], "lng", p[1]);
    }

    static Map<String, Object> distance(double km) {
        return map("text", Store.km(km), "value", Math.round(km * 1000));
    }

    static Map<String, Object> duration(double km) {
        long seconds = Math.round(Store.minutesFor(km) * 60);
        return map("text", Math.max(1, Math.round(seconds / 60.0)) + " mins", "value", seconds);
    }

    static Map<String, Object> geocode(String latlng) {
        double[] p = latLng(latlng);
        List<Object> results = new ArrayList<>();
        // Only a "lat,lng" pair is read. An address string gives null here, and so INVALID_REQUEST
        // or NOT_FOUND, unlike Google, which geocodes the address.
        if (p == null) return map("results", results, "status", "INVALID_REQUEST");
        // The formatted address is the coordinates to five decimals, and the place id is built
        // from them. Google returns street addresses and place ids of its own.
        results.add(map("formatted_address", place(p), "geometry", map("location", location(p), "location_type", "APPROXIMATE"),
                "place_id", "stub-" + place(p).replace(", ", "_"), "types", new String[]{"street_address"}));
        return map("results", results, "status", "OK");
    }

    static Map<String, Object> directions(String origin, String destination) {
        double[] a = latLng(origin), b = latLng(destination);
        List<Object> routes = new ArrayList<>();
        if (a == null || b == null) return map("routes", routes, "status", "NOT_FOUND");
        double km = Store.haversineKm(a[0], a[1], b[0], b[1]);
        String line = encode(a, b);
        List<Object> steps = new ArrayList<>();
        steps.add(map("distance", distance(km), "duration", duration(km), "start_location", location(a), "end_location", location(b),
                "polyline", map("points", line), "travel_mode", "DRIVING", "html_instructions", "Head to " + place(b)));
        List<Object> legs = new ArrayList<>();
        legs.add(map("distance", distance(km), "duration", duration(km), "start_address", place(a), "end_address", place(b),
                "start_location", location(a), "end_location", location(b), "steps", steps));
        routes.add(map("summary", "Straight line", "legs", legs, "overview_polyline", map("points", line),
                "bounds", map("northeast", location(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}),
                        "southwest", location(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])}))));
        return map("routes", routes, "status", "OK", "geocoded_waypoints", new ArrayList<>());
    }

    static Map<String, Object> distanceMatrix(String origins, String destinations) {
        List<Object> rows = new ArrayList<>();
        List<String> originNames = new ArrayList<>(), destinationNames = new ArrayList<>();
        String[] os = origins == null ? new String[0] : origins.split("\\|");
        String[] ds = destinations == null ? new String[0] : destinations.split("\\|");
        for (String d : ds) {
            double[] p = latLng(d);
            destinationNames.add(p == null ? d : place(p));
        }
        for (String o : os) {
            double[] a = latLng(o);
            originNames.add(a == null ? o : place(a));
            List<Object> elements = new ArrayList<>();
            for (String d : ds) {
                double[] b = latLng(d);
                if (a == null || b == null) {
                    elements.add(map("status", "NOT_FOUND"));
                } else {
                    double km = Store.haversineKm(a[0], a[1], b[0], b[1]);
                    elements.add(map("distance", distance(km), "duration", duration(km), "status", "OK"));
                }
            }
            rows.add(map("elements", elements));
        }
        return map("origin_addresses", originNames, "destination_addresses", destinationNames, "rows", rows,
                "status", os.length == 0 || ds.length == 0 ? "INVALID_REQUEST" : "OK");
    }

    /** Google's encoded polyline of the given points. */
    static String encode(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
