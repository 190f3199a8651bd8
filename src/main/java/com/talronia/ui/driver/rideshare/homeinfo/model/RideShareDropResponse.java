/*
 * Carries a status, a list of active tours and optional invoice details, and turns missing invoice
 * details into a fallback value.
 */
package com.talronia.ui.driver.rideshare.homeinfo.model;

import java.util.List;

public class RideShareDropResponse {
    private List<RideShareActiveToursList> activeToursList;
    private String status;
    private InvoidDetails invoiceDetails;



    private class InvoidDetails {
        private String tourId;
        private String paymentType;
    }

    public List<RideShareActiveToursList> getActiveToursList() {
        return activeToursList;
    }

    public String getStatus() {
        return status;
    }

    public void setActiveToursList(List<RideShareActiveToursList> activeToursList) {
        this.activeToursList = activeToursList;
    }

    public String getTourId() {
        // Without invoice details this returns an empty string, while paymentType() returns null
        // in the same case, so callers must check each differently.
        if(invoiceDetails!=null){
            return invoiceDetails.tourId;
        }else return "";
    }

    public String paymentType() {
        if (invoiceDetails != null) {
            return invoiceDetails.paymentType;
        }
        return null;
    }

}
