package com.talronia.models;

public class BookingWaitTimesModel {

    private String id,bookingId,tenantId;
    /**
     * endTime is an int while startTime is a long, so a value above Integer.MAX_VALUE fits only in
     * startTime. Take care when comparing the two.
     */
    private int endTime,waitTime,index;
    private long startTime,updatedAt,createdAt;

    public String getId() {
        return id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getIndex() {
        return index;
    }
}
