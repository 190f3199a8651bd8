/*
 * Carries one fare estimate result: amounts both as raw doubles and as ready-made display strings,
 * promo code details, a status and message, tenant, service area, service type and estimate ids,
 * and vehicle-type fare data in two shapes. It has no logic. Each getter returns its field and
 * each setter overwrites it, so object fields read null and numbers read 0 or false until set. Two
 * accessor pairs share one field each, so a write through either name shows up through both.
 */
package com.talronia.ui.passenger.bidding.booking.model.responsemodel;

import com.talronia.models.VehicleTypeFareInfoModel;
import com.talronia.networkutil.model.responsemodels.VehicleTypeFareDetails;

public class FareEstimateResponseModel {
    private String distanceString;

    /**
     * The amount fields are doubles, but their setters take int, so any amount set through a
     * setter is a whole number.
     */
    private double estimateFareWithDiscount;
    private double estimateFareWithoutDiscount;
    private double promoCodeDiscount;
    /**
     * The display strings are stored separately from the doubles, and nothing here keeps the two
     * in step.
     */
    private String estimateFareWithDiscountString;
    private String estimateFareWithoutDiscountString;
    private String promoCodeDiscountString;
    private String promoCode;
    private double promoCodeMaxDiscount;
    private  String promoCodeMaxDiscountString;
    private String promoCodeMode;
    private String status;
    private String message;
    /**
     * The ids are kept as plain strings with no format check, and empty or null values are stored
     * as given.
     */
    private String tenantServiceAreaId;
    private String tenantId;
    private String serviceTypeId;
    /**
     * The free distance is kept as a String rather than a number, so a caller must parse it before
     * doing any arithmetic.
     */
    private String freeDistance;
    private String estimateId;

    /**
     * Vehicle fare data comes in two types from different packages, and each one is set and read
     * on its own.
     */
    private VehicleTypeFareDetails vehicleTypeFareDetails;
    private boolean promoCodeApplied;

    private VehicleTypeFareInfoModel vehicleTypeFareInfo;

    public String getDistanceString() {
        return distanceString;
    }

    /**
     * Reads the same message field as getMessage, so it returns whatever text either setter wrote
     * last.
     */
    public String getPromoCodeSuccessMessage() {
        return message;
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

    public double getPromoCodeDiscount() {
        return promoCodeDiscount;
    }

    public String getPromoCodeDiscountString() {
        return promoCodeDiscountString;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeMode() {
        return promoCodeMode;
    }

    public String getStatus() {
        return status;
    }

    public VehicleTypeFareDetails getVehicleTypeFareDetails() {
        return vehicleTypeFareDetails;
    }

    public String getMessage() {
        return message;
    }

    public double getPromoCodeMaxDiscount() {
        return promoCodeMaxDiscount;
    }

    public String getPromoCodeMaxDiscountString() {
        return promoCodeMaxDiscountString;
    }

    public String getTenantServiceAreaId() {
        return tenantServiceAreaId;
    }


    public String getTenantId() {
        return tenantId;
    }


    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getFreeDistance() {
        return freeDistance;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    /**
     * Writes the shared message field, so a later setMessage call replaces this text, and the
     * reverse also holds.
     */
    public void setPromoCodeSuccessMessage(String message) {
        this.message = message;
    }

    /**
     * The int argument is widened on assignment, so passing 250 stores 250.0.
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

    public void setPromoCodeDiscount(int promoCodeDiscount) {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    public void setPromoCodeDiscountString(String promoCodeDiscountString) {
        this.promoCodeDiscountString = promoCodeDiscountString;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Takes an int like the other amount setters, so a maximum discount of 50 is stored as 50.0.
     */
    public void setPromoCodeMaxDiscount(int promoCodeMaxDiscount) {
        this.promoCodeMaxDiscount = promoCodeMaxDiscount;
    }

    public void setPromoCodeMode(String promoCodeMode) {
        this.promoCodeMode = promoCodeMode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleTypeFareDetails(VehicleTypeFareDetails vehicleTypeFareDetails) {
        this.vehicleTypeFareDetails = vehicleTypeFareDetails;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPromoCodeMaxDiscountString(String promoCodeMaxDiscountString) {
        this.promoCodeMaxDiscountString = promoCodeMaxDiscountString;
    }

    public void setTenantServiceAreaId(String tenantServiceAreaId) {
        this.tenantServiceAreaId = tenantServiceAreaId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setFreeDistance(String freeDistance) {
        this.freeDistance = freeDistance;
    }

    /**
     * Both isPromoCodeApplied and getPromoCodeApplied return this single flag.
     */
    public boolean isPromoCodeApplied() {
        return promoCodeApplied;
    }

    public void setPromoCodeApplied(boolean promoCodeApplied) {
        this.promoCodeApplied = promoCodeApplied;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public boolean getPromoCodeApplied() { return this.promoCodeApplied; }

    /**
     * The accessor names end in Model even though the field is vehicleTypeFareInfo, so callers
     * must use these names.
     */
    public VehicleTypeFareInfoModel getVehicleTypeFareInfoModel() {
        return vehicleTypeFareInfo;
    }

    public void setVehicleTypeFareInfoModel(VehicleTypeFareInfoModel vehicleTypeFareInfo) {
        this.vehicleTypeFareInfo = vehicleTypeFareInfo;
    }
}
