/*
 * Booking request data with getters and setters. It is Parcelable, so it can be passed between
 * Android components, and rideLaterPickupTime is sent to Gson under the name pickupDateTime.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order.
 * Nullable Doubles are written with a presence byte and the Boolean with a three-state byte.
 */
package com.talronia.networkutil.model.requestmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookingRequestModel implements Parcelable {

    private String tenantId;

    private String estimateId;

    private  String vehicleTypeId;

    private String pickupLocationName;

    private Double sourceLatitude;

    private Double sourceLongitude;

    private String dropLocationName;

    private Double destinationLatitude;


    private Double destinationLongitude;

    private String paymentType;

    private Boolean rideLater;

    /**
     * Gson uses "pickupDateTime" as the JSON name. As a primitive long, the field is 0 when never
     * set.
     */
    @SerializedName("pickupDateTime")
    private long rideLaterPickupTime;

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

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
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


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor exactly; adding or
     * moving a field in one place without the other corrupts every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tenantId);
        dest.writeString(this.estimateId);
        dest.writeString(this.vehicleTypeId);
        dest.writeString(this.pickupLocationName);
        // A flag byte 0 means null and nothing follows; 1 is followed by the double. A null
        // sourceLatitude writes only 0, while 12.5 writes 1 and then 12.5.
        if (this.sourceLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sourceLatitude);
        }
        if (this.sourceLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.sourceLongitude);
        }
        dest.writeString(this.dropLocationName);
        if (this.destinationLatitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.destinationLatitude);
        }
        if (this.destinationLongitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.destinationLongitude);
        }
        dest.writeString(this.paymentType);
        // Three-state encoding: null becomes 2, true becomes 1, false becomes 0.
        dest.writeByte(this.rideLater == null ? (byte) 2 : (byte) (rideLater ? 1 : 0));
        dest.writeLong(this.rideLaterPickupTime);
    }

    public BookingRequestModel() {
    }

    protected BookingRequestModel(Parcel in) {
        this.tenantId = in.readString();
        this.estimateId = in.readString();
        this.vehicleTypeId = in.readString();
        this.pickupLocationName = in.readString();
        // Any non-zero flag is treated as present, and the double is read next.
        if (in.readByte() == 0) {
            this.sourceLatitude = null;
        } else {
            this.sourceLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.sourceLongitude = null;
        } else {
            this.sourceLongitude = in.readDouble();
        }
        this.dropLocationName = in.readString();
        if (in.readByte() == 0) {
            this.destinationLatitude = null;
        } else {
            this.destinationLatitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.destinationLongitude = null;
        } else {
            this.destinationLongitude = in.readDouble();
        }
        this.paymentType = in.readString();
        byte rideLaterTmp = in.readByte();
        // 2 restores null, 0 gives false, and any other value gives true.
        this.rideLater = rideLaterTmp == 2 ? null : rideLaterTmp != 0;
        this.rideLaterPickupTime = in.readLong();
    }

    /**
     * Android requires this public static CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<BookingRequestModel> CREATOR = new Creator<BookingRequestModel>() {
        @Override
        public BookingRequestModel createFromParcel(Parcel source) {
            return new BookingRequestModel(source);
        }

        @Override
        public BookingRequestModel[] newArray(int size) {
            return new BookingRequestModel[size];
        }
    };
}
