/*
 * Builds the location report sent over the socket as one backtick-joined line, with the
 * coordinates taken from the given Location.
 */
package com.talronia.socket;

import android.location.Location;

public final class LocationFormatter {

    public static String formatLocation(Location location, String userId, String deviceId) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        // CL`{lat}`{long}`{deviceId}`{userId}`{ }
        return "CL`" + latitude + "`" + longitude + "`" + deviceId + "`" + userId + "`{ }";
    }

}
