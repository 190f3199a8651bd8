/*
 * Request body for the cancel or expire call; it carries only the integer tour status that the
 * presenter chooses.
 */
package com.talronia.ui.passenger.bidding.acceptlist.model;

public class CancelExpireRequestModel {
    private int tourStatus;

    public CancelExpireRequestModel(int tourStatus) {
        this.tourStatus = tourStatus;
    }

    public int getTourStatus() {
        return tourStatus;
    }

    public void setTourStatus(int tourStatus) {
        this.tourStatus = tourStatus;
    }
}
