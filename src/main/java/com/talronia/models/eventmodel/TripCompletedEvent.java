/*
 * Wraps the PassengerSocketModel passed to the constructor and returns it unchanged from its
 * getter; with no setter, it stays fixed after construction.
 */
package com.talronia.models.eventmodel;

import com.talronia.models.PassengerSocketModel;

public class TripCompletedEvent {


    public TripCompletedEvent(PassengerSocketModel passengerSocketModel) {
        this.passengerSocketModel = passengerSocketModel;
    }

    private PassengerSocketModel passengerSocketModel;

    public PassengerSocketModel getPassengerSocketModel() {
        return passengerSocketModel;
    }


}
