/*
 * Carries a push notification's booking status code, message, general id and general notification
 * type. It implements Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor form a pair that write and read the same four values in the same order:
 * the int first, then three strings.
 */
package com.talronia.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for Push notification payload
 */

public class PushNotificationBaseModel implements Parcelable {

    /**
     * Fields have package access, so other classes in this package can read or set them directly
     * without the setters.
     */
    int notificationTypeStatusForBooking;
    String message;
    String generalId;
    String generalNotificationType;

    public PushNotificationBaseModel() {
    }

    /**
     * Reads in the exact order writeToParcel writes; adding or reordering a field in one without
     * the other shifts every later value.
     */
    protected PushNotificationBaseModel(Parcel in) {
        notificationTypeStatusForBooking = in.readInt();
        message = in.readString();
        generalId = in.readString();
        generalNotificationType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<PushNotificationBaseModel> CREATOR = new Creator<PushNotificationBaseModel>() {
        @Override
        public PushNotificationBaseModel createFromParcel(Parcel in) {
            return new PushNotificationBaseModel(in);
        }

        @Override
        public PushNotificationBaseModel[] newArray(int size) {
            return new PushNotificationBaseModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getGeneralId() {
        return generalId;
    }

    public String getGeneralNotificationType() {
        return generalNotificationType;
    }

    public String getMessage() {
        return message;
    }

    public int getNotificationTypeStatusForBooking() {
        return notificationTypeStatusForBooking;
    }

    public void setGeneralId(String generalId) {
        this.generalId = generalId;
    }

    public void setGeneralNotificationType(String generalNotificationType) {
        this.generalNotificationType = generalNotificationType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationTypeStatusForBooking(int notificationTypeStatusForBooking) {
        this.notificationTypeStatusForBooking = notificationTypeStatusForBooking;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notificationTypeStatusForBooking);
        dest.writeString(message);
        dest.writeString(generalId);
        dest.writeString(generalNotificationType);
    }
}
