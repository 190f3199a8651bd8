/*
 * Holds a trip fare estimate: the fares with and without a promo discount, each as a number and as
 * a display string, along with promo details, a message, ids and two vehicle fare objects. The
 * getters and setters only store and return fields. No number is turned into its string, so
 * callers must keep each pair consistent. The message field is shared by two accessor pairs, and
 * promoCodeApplied is read by two getters.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.VehicleTypeFareInfoModel;

public class FareEstimateResponseModel {

    private String distanceString;

    /**
     * Kept as a double, but its setter takes an int, so a value set in code is always whole, e.g.
     * 149 is stored as 149.0.
     */
    private double estimateFareWithDiscount;

    /**
     * Not derived from estimateFareWithDiscount, so updating the number leaves this text
     * unchanged.
     */
    private String estimateFareWithDiscountString;

    private double estimateFareWithoutDiscount;

    private String estimateFareWithoutDiscountString;

    private String estimateId;

    private String freeDistance;

    /**
     * Backs both getMessage and getPromoCodeSuccessMessage, so a general message and a promo
     * success message cannot be held at once; whichever setter runs last wins.
     */
    private String message;

    private String promoCode;

    /**
     * Read by both getPromoCodeApplied and isPromoCodeApplied, which always agree; it is false
     * when unset.
     */
    private boolean promoCodeApplied;

    private double promoCodeDiscount;

    private String promoCodeDiscountString;

    /**
     * The cap on the promo discount, a double with an int setter like the fares; nothing here
     * applies it to promoCodeDiscount or to any fare.
     */
    private double promoCodeMaxDiscount;

    private String promoCodeMaxDiscountString;

    private String promoCodeMode;

    private String serviceTypeId;

    private String status;

    private String tenantId;

    private String tenantServiceAreaId;

    /**
     * Two separate fare objects, this one and vehicleTypeFareInfo, each with its own setter;
     * neither is filled from the other.
     */
    private VehicleTypeFareDetails vehicleTypeFareDetails;

    private VehicleTypeFareInfoModel vehicleTypeFareInfo;

    public String getDistanceString ()
    {
        return distanceString;
    }

    public double getEstimateFareWithDiscount() {
        return estimateFareWithDiscount;
    }

    public String getEstimateFareWithDiscountString() {
        return estimateFareWithDiscountString;
    }

    public double getEstimateFareWithoutDiscount() {
        return estimateFareWithoutDiscount;
    }

    public String getEstimateFareWithoutDiscountString() {
        return estimateFareWithoutDiscountString;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public String getFreeDistance() {
        return freeDistance;
    }

    public String getMessage() {
        return message;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean getPromoCodeApplied() {
        return promoCodeApplied;
    }

    public double getPromoCodeDiscount() {
        return promoCodeDiscount;
    }

    public String getPromoCodeDiscountString() {
        return promoCodeDiscountString;
    }

    public double getPromoCodeMaxDiscount() {
        return promoCodeMaxDiscount;
    }

    public String getPromoCodeMaxDiscountString() {
        return promoCodeMaxDiscountString;
    }

    public String getPromoCodeMode() {
        return promoCodeMode;
    }

    public String getPromoCodeSuccessMessage() {
        return message;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantServiceAreaId() {
        return tenantServiceAreaId;
    }

    public VehicleTypeFareDetails getVehicleTypeFareDetails() {
        return vehicleTypeFareDetails;
    }

    /**
     * Returns the vehicleTypeFareInfo field; the accessor name differs from the field name, which
     * matters to anything that maps by field.
     */
    public VehicleTypeFareInfoModel getVehicleTypeFareInfoModel() {
        return vehicleTypeFareInfo;
    }

    public boolean isPromoCodeApplied() {
        return promoCodeApplied;
    }

    public void setDistanceString (String distanceString)
    {
        this.distanceString = distanceString;
    }

    /**
     * The int parameter widens to double, e.g. setEstimateFareWithDiscount(99) stores 99.0; the
     * other three numeric setters widen the same way.
     */
    public void setEstimateFareWithDiscount(int estimateFareWithDiscount) {
        this.estimateFareWithDiscount = estimateFareWithDiscount;
    }

    public void setEstimateFareWithDiscountString(String estimateFareWithDiscountString) {
        this.estimateFareWithDiscountString = estimateFareWithDiscountString;
    }

    public void setEstimateFareWithoutDiscount(int estimateFareWithoutDiscount) {
        this.estimateFareWithoutDiscount = estimateFareWithoutDiscount;
    }

    public void setEstimateFareWithoutDiscountString(String estimateFareWithoutDiscountString) {
        this.estimateFareWithoutDiscountString = estimateFareWithoutDiscountString;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setFreeDistance(String freeDistance) {
        this.freeDistance = freeDistance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeApplied(boolean promoCodeApplied) {
        this.promoCodeApplied = promoCodeApplied;
    }

    public void setPromoCodeDiscount(int promoCodeDiscount) {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    public void setPromoCodeDiscountString(String promoCodeDiscountString) {
        this.promoCodeDiscountString = promoCodeDiscountString;
    }

    public void setPromoCodeMaxDiscount(int promoCodeMaxDiscount) {
        this.promoCodeMaxDiscount = promoCodeMaxDiscount;
    }

    public void setPromoCodeMaxDiscountString(String promoCodeMaxDiscountString) {
        this.promoCodeMaxDiscountString = promoCodeMaxDiscountString;
    }

    public void setPromoCodeMode(String promoCodeMode) {
        this.promoCodeMode = promoCodeMode;
    }

    /**
     * Writes the same field as setMessage, e.g. setMessage("A") followed by this call with "B"
     * makes getMessage return "B".
     */
    public void setPromoCodeSuccessMessage(String message) {
        this.message = message;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantServiceAreaId(String tenantServiceAreaId) {
        this.tenantServiceAreaId = tenantServiceAreaId;
    }

    public void setVehicleTypeFareDetails(VehicleTypeFareDetails vehicleTypeFareDetails) {
        this.vehicleTypeFareDetails = vehicleTypeFareDetails;
    }

    public void setVehicleTypeFareInfoModel(VehicleTypeFareInfoModel vehicleTypeFareInfoModel) {
        this.vehicleTypeFareInfo = vehicleTypeFareInfoModel;
    }
}
