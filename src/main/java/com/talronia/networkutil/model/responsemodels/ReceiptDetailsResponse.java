/*
 * Describes a completed trip's receipt: fares and their parts, tax, discounts, credits, totals,
 * distance and time figures, waiting-time charges, pickup and drop locations with coordinates,
 * vehicle details, ratings and comments, tour and trip identifiers and timestamps, and two groups
 * of contact fields. The class exposes getters only, so its fields can be filled solely by direct
 * field access such as reflection. Most money and measure values come as a number paired with a
 * separate String field, and nothing in the class keeps the two in step.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.FareBreakdownModel;

import java.util.List;

public class ReceiptDetailsResponse {
    /**
     * baseFare and baseFareString are read separately. The String holds whatever text was stored
     * and is not formatted from the double, so display code should draw from one of them
     * consistently.
     */
    private double baseFare;
    private String baseFareString;
    private double cancellationCharges;
    private String cancellationChargesString;
    /**
     * Boxed Integer, as is modelYear, so it can be null; assigning a null to an int throws
     * NullPointerException.
     */
    private Integer capacity;
    private double credits;
    private String creditsString;
    /**
     * Coordinates are primitive doubles that default to 0.0, so a missing point reads as latitude
     * 0, longitude 0 rather than null.
     */
    private double destinationLatitude;
    private double destinationLongitude;
    /**
     * distance is an int while freeDistance is a double; comparing the two widens distance to a
     * double.
     */
    private int distance;
    private double distanceFare;
    private String distanceFareString;
    private String distanceString;
    private double driverAmount;
    private String driverAmountString;
    private String driverComment;
    /**
     * driverPercentage and its String sit beside driverAmount. The class stores both values and
     * computes neither from the total.
     */
    private double driverPercentage;
    private String driverPercentageString;
    private double driverRating;
    private String dropLocationName;
    /**
     * This list has no initializer, so it is null when never filled; check it before iterating.
     */
    private List<FareBreakdownModel> fareBreakDownList;
    private double freeDistance;
    private String freeDistanceString;
    /**
     * grandTotal, subTotal and total are independent fields. No code here derives one from
     * another, so how they relate comes entirely from the data.
     */
    private double grandTotal;
    private String grandTotalString;
    private String makeModel;
    private double minimumFare;
    private String minimumFareString;
    private String modelName;
    private Integer modelYear;
    private String passengerComment;
    /**
     * driverRating and passengerRating are doubles here, whereas the rating fields of the trip
     * rating comment model are Strings, so moving a value between the two needs a conversion.
     */
    private double passengerRating;
    /**
     * paymentType is free text; this class enforces no set of allowed values.
     */
    private String paymentType;
    private double perKmMileFare;
    private String perKmMileFareString;
    private double perMinuteFare;
    private String perMinuteFareString;
    private String pickupLocationName;
    /**
     * promoDiscount and credits default to 0.0, so an absent discount reads as no discount.
     */
    private double promoDiscount;
    private String promoDiscountString;
    private double sourceLatitude;
    private double sourceLongitude;
    private String staticMapImage;
    private double subTotal;
    private String subTotalString;
    private double taxAmount;
    private String taxAmountString;
    /**
     * time and waitingTime are primitive longs, each paired with a separate text field, timeString
     * or waitingTimeString. This class fixes no unit for them.
     */
    private long time;
    private double timeFare;
    private String timeFareString;
    private String timeString;
    private double total;
    private String totalString;
    /**
     * The three long timestamps, tourDateTime, tourStartDatetime and tourEndDatetime, each read 0
     * when unset.
     */
    private long tourDateTime;
    private long tourEndDatetime;
    private String tourId;
    private long tourStartDatetime;
    private String tripId;
    private String vehicleId;
    private String vehicleNumber;
    private String vehicleType;
    private String vehicleTypeIconName;
    private String vehicleTypeId;
    private long waitingTime;
    private double waitingTimeFare;
    private String waitingTimeFareString;
    /**
     * The getter names repeat the field's spelling, so any reflective mapper that matches on names
     * must use that spelling as written.
     */
    private double waitingTimePerMiniuteFare;
    private String waitingTimePerMiniuteFareString;
    private String waitingTimeString;
    /**
     * First of six p-prefixed contact Strings. A parallel set of six d-prefixed fields is declared
     * further down, after the getters that read both groups.
     */
    private String pEmail;

    private String pFirstName;
    private String pLastName;
    private String pNumCountryCode;
    private String pPhoneNum;
    private String pProfileImage;

    /**
     * Reads a field declared below it. Java lets methods use fields declared later in the class
     * body, so moving these declarations changes nothing.
     */
    public String getdEmail() {
        return dEmail;
    }

    public String getdFirstName() {
        return dFirstName;
    }

    public String getdLastName() {
        return dLastName;
    }

    public String getdNumCountryCode() {
        return dNumCountryCode;
    }

    public String getdPhoneNum() {
        return dPhoneNum;
    }

    public String getdProfileImage() {
        return dProfileImage;
    }

    public String getpEmail() {
        return pEmail;
    }

    public String getpFirstName() {
        return pFirstName;
    }

    public String getpLastName() {
        return pLastName;
    }

    public String getpNumCountryCode() {
        return pNumCountryCode;
    }

    public String getpPhoneNum() {
        return pPhoneNum;
    }

    public String getpProfileImage() {
        return pProfileImage;
    }

    /**
     * Second contact group, matching the p-prefixed group field for field: email, first and last
     * name, numeric country code, phone and profile image.
     */
    private String dEmail;

    private String dFirstName;
    private String dLastName;
    private String dNumCountryCode;
    private String dPhoneNum;
    private String dProfileImage;

    public double getBaseFare() {
        return baseFare;
    }

    public String getBaseFareString() {
        return baseFareString;
    }

    public double getCancellationCharges() {
        return cancellationCharges;
    }

    public String getCancellationChargesString() {
        return cancellationChargesString;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public double getCredits() {
        return credits;
    }

    public String getCreditsString() {
        return creditsString;
    }

    public double getDestinationLatitude() {
        return destinationLatitude;
    }

    public double getDestinationLongitude() {
        return destinationLongitude;
    }

    public int getDistance() {
        return distance;
    }

    public double getDistanceFare() {
        return distanceFare;
    }

    public String getDistanceFareString() {
        return distanceFareString;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public double getDriverAmount() {
        return driverAmount;
    }

    public String getDriverAmountString() {
        return driverAmountString;
    }

    public String getDriverComment() {
        return driverComment;
    }

    public double getDriverPercentage() {
        return driverPercentage;
    }

    public String getDriverPercentageString() {
        return driverPercentageString;
    }

    public double getDriverRating() {
        return driverRating;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public List<FareBreakdownModel> getFareBreakDownList() {
        return fareBreakDownList;
    }

    public double getFreeDistance() {
        return freeDistance;
    }

    public String getFreeDistanceString() {
        return freeDistanceString;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getGrandTotalString() {
        return grandTotalString;
    }

    public String getMakeModel() {
        return makeModel;
    }

    public double getMinimumFare() {
        return minimumFare;
    }

    public String getMinimumFareString() {
        return minimumFareString;
    }

    public String getModelName() {
        return modelName;
    }

    public Integer getModelYear() {
        return modelYear;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public double getPassengerRating() {
        return passengerRating;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public double getPerKmMileFare() {
        return perKmMileFare;
    }

    public String getPerKmMileFareString() {
        return perKmMileFareString;
    }

    public double getPerMinuteFare() {
        return perMinuteFare;
    }

    public String getPerMinuteFareString() {
        return perMinuteFareString;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public double getPromoDiscount() {
        return promoDiscount;
    }

    public String getPromoDiscountString() {
        return promoDiscountString;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getStaticMapImage() {
        return staticMapImage;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public String getSubTotalString() {
        return subTotalString;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public String getTaxAmountString() {
        return taxAmountString;
    }

    public long getTime() {
        return time;
    }

    public double getTimeFare() {
        return timeFare;
    }

    public String getTimeFareString() {
        return timeFareString;
    }

    public String getTimeString() {
        return timeString;
    }

    public double getTotal() {
        return total;
    }

    public String getTotalString() {
        return totalString;
    }

    public long getTourDateTime() {
        return tourDateTime;
    }

    public long getTourEndDatetime() {
        return tourEndDatetime;
    }

    public String getTourId() {
        return tourId;
    }

    public long getTourStartDatetime() {
        return tourStartDatetime;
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

    public String getVehicleTypeIconName() {
        return vehicleTypeIconName;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public long getWaitingTime() {
        return waitingTime;
    }

    public double getWaitingTimeFare() {
        return waitingTimeFare;
    }

    public String getWaitingTimeFareString() {
        return waitingTimeFareString;
    }

    public double getWaitingTimePerMiniuteFare() {
        return waitingTimePerMiniuteFare;
    }

    public String getWaitingTimePerMiniuteFareString() {
        return waitingTimePerMiniuteFareString;
    }

    public String getWaitingTimeString() {
        return waitingTimeString;
    }

}
