/*
 * Holds one entry for a trip list: trip, tenant and invoice ids, pickup and drop names with
 * coordinates, vehicle type fields, driver and passenger contact fields, payment and totals,
 * status values, ride-later data, timestamps and an invoice flag. Apart from one setter for the
 * vehicle-type icon name, every field is read-only after reflective filling and keeps its Java
 * default when absent. Getters return fields unchanged, so formatting totals or statuses falls to
 * the caller.
 */
package com.talronia.models;

public class HistoryUpcomingModel {
    private String id;
    private String dropLocationName;
    private String pickupLocationName;
    private String serviceType;
    private String serviceTypeId;
    private String tripId;
    private String tenantId;
    private String invoiceId;
    private String vehicleType;
    /**
     * total is text, separate from grandTotal and grandTotalString below; nothing here keeps the
     * three in step.
     */
    private String total;
    private String vehicleTypeId;
    /**
     * The only field with a setter, so code can assign an icon name after the entry is loaded.
     */
    private String vehicleTypeIconName;
    private String driverEmail;
    private String driverFirstName;
    private String driverLastName;
    private String driverProfileImage;
    private String grandTotalString;
    private String message;
    private String passengerEmail;
    private String passengerFirstName;
    private String passengerLastName;
    private String passengerProfileImage;
    private String paymentType;
    /**
     * A separate long from pickupDateTime; both default to 0, and nothing here chooses between
     * them.
     */
    private long rideLaterPickupTime;
    private String tourStatusString;
    /**
     * tourStatus is the numeric code and tourStatusString is its text field above; the two are
     * filled independently.
     */
    private int tourStatus;

    private long updatedAt;
    private long pickupDateTime;
    private long createdAt;

    /**
     * Primitive doubles default to 0.0, so a missing coordinate reads as 0.0 rather than null.
     */
    private double destinationLatitude;
    private double destinationLongitude;
    private double sourceLatitude;
    private double sourceLongitude;

    private boolean tourRideLater;
    private boolean hasInvoice;

    /**
     * A boxed Double, so it is null when absent; unboxing it into a double without a check throws
     * NullPointerException.
     */
    private Double grandTotal;

    public boolean isTourRideLater() {
        return tourRideLater;
    }

    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverProfileImage() {
        return driverProfileImage;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getGrandTotalString() {
        return grandTotalString;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getMessage() {
        return message;
    }

    public String getPassengerEmail() {
        return passengerEmail;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public String getPassengerProfileImage() {
        return passengerProfileImage;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * The getter's spelling differs from the field pickupDateTime, and field-based binders use the
     * field name as the key.
     */
    public long getPickupDatetime() {
        return pickupDateTime;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public long getRideLaterPickupTime() {
        return rideLaterPickupTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTotal() {
        return total;
    }

    public int getTourStatus() {
        return tourStatus;
    }

    public String getTourStatusString() {
        return tourStatusString;
    }

    public String getTripId() {
        return tripId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeIconName() {
        return vehicleTypeIconName;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeIconName(String vehicleTypeIconName) {
        this.vehicleTypeIconName = vehicleTypeIconName;
    }
}
