/*
 * Records one wait period of a booking, with ids, an index, start and end times, a stored wait
 * time and audit timestamps, all read-only after reflective filling.
 */
package com.talronia.models;

public class BookingWaitTimesModel {

    private String id,bookingId,tenantId;
    /**
     * endTime is a long like startTime, so both hold millisecond timestamps and compare directly.
     */
    private int waitTime,index;
    /**
     * waitTime is stored rather than computed from these times, so nothing here keeps it equal to
     * their difference.
     */
    private long endTime,startTime,updatedAt,createdAt;

    public String getId() {
        return id;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public long getEndTime() {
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
