/*
 * Groups a booking's bill, booking, driver, passenger and vehicle parts into one holder, with one
 * getter and one setter per part. BookingInfo and PassengerInfo are used from this package without
 * an import, while the bill, driver and vehicle types come from another package. Each part is null
 * until it is set, and the setters accept null, so callers should check each getter's result
 * before using it.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.BookingBillsModel;
import com.talronia.models.DriverInfoModel;
import com.talronia.models.VehicleInfoModel;

public class BookingDetails {
    /**
     * Typed BookingBillsModel, while BookingDetailsByTripIdResponse uses BookingBillInfoModel for
     * a field of the same name, so the bill parts of the two holders are not interchangeable.
     */
    private BookingBillsModel bookingBillInfo;

    private BookingInfo bookingInfo;

    private DriverInfoModel driverInfo;

    private PassengerInfo passengerInfo;

    private VehicleInfoModel vehicleInfo;

    public BookingBillsModel getBookingBillInfo() {
        return this.bookingBillInfo;
    }

    public BookingInfo getBookingInfo() {
        return this.bookingInfo;
    }

    public DriverInfoModel getDriverInfo() {
        return this.driverInfo;
    }

    public PassengerInfo getPassengerInfo() {
        return this.passengerInfo;
    }

    public VehicleInfoModel getVehicleInfo() {
        return this.vehicleInfo;
    }

    public void setBookingBillInfo(BookingBillsModel bookingBillsModel) {
        this.bookingBillInfo = bookingBillsModel;
    }

    public void setBookingInfo(BookingInfo bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setDriverInfo(DriverInfoModel driverInfoModel) {
        this.driverInfo = driverInfoModel;
    }

    public void setPassengerInfo(PassengerInfo passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public void setVehicleInfo(VehicleInfoModel vehicleInfoModel) {
        this.vehicleInfo = vehicleInfoModel;
    }
}
