/*
 * Carries the pickup and drop names, fare estimate, source coordinates, tour, trip and booking ids
 * and two countdown values for one driver search, and can be passed between Android components as
 * a Parcelable. An instance is built from a booking request or from an active tour entry, changed
 * through setters, flattened by writeToParcel and rebuilt by the Parcel constructor through
 * CREATOR. Those two methods must handle the ten fields in the same order and with the same types,
 * or values land in the wrong fields on the receiving side.
 */
package com.talronia.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronia.networkutil.model.responsemodels.ActiveToursList;

public class SearchDriverModel implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance from a Parcel and newArray to allocate
     * typed arrays; both only delegate, so all field handling lives in the Parcel constructor.
     */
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
    String pickLocation;
    String dropLocation;
    String estimateFare;
    /**
     * Both countdown longs stay 0 when the booking-request constructor is used, because only the
     * ActiveToursList constructor, the Parcel constructor and the setters assign them.
     */
    long totalDriverSearchJobExpireTime;
    long remainingTotalDriverSearchJobExpireTime;
    /**
     * tripId and bookingId are set by no constructor except the Parcel one, so they are null until
     * setTripId or setBookingId runs or they arrive in a Parcel.
     */
    String tripId;
    String bookingId;
    private String tourId;
    private double sourceLatitude;
    private double sourceLongitude;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three strings, two longs, two
     * strings, two doubles, then tourId last; reordering any read shifts every later value into
     * the wrong field.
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
     * Copies the names, fare, tour id and coordinates from a booking request; the countdown values
     * keep their default 0, and the trip and booking ids stay null.
     */
    public SearchDriverModel(AddBookingRequestTourDetailsModel model) {
        this.pickLocation = model.getPickupLocationName();
        this.dropLocation = model.getDropLocationName();
        this.estimateFare = model.getEstimateFare();
        this.tourId = model.getTourId();
        this.sourceLatitude = model.getSourceLatitude();
        this.sourceLongitude = model.getSourceLongitude();
    }

    /**
     * Takes the tour id from the entry's getId and also copies both countdown values, leaving the
     * trip and booking ids null.
     */
    public SearchDriverModel(ActiveToursList model) {
        tourId = model.getId();
        pickLocation = model.getPickupLocationName();
        dropLocation = model.getDropLocationName();
        estimateFare = model.getEstimateFare();
        sourceLatitude = model.getSourceLatitude();
        sourceLongitude = model.getSourceLongtitue();
        totalDriverSearchJobExpireTime = model.getTotalDriverSearchJobExpireTime();
        remainingTotalDriverSearchJobExpireTime = model.getRemainingTotalDriverSearchJobExpireTime();
    }


    public String getBookingId() {
        return bookingId;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getEstimateFare() {
        return estimateFare;
    }

    public String getPickLocation() {
        return pickLocation;
    }

    /**
     * Returns the remaining countdown field and pairs with setRemainingTimeToSearchDriver rather
     * than with an accessor named after the field.
     */
    public long getRemainingTimeToSearchDriver() {
        return remainingTotalDriverSearchJobExpireTime;
    }

    public double getSourceLatitude() {
        return sourceLatitude;
    }

    public double getSourceLongitude() {
        return sourceLongitude;
    }

    public long getTotalDriverSearchJobExpireTime() {
        return totalDriverSearchJobExpireTime;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTripId() {
        return tripId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setEstimateFare(String estimateFare) {
        this.estimateFare = estimateFare;
    }

    public void setPickLocation(String pickLocation) {
        this.pickLocation = pickLocation;
    }

    public void setRemainingTimeToSearchDriver(long mRemainingTotalDriverSearchJobExpireTime) {
        this.remainingTotalDriverSearchJobExpireTime = mRemainingTotalDriverSearchJobExpireTime;
    }

    public void setSourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setTotalDriverSearchJobExpireTime(long totalDriverSearchJobExpireTime) {
        this.totalDriverSearchJobExpireTime = totalDriverSearchJobExpireTime;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor; a new field has to be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pickLocation);
        parcel.writeString(dropLocation);
        parcel.writeString(estimateFare);
        parcel.writeLong(totalDriverSearchJobExpireTime);
        parcel.writeLong(remainingTotalDriverSearchJobExpireTime);
        parcel.writeString(tripId);
        parcel.writeString(bookingId);
        parcel.writeDouble(sourceLatitude);
        parcel.writeDouble(sourceLongitude);
        parcel.writeString(tourId);
    }
}
