package com.talronia.socket;

import android.location.Location;

public final class LocationFormatter {

    public static String formatLocation(Location location, String tripId, String address) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // CL`{lat}`{long}`{address}`{tripId}`{ }
        return "CL`" + latitude + "`" + longitude + "`" + address + "`" + tripId + "`{ }";
    }

}
