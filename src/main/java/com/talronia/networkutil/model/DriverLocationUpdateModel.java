package com.talronia.networkutil.model;

/**
 * The tour whose stored GPS points are being uploaded, and the time of the last point sent.
 */
public class DriverLocationUpdateModel {

    private String id;

    private String subServiceType;

    private long timestamp;

    public String getId() {
        return id;
    }

    public String getSubServiceType() {
        return subServiceType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubServiceType(String subServiceType) {
        this.subServiceType = subServiceType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
