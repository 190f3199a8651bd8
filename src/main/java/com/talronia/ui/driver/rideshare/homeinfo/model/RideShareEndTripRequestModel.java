/*
 * Request body for ending a tour: a tour id, distance, waiting time and a tracking data file
 * string. All are given at construction and can be changed through setters.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

public class RideShareEndTripRequestModel {

    private String tourId,trackingDataFile;
    private long distance,waitingTime;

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

    /**
     * Distance and waiting time are both longs and sit next to each other here, so swapping them
     * compiles without complaint.
     */
    public RideShareEndTripRequestModel(String tourId, long distance, long waitingTime, String trackingDataFile) {

        this.tourId=tourId;
        this.distance=distance;
        this.waitingTime=waitingTime;
        this.trackingDataFile=trackingDataFile;
    }

}
