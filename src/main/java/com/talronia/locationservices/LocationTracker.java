/*
 * Filters incoming fixes and passes accepted ones on to storage and a socket log. processLocation
 * drops fixes arriving within two seconds of the last processed one, seeds a reference point in
 * ApplicationController from the first fix, and for later fixes derives distance and speed from
 * that point. A fix passing isPlausibleUpdate is logged, stored, written to the active tour, and
 * becomes the new reference; a rejected fix is only logged, and only when both coordinates are
 * nonzero.
 */
package com.talronia.locationservices;

import android.location.Location;
import android.text.TextUtils;

import com.b.common.log.Logger;
import com.talronia.application.ApplicationController;
import com.talronia.socket.LocationFormatter;
import com.talronia.socket.SocketConnection;
import com.talronia.gps.TourGpsDao;
import com.talronia.helpers.SessionManager;
import com.talronia.models.GpsModel;
import com.talronia.networkutil.model.DriverLocationUpdateModel;

public class LocationTracker {
    /**
     * At 1.0 the division in processLocation and the multiplication in adjustSpeed leave values
     * unchanged.
     */
    private double speedFactor = 1.0;
    /**
     * Starts at construction time, so fixes arriving within two seconds after construction are
     * dropped.
     */
    private long lastUpdateTime;

    public LocationTracker(SessionManager session, TourGpsDao locationRepository, SocketConnection gpsLogWriter) {
        this.session = session;
        this.locationRepository = locationRepository;
        this.gpsLogWriter = gpsLogWriter;
        lastUpdateTime = System.currentTimeMillis();
    }

    private final SessionManager session;
    private final TourGpsDao locationRepository;
    private SocketConnection gpsLogWriter;

    private double adjustSpeed(double speed) {
        if (ApplicationController.isInitialized()) {
            speed = speed * speedFactor;
            Logger.debug("currentSpeed :" + speed);
        }
        return speed;
    }

    /**
     * Haversine on a 3958.75-mile radius, then miles times 1609 to get meters; two points 0.001
     * degrees of latitude apart give about 0.0691 miles, or about 111.2 m.
     */
    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return r * c * 1609; // distance in m

    }

    /**
     * Expects km/h speeds and a distance already turned into km: it rejects above 70 km/h, under
     * 0.028 km (28 m) or accuracy above 20 m. Jerk, average minus new speed, may reach 50.7 when
     * slowing, 42.25 when speeding up above 10 and 11.83 otherwise, so average 0 and new 50 fails
     * while average 30 and new 45 passes.
     */
    private boolean isPlausibleUpdate(double distance, float accuracy, double newSpeed, double averageSpeed) {
        double jerk = averageSpeed - newSpeed;
        double jerkThreshold;
        if (jerk > 0) {
            jerkThreshold = 50.699999999999996;
        } else if (newSpeed > 10) {
            jerkThreshold = 42.25;
        } else {
            jerkThreshold = 11.83;
        }

        if (newSpeed > 70) {
            return false;
        } else if (Math.abs(jerk) > jerkThreshold) {
            return false;
        } else if (distance < 0.028) {
            return false;
        } else if (accuracy > 20.0) {
            return false;
        }

        return true;
    }

    /**
     * Writes only for a logged-in session whose update model has a non-empty id; the fix goes into
     * that id's tour record.
     */
    private void sendDriverLocation(Location location) {
        if (!session.isLoggedIn()) {
            return;
        }
        DriverLocationUpdateModel sessionModel = session.getDriverLocationUpdateModel();
        if (sessionModel == null || TextUtils.isEmpty(sessionModel.getId())) {
            return;
        }
        GpsModel model = new GpsModel(location.getTime(),
                location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getSpeed(), 1);
        locationRepository.insertTourLocation(sessionModel.getId(), model);
    }

    /**
     * Falls back to user id "0" when none is stored and asks the writer to connect when it is
     * unauthenticated or disconnected, then sends the formatted line.
     */
    private void logGpsLocation(Location location) {
        if (!session.isLoggedIn()) {
            return;
        }
        String deviceId = session.getDeviceId();
        String userId = session.getUserId();

        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }

        if (!gpsLogWriter.isAuthenticated() || !gpsLogWriter.isConnected()) {
            gpsLogWriter.connect();
        }
        String line = LocationFormatter.formatLocation(location, userId, deviceId);
        gpsLogWriter.send(line);
    }

    public void processLocation(Location location) {
        // Handle at most one fix every two seconds
        if (Math.abs((System.currentTimeMillis() - lastUpdateTime) / 1000) < 2) {
            return;
        }

        // Set before any check, so a rejected fix still starts a new two-second window.
        lastUpdateTime = System.currentTimeMillis();
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        long time = location.getTime();
        float accuracy = location.getAccuracy();

        // The trip id slot holds the time of the last accepted fix; when it is empty, this fix
        // just becomes the reference point.
        if (ApplicationController.getTripId() == null) {
            ApplicationController.setTripId(time);
            ApplicationController.setLatitude(lat);
            ApplicationController.setLongitude(lon);
            if (lat != 0 && lon != 0) {
                logGpsLocation(location);
            }
            return;
        }

        double distance = distanceMeters(ApplicationController.getLatitude(), ApplicationController.getLongitude(), lat, lon);
        double deltaTime = (time - ApplicationController.getTripId()) / (1d * speedFactor);
        double speed = 0.0d;

        // Example: 500 m over 60000 ms gives 0.5 km over 0.01667 h, so 30 km/h; with zero elapsed
        // time, speed stays 0 and distance stays in meters.
        if (deltaTime != 0) {
            distance = distance / 1000;
            speed = (distance) / (deltaTime / (60 * 60 * 1000));
            speed = adjustSpeed(speed);
        }

        if (isPlausibleUpdate(distance, accuracy, speed, locationRepository.computeAverageSpeed())) {

            logGpsLocation(location);
            GpsModel model = new GpsModel(time,
                    lat, lon, accuracy, speed, 1);
            locationRepository.insertLocationUpdate(model);
            sendDriverLocation(location);
            ApplicationController.setTripId(time);
            ApplicationController.setLatitude(lat);
            ApplicationController.setLongitude(lon);
        } else {
            if (lat != 0 && lon != 0) {
                logGpsLocation(location);
            }
        }
    }
}
