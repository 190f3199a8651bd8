/*
 * Holds the recipient email address and the tour id whose receipt is to be emailed.
 */
package com.talronia.networkutil.model.requestmodels;

/**
 * Model Class For Send Email Request
 */

public class SendEmailReceiptRequestModel {

    private String email;

    private String tourId;

    public String getEmail() {
        return email;
    }

    public String getTourId() {
        return tourId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }
}
