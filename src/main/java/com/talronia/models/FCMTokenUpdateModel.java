/*
 * Collects the user, tenant and session ids, device details, app version and push setting sent
 * with a push token update, filled field by field through setters. Only the token can be read
 * back; any setter not called leaves its field null.
 */
package com.talronia.models;

public class FCMTokenUpdateModel {

    private String userId;

    private String tenantId;

    private String sessionId;

    private String fcmToken;

    private String deviceuId;

    private String deviceType;

    private String deviceName;

    private String appVersion;

    /**
     * Stays false unless setPushNotificationStatus is called.
     */
    private boolean pushNotificationStatus;

    public String getFcmToken() {
        return fcmToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setDeviceuId(String deviceuId) {
        this.deviceuId = deviceuId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPushNotificationStatus(boolean pushNotificationStatus) {
        this.pushNotificationStatus = pushNotificationStatus;
    }
}
