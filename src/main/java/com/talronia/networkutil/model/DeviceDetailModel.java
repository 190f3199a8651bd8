/*
 * Device name, OS version and app version are fixed at construction; none can be read back.
 */
package com.talronia.networkutil.model;

public class DeviceDetailModel {

    private String deviceName;

    private String osVersion;

    private String appVersion;

    /**
     * Stays null unless setNotificationToken is called after construction.
     */
    private String notificationToken;

    public DeviceDetailModel(String deviceName, String osVersion, String appVersion) {
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
