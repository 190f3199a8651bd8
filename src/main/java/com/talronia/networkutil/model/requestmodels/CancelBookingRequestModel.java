/*
 * Holds a booking cancellation's free-text description and the chosen reason's id, with plain
 * getters and setters.
 */
package com.talronia.networkutil.model.requestmodels;

public class CancelBookingRequestModel {

    private String description;

    private String reasonId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }
}
