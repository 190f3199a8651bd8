/*
 * Carries a ride-share booking request and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order: four
 * strings, two flagged doubles for the source point, two strings, two flagged doubles for the
 * destination, a flagged int for the passenger count, a string, and finally one byte for
 * rideLater. Each nullable number is preceded by a presence byte (0 absent, 1 present), so null
 * survives the round trip instead of turning into 0. Android uses CREATOR to rebuild single
 * instances and arrays from a parcel.
 */
package com.talronia.ui.passenger.ridesharebooking.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RideShareBookingRequestModel implements Parcelable {
    private String tenantId;
    private String estimateId;
    private String vehicleTypeId;
    private String pickupLocationName;
    /**
     * Coordinates are boxed Doubles so they can be null, and the parcel code writes a presence
     * byte before each one so that null stays distinct from 0.0.
     */
    private Double sourceLatitude;
    private Double sourceLongitude;
    private String dropLocationName;
    private String serviceTypeId;
    private Double destinationLatitude;
    private Double destinationLongitude;
    /**
     * Boxed so that it can be absent in a parcel, but the getter and setter below expose it as a
     * primitive int.
     */
    private Integer rideShareNumOfPassenger;
    private String paymentType;
    /**
     * Three-state value (null, true or false), packed into one parcel byte as 2, 1 or 0.
     */
    private Boolean rideLater;

    /**
     * Leaves every field null; callers fill the model through the setters before parcelling or
     * sending it.
     */
    public RideShareBookingRequestModel() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them, so reordering or adding a
     * field in one method but not the other shifts every later read.
     */
    protected RideShareBookingRequestModel(Parcel in) {
        tenantId = in.readString();
        estimateId = in.readString();
        vehicleTypeId = in.readString();
        pickupLocationName = in.readString();
        // A 0 flag means the writer saw null and wrote no double, so nothing more is read for this
        // field.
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
        serviceTypeId = in.readString();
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
        if (in.readByte() == 0) {
            rideShareNumOfPassenger = null;
        } else {
            rideShareNumOfPassenger = in.readInt();
        }
        paymentType = in.readString();
        // Decodes the tri-state byte: 2 gives null, 0 gives false, and any other value gives true,
        // so a written 1 reads back as true.
        byte tmpRideLater = in.readByte();
        rideLater = tmpRideLater == 2 ? null : tmpRideLater != 0;
    }

    /**
     * Android looks up this static field by name to recreate the model from a Parcel, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<RideShareBookingRequestModel> CREATOR = new Creator<RideShareBookingRequestModel>() {
        @Override
        public RideShareBookingRequestModel createFromParcel(Parcel in) {
            return new RideShareBookingRequestModel(in);
        }

        @Override
        public RideShareBookingRequestModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, which is used when a typed array of
            // these models is unparcelled.
            return new RideShareBookingRequestModel[size];
        }
    };

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public String getDropLocationName() {
        return dropLocationName;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPickupLocationName() {
        return pickupLocationName;
    }

    public Boolean getRideLater() {
        return rideLater;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public Double getSourceLatitude() {
        return sourceLatitude;
    }

    public Double getSourceLongitude() {
        return sourceLongitude;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Auto-unboxes rideShareNumOfPassenger, so it throws NullPointerException when no count has
     * been set, as after the no-arg constructor or when a parcel carried the 0 flag.
     */
    public int getTotalNumOfPassenger() {
        return rideShareNumOfPassenger;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setDestinationLatitude(Double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(Double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setDropLocationName(String dropLocationName) {
        this.dropLocationName = dropLocationName;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPickupLocationName(String pickupLocationName) {
        this.pickupLocationName = pickupLocationName;
    }

    public void setRideLater(Boolean rideLater) {
        this.rideLater = rideLater;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSourceLatitude(Double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setSourceLongitude(Double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Takes a primitive int, so after this call the stored count is never null.
     */
    public void setTotalNumOfPassenger(int numOfPassenger) {
        this.rideShareNumOfPassenger = numOfPassenger;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field by field.
        dest.writeString(tenantId);
        dest.writeString(estimateId);
        dest.writeString(vehicleTypeId);
        dest.writeString(pickupLocationName);
        // Presence byte: 0 for null with no double after it, or 1 followed by the value.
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
        dest.writeString(serviceTypeId);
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
        // The same presence-byte scheme as the coordinates, followed by an int instead of a
        // double.
        if (rideShareNumOfPassenger == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rideShareNumOfPassenger);
        }
        dest.writeString(paymentType);
        // Encodes rideLater as 2 for null, 1 for true and 0 for false; the constructor reads 2 as
        // null and treats any other nonzero byte as true.
        dest.writeByte((byte) (rideLater == null ? 2 : rideLater ? 1 : 0));
    }
}
