package com.talronia.ui.driver.rideshare.homeinfo;

public final class RideShareMapFragment_Factory {

    /**
     * Nothing is injected; RideShareMapFragment_MembersInjector fills the fields afterwards.
     */
    public static RideShareMapFragment newRideShareMapFragment() {
        return new RideShareMapFragment();
    }
}
