/*
 * Holds a fare range as a minimum and maximum amount with a currency, on top of the LocationModel
 * fields. It has the same shape as FareEstimate, and the amounts stay null until set.
 */
package com.talronia.ui.passenger.homeinfo.model;

public class FareRange extends LocationModel {

    Double minFare;

    Double maxFare;

    String currency;

    public Double getMinFare() {
        return minFare;
    }

    public void setMinFare(Double minFare) {
        this.minFare = minFare;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getMaxFare() {
        return maxFare;
    }

    public void setMaxFare(Double maxFare) {
        this.maxFare = maxFare;
    }

    public String getCurrency() {
        return currency;
    }

}
