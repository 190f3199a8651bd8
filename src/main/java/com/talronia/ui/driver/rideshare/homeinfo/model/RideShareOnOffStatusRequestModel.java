/*
 * Request body holding one boolean, rideShareService, which stays false until set.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

public class RideShareOnOffStatusRequestModel {
    private boolean rideShareService;

    public boolean isRideShareService() {
        return rideShareService;
    }

    public void setRideShareService(boolean rideShareService) {
        this.rideShareService = rideShareService;
    }
}
