/*
 * Carries the values sent when a trip ends: the tour id, distance, waiting time and a
 * tracking-data file reference. All of them are set by the constructor and can be changed through
 * setters.
 */
package com.talronia.networkutil.model.requestmodels;

/**
 * Model Class For End Trip Request
 */

public class EndTripRequestModel {

    private long distance;

    private String tourId;

    private String trackingDataFile;

    private long waitingTime;

    /**
     * The parameter order is tourId, distance, waitingTime, trackingDataFile, not the field order.
     * Because distance and waitingTime are both long, swapping them at a call site still compiles.
     */
    public EndTripRequestModel(String tourId,long distance,long waitingTime, String trackingDataFile) {
        this.tourId = tourId;
        this.distance = distance;
        this.waitingTime = waitingTime;
        this.trackingDataFile = trackingDataFile;
    }

    public long getDistance() {
        return distance;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTrackingDataFile() {
        return trackingDataFile;
    }

    public long getWaitingTime() {
        return waitingTime;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTrackingDataFile(String trackingDataFile) {
        this.trackingDataFile = trackingDataFile;
    }

    public void setWaitingTime(long waitingTime) {
        this.waitingTime = waitingTime;
    }
}
