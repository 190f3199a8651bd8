/*
 * Holds what a sign-in returns: a session token, the signed-in User, vehicle info and vehicle type
 * objects, and two ride-share flags.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.User;
import com.talronia.models.VehicleInfo;
import com.talronia.models.VehicleType;

public class SigninResponseModel {
    /**
     * Both flags are primitive booleans, so a missing value reads as false.
     */
    private boolean rideShareServiceAvailable;
    private boolean rideShareStatus;
    /**
     * The token is stored as given; this class makes no expiry or format check on it.
     */
    private String sessionToken;
    /**
     * The User, VehicleInfo and VehicleType references are returned as stored, so changes made
     * through them show up in this response object.
     */
    private User user;
    private VehicleInfo vehicleInfo;
    private VehicleType vehicleType;

    public String getSessionToken() {
        return sessionToken;
    }

    public User getUser() {
        return user;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public boolean isRideShareServiceAvailable() {
        return rideShareServiceAvailable;
    }

    public boolean isRideShareStatus() {
        return rideShareStatus;
    }

    public void setRideShareServiceAvailable(boolean rideShareServiceAvailable) {
        this.rideShareServiceAvailable = rideShareServiceAvailable;
    }

    public void setRideShareStatus(boolean rideShareStatus) {
        this.rideShareStatus = rideShareStatus;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }
}
