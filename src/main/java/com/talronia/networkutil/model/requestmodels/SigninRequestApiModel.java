/*
 * Carries the sign-in credentials together with a role id and the device details, both of which
 * are set after construction.
 */
package com.talronia.networkutil.model.requestmodels;

import com.talronia.networkutil.model.DeviceDetailModel;

/**
 * Sign-in by phone number (with its country code) or by email, each with the password.
 */
public class SigninRequestApiModel {

    private String email;

    private String numCountryCode;

    private String phoneNum;

    private String password;

    private String roleId;

    private DeviceDetailModel deviceDetails;

    /**
     * Phone sign-in: email stays null.
     */
    public SigninRequestApiModel(String phoneNum, String numCountryCode, String password) {
        this.phoneNum = phoneNum;
        this.numCountryCode = numCountryCode;
        this.password = password;
    }

    /**
     * Email sign-in: phoneNum and numCountryCode stay null.
     */
    public SigninRequestApiModel(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setDeviceDetails(DeviceDetailModel deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
}
