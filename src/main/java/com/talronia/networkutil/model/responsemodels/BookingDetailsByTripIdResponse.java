/*
 * Exposes a booking's detail through getters only: bill, booking, wait-time status and times,
 * broadcast drivers, driver, package, passenger, rental documents, rating comment and vehicle. The
 * class declares no setters and no constructor, so nothing in it assigns these fields and each one
 * starts as null.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.BookingBillInfoModel;
import com.talronia.models.BookingInfoModel;
import com.talronia.models.BookingWaitTimesModel;
import com.talronia.models.BroadcastedDriversModel;
import com.talronia.models.DriverInfoModel;
import com.talronia.models.PackageInfoModel;
import com.talronia.models.PassengerInfoModel;
import com.talronia.models.RentalDocumentModel;
import com.talronia.models.TripRatingCommentInfoModel;
import com.talronia.models.VehicleInfoModel;

import java.util.List;

public class BookingDetailsByTripIdResponse {
    private BookingBillInfoModel bookingBillInfo;

    private BookingInfoModel bookingInfo;

    /**
     * A plain String beside the structured bookingWaitTimes; this class neither derives one from
     * the other nor checks that they agree.
     */
    private String bookingWaitTimeStatus;

    private BookingWaitTimesModel bookingWaitTimes;

    /**
     * The getter returns the stored list reference itself, so a caller that changes the list
     * changes what later calls return; it can be null rather than empty.
     */
    private List<BroadcastedDriversModel> broadcastedDrivers;

    private DriverInfoModel driverInfo;

    private PackageInfoModel packageInfo;

    /**
     * Typed PassengerInfoModel, not the PassengerInfo class that BookingDetails uses for its
     * passenger part.
     */
    private PassengerInfoModel passengerInfo;

    /**
     * Like broadcastedDrivers, this list is returned as the stored reference and can be null
     * rather than empty, so callers should check it before iterating.
     */
    private List<RentalDocumentModel> rentalDocumentList;

    private TripRatingCommentInfoModel tripRatingCommentInfo;

    private VehicleInfoModel vehicleInfo;

    public BookingBillInfoModel getBookingBillInfo() {
        return this.bookingBillInfo;
    }

    public BookingInfoModel getBookingInfo() {
        return this.bookingInfo;
    }

    public String getBookingWaitTimeStatus() {
        return this.bookingWaitTimeStatus;
    }

    public BookingWaitTimesModel getBookingWaitTimes() {
        return this.bookingWaitTimes;
    }

    public List<BroadcastedDriversModel> getBroadcastedDrivers() {
        return this.broadcastedDrivers;
    }

    public DriverInfoModel getDriverInfo() {
        return this.driverInfo;
    }

    public PackageInfoModel getPackageInfo() {
        return this.packageInfo;
    }

    public PassengerInfoModel getPassengerInfo() {
        return this.passengerInfo;
    }

    public List<RentalDocumentModel> getRentalDocumentList() {
        return this.rentalDocumentList;
    }

    public TripRatingCommentInfoModel getTripRatingCommentInfo() {
        return this.tripRatingCommentInfo;
    }

    public VehicleInfoModel getVehicleInfo() {
        return this.vehicleInfo;
    }
}
