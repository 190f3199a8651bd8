/*
 * Gathers pickup and drop names, estimated fare, tour id, source coordinates, trip and booking
 * ids, and two expiry times, and carries them through Android Parcels. It is filled by one of
 * three constructors or by setters. The constructors read from either of two tour-details classes
 * or from an ActiveToursList entry. writeToParcel and the Parcel constructor handle the same ten
 * values in the same order.
 */
package com.talronia.ui.passenger.bidding.booking.model.requstmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronia.networkutil.model.responsemodels.ActiveToursList;

public class SearchDriverModel implements Parcelable {
    /**
     * These fields have package access, so other classes in this package can read or change them
     * without going through the accessors.
     */
    String pickLocation, dropLocation, estimateFare;
    /**
     * The expiry times are plain longs. Only the ActiveToursList constructor or the setters give
     * them non-zero values, and the remaining one is exposed as getRemainingTimeToSearchDriver.
     */
    long totalDriverSearchJobExpireTime, remainingTotalDriverSearchJobExpireTime;
    /**
     * No constructor sets these, so they stay null unless setTripId or setBookingId is called.
     */
    String tripId, bookingId;
    private double sourceLatitude;

    private double sourceLongitude;
    private String tourId;

    public static final Creator<SearchDriverModel> CREATOR = new Creator<SearchDriverModel>() {
        @Override
        public SearchDriverModel createFromParcel(Parcel in) {
            return new SearchDriverModel(in);
        }

        @Override
        public SearchDriverModel[] newArray(int size) {
            return new SearchDriverModel[size];
        }
    };

    /**
     * Reads three strings, two longs, two strings, two doubles and a final string, matching
     * writeToParcel one for one. The doubles carry no null marker because they are primitives.
     */
    protected SearchDriverModel(Parcel in) {
        pickLocation = in.readString();
        dropLocation = in.readString();
        estimateFare = in.readString();
        totalDriverSearchJobExpireTime = in.readLong();
        remainingTotalDriverSearchJobExpireTime = in.readLong();
        tripId = in.readString();
        bookingId = in.readString();
        sourceLatitude = in.readDouble();
        sourceLongitude = in.readDouble();
        tourId = in.readString();

    }

    /**
     * Copies the pickup and drop names, fare, tour id and source coordinates. The message and
     * destination coordinates are not carried over, and tripId, bookingId and both expiry times
     * keep their defaults.
     */
    public SearchDriverModel(AddBookingRequestTourDetailsModel addBookingRequestTourDetailsModel) {
        this.pickLocation = addBookingRequestTourDetailsModel.getPickupLocationName();
        this.dropLocation = addBookingRequestTourDetailsModel.getDropLocationName();
        this.estimateFare = addBookingRequestTourDetailsModel.getEstimateFare();
        this.tourId = addBookingRequestTourDetailsModel.getTourId();
        this.sourceLatitude = addBookingRequestTourDetailsModel.getSourceLatitude();
        this.sourceLongitude = addBookingRequestTourDetailsModel.getSourceLongitude();
    }

    /**
     * Same mapping as the constructor above, but from the class of the same simple name in
     * com.talronia.models. The parameter type alone decides which overload runs.
     */
    public SearchDriverModel(com.talronia.models.AddBookingRequestTourDetailsModel addBookingRequestTouDetailsModel) {
        this.pickLocation = addBookingRequestTouDetailsModel.getPickupLocationName();
        this.dropLocation = addBookingRequestTouDetailsModel.getDropLocationName();
        this.estimateFare = addBookingRequestTouDetailsModel.getEstimateFare();
        this.tourId = addBookingRequestTouDetailsModel.getTourId();
        this.sourceLatitude = addBookingRequestTouDetailsModel.getSourceLatitude();
        this.sourceLongitude = addBookingRequestTouDetailsModel.getSourceLongitude();
    }

    /**
     * Unlike the tour-details constructors, this one also copies both expiry times, and it takes
     * the tour id from getId.
     */
    public SearchDriverModel(ActiveToursList activeToursList) {
        this.tourId = activeToursList.getId();
        this.pickLocation = activeToursList.getPickupLocationName();
        this.dropLocation = activeToursList.getDropLocationName();
        this.estimateFare = activeToursList.getEstimateFare();
        this.sourceLatitude = activeToursList.getSourceLatitude();
        this.sourceLongitude = activeToursList.getSourceLongtitue();
        this.totalDriverSearchJobExpireTime = activeToursList.getTotalDriverSearchJobExpireTime();
        this.remainingTotalDriverSearchJobExpireTime = activeToursList.getRemainingTotalDriverSearchJobExpireTime();

    }

    public String getBookingId() {
        return bookingId;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public String getPickLocation() {
        return pickLocation;
    }

    public void setPickLocation(String pickLocation) {
        this.pickLocation = pickLocation;
    }

    /**
     * Named after the remaining search time but backed by remainingTotalDriverSearchJobExpireTime.
     * There is no accessor under the field's own name.
     */
    public long getRemainingTimeToSearchDriver() {
        return remainingTotalDriverSearchJobExpireTime;
    }

    public void setRemainingTimeToSearchDriver(long remainingTimeToSearchDriver) {
        this.remainingTotalDriverSearchJobExpireTime = remainingTimeToSearchDriver;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public long getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public void setTotalDriverSearchJobExpireTime(long totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickLocation);
        dest.writeString(dropLocation);
        dest.writeString(estimateFare);
        dest.writeLong(totalDriverSearchJobExpireTime);
        dest.writeLong(remainingTotalDriverSearchJobExpireTime);
        dest.writeString(tripId);
        dest.writeString(bookingId);
        dest.writeDouble(sourceLatitude);
        dest.writeDouble(sourceLongitude);
        dest.writeString(tourId);

    }
}
