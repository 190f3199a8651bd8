/*
 * Holds a single push-notification on/off flag, which is false until set.
 */
package com.talronia.networkutil.model.requestmodels;

public class NotifcationOnOffStatusRequestModel {

    private boolean pushNotificationStatus;

    public boolean isPushNotificationStatus() {
        return pushNotificationStatus;
    }

    public void setPushNotificationStatus(boolean pushNotificationStatus) {
        this.pushNotificationStatus = pushNotificationStatus;
    }
}
