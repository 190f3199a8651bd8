/*
 * Carries a booking request: tenant, estimate and vehicle type ids, pickup and drop names with
 * their coordinates, payment type, and a ride-later flag with its pickup time. It travels through
 * Android's Parcel mechanism, where writeToParcel and the Parcel constructor must handle every
 * value in exactly the same order. Gson serializes the pickup time under the JSON name
 * pickupDateTime.
 */
package com.talronia.ui.passenger.bidding.booking.model.requstmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingRequestModel implements Parcelable {
    /**
     * Android rebuilds instances through this public static CREATOR. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<BookingRequestModel> CREATOR = new Creator<BookingRequestModel>() {
        @Override
        public BookingRequestModel createFromParcel(Parcel in) {
            return new BookingRequestModel(in);
        }

        @Override
        public BookingRequestModel[] newArray(int size) {
            return new BookingRequestModel[size];
        }
    };
    private String tenantId;

    private String estimateId;

    private String vehicleTypeId;

    private String pickupLocationName;

    /**
     * Coordinates are boxed Doubles so they can be null, which is why each one is parcelled behind
     * a presence byte.
     */
    private Double sourceLatitude;

    private Double sourceLongitude;

    private String dropLocationName;

    private Double destinationLatitude;

    private Double destinationLongitude;

    private String paymentType;

    /**
     * Boxed, so it has three states (true, false and null), which are encoded as a single byte in
     * the parcel.
     */
    private Boolean rideLater;

    @SerializedName("pickupDateTime")
    private long rideLaterPickupTime;


    /**
     * Leaves every reference field null and the pickup time 0 until setters are called.
     */
    public BookingRequestModel() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel writes them. Reordering or adding a
     * field on only one side shifts every later read onto the wrong bytes.
     */
    protected BookingRequestModel(Parcel in) {
        tenantId = in.readString();
        estimateId = in.readString();
        vehicleTypeId = in.readString();
        pickupLocationName = in.readString();
        // A 0 byte means the writer stored null and wrote no double, so no double is read. For
        // example, a null source latitude takes one byte, and the next read is the longitude's
        // marker.
        if (in.readByte() == 0) {
            sourceLatitude = null;
        } else {
            sourceLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            sourceLongitude = null;
        } else {
            sourceLongitude = in.readDouble();
        }
        dropLocationName = in.readString();
        if (in.readByte() == 0) {
            destinationLatitude = null;
        } else {
            destinationLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            destinationLongitude = null;
        } else {
            destinationLongitude = in.readDouble();
        }
        paymentType = in.readString();

        // 2 marks a null rideLater
        byte tempRideLater = in.readByte();
        // Any byte other than 2 or 0 decodes as true, so the 1 written for true reads back as
        // true.
        rideLater = tempRideLater == 2 ? null : tempRideLater != 0;
        rideLaterPickupTime = in.readLong();

    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public void setDestinationLatitude(Double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public void setDestinationLongitude(Double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public Boolean getRideLater() {
        return rideLater;
    }

    public void setRideLater(Boolean rideLater) {
        this.rideLater = rideLater;
    }

    public long getRideLaterPickupTime() {
        return rideLaterPickupTime;
    }

    public void setRideLaterPickupTime(long rideLaterPickupTime) {
        this.rideLaterPickupTime = rideLaterPickupTime;
    }

    public Double getSourceLatitude() {
        return sourceLatitude;
    }

    public void setSourceLatitude(Double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public Double getSourceLongitude() {
        return sourceLongitude;
    }

    public void setSourceLongitude(Double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tenantId);
        dest.writeString(estimateId);
        dest.writeString(vehicleTypeId);
        dest.writeString(pickupLocationName);
        if (sourceLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sourceLatitude);
        }
        if (sourceLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sourceLongitude);
        }
        dest.writeString(dropLocationName);
        if (destinationLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(destinationLatitude);
        }
        if (destinationLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(destinationLongitude);
        }
        dest.writeString(paymentType);
        // Encodes rideLater as 2 for null, 1 for true and 0 for false. The null check comes first,
        // so the unboxing in the inner test never sees null.
        dest.writeByte((byte) (rideLater == null ? 2 : rideLater ? 1 : 0));
        dest.writeLong(rideLaterPickupTime);

    }
}
