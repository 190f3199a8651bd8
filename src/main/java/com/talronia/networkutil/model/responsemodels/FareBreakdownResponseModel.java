/*
 * Holds the parts of a fare breakdown: an estimated fare without discount, an initial fare and
 * distance, and per-kilometre and per-minute rates. Values are only stored and returned, and no
 * method computes a total from them.
 */
package com.talronia.networkutil.model.responsemodels;

public class FareBreakdownResponseModel {

    /**
     * An int field, unlike the double of the same name in FareEstimateResponseModel; it reads 0
     * when unset.
     */
    private int estimateFareWithoutDiscount;

    /**
     * Kept as a String like the two rate fields, so any arithmetic needs parsing by the caller;
     * only the two fare amounts are numeric.
     */
    private String initialDistanceValue;

    private int initialFareValue;

    private String perKmFareValue;

    private String perMinFareValue;

    public int getEstimateFareWithoutDiscount ()
    {
        return estimateFareWithoutDiscount;
    }

    public String getInitialDistanceValue() {
        return initialDistanceValue;
    }

    public int getInitialFareValue() {
        return initialFareValue;
    }

    public String getPerKmFareValue() {
        return perKmFareValue;
    }

    public String getPerMinFareValue() {
        return perMinFareValue;
    }

    public void setEstimateFareWithoutDiscount (int estimateFareWithoutDiscount)
    {
        this.estimateFareWithoutDiscount = estimateFareWithoutDiscount;
    }

    public void setInitialDistanceValue(String initialDistanceValue) {
        this.initialDistanceValue = initialDistanceValue;
    }

    public void setInitialFareValue(int initialFareValue) {
        this.initialFareValue = initialFareValue;
    }

    public void setPerKmFareValue(String perKmFareValue) {
        this.perKmFareValue = perKmFareValue;
    }

    public void setPerMinFareValue(String perMinFareValue) {
        this.perMinFareValue = perMinFareValue;
    }
}
