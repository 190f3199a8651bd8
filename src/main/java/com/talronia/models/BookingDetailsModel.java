/*
 * Holds one booking's details as read-only data: a nested bills object, booking and trip
 * identifiers, pickup and drop names, vehicle fields, and parallel passenger and driver contact
 * groups, plus counts, ratings, timestamps and flags. There is no constructor or setter, so values
 * arrive only through reflection, as a field-based JSON binder such as Gson does. A field the
 * input leaves out keeps its Java default: null for references, 0 for numbers, false for booleans.
 * Every method is a plain getter with no checks or conversion.
 */
package com.talronia.models;

public class BookingDetailsModel {
    /**
     * Nested model returned as-is by getBookingBills; it is null when the input had no bills
     * entry, so callers must check it before dereferencing.
     */
    private BookingBillsModel bookingBills;

    /**
     * One declaration lists every string field. With a field-based binder these names are also the
     * input keys, so renaming one here, including the passenger- and driver-prefixed groups,
     * changes which key fills it.
     */
    private String bookingCode,cancellationReason,chargeCode,dropLocationName,id,makeModel,modelName,
            note,packageId,partnerId,partnerType,paymentMode,pickupLocationName,promoCode,promoCodeId,
            serviceTypeId,tripId,vehicleId,vehicleNumber,vehicleType,vehicleTypeId,verificationCode,
            passengerFirstName,passengerLastName,passengerNumCountryCode,passengerPhoneNum,
            passengerProfileImage,serviceType,passengerVehicleModel,
            driverFirstName,driverLastName,driverNumCountryCode,driverPhoneNum,driverProfileImage;

    /**
     * Whole-number values only. bookingStatus is a numeric code kept apart from bookingStatusStr,
     * and nothing here keeps the two consistent.
     */
    private int bookingStatus,distance,minutes,estimateFare,passangerCount,passengerRating,
            driverRating,driverAverageRating;

    /**
     * Both default to 0 when absent, which callers cannot tell apart from a stored zero timestamp.
     */
    private long createdAt,pickupDatetime;
    private boolean notifiedToAcknowledge,acknowledged,withFuel;

    public BookingBillsModel getBookingBills() {
        return bookingBills;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public String getId() {
        return id;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public String getModelName() {
        return modelName;
    }

    public String getNote() {
        return note;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getTripId() {
        return tripId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public String getPassengerNumCountryCode() {
        return passengerNumCountryCode;
    }

    public String getPassengerPhoneNum() {
        return passengerPhoneNum;
    }

    public String getPassengerProfileImage() {
        return passengerProfileImage;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getPassengerVehicleModel() {
        return passengerVehicleModel;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverNumCountryCode() {
        return driverNumCountryCode;
    }

    public String getDriverPhoneNum() {
        return driverPhoneNum;
    }

    public String getDriverProfileImage() {
        return driverProfileImage;
    }

    public int getBookingStatus() {
        return bookingStatus;
    }

    public int getDistance() {
        return distance;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getEstimateFare() {
        return estimateFare;
    }

    public int getPassangerCount() {
        return passangerCount;
    }

    public int getPassengerRating() {
        return passengerRating;
    }

    public int getDriverRating() {
        return driverRating;
    }

    public int getDriverAverageRating() {
        return driverAverageRating;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getPickupDatetime() {
        return pickupDatetime;
    }

    public boolean isNotifiedToAcknowledge() {
        return notifiedToAcknowledge;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isWithFuel() {
        return withFuel;
    }

    /**
     * Reads a field declared below it; Java lets a field be used anywhere in its class, so this
     * placement has no effect.
     */
    public String getBookingStatusStr() {
        return bookingStatusStr;
    }

    private String bookingStatusStr;
}
