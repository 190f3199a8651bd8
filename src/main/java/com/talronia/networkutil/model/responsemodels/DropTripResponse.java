/*
 * Exposes a status and two values from a nested invoice object; when that object is missing,
 * getTourId falls back to an empty string and paymentType to null.
 */
package com.talronia.networkutil.model.responsemodels;

public class DropTripResponse {
    private String status;

    private InvoidDetails invoiceDetails;

    public String getStatus() {
        return status;
    }

    public String getTourId() {
        return invoiceDetails != null ? invoiceDetails.tourId : "";
    }

    public  String paymentType() {
        return invoiceDetails != null ? invoiceDetails.paymentType : null;
    }

    private class InvoidDetails {
        private String tourId;

        private String paymentType;
    }

}
