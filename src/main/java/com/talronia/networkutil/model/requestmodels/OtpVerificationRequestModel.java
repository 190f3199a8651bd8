/*
 * OTP verification request that identifies the user either by email or by phone number plus
 * country code. Each of the two constructors fills one identity and leaves the other identity's
 * fields null.
 */
package com.talronia.networkutil.model.requestmodels;

/**
 * Otp Verification API Request Model
 */

public class OtpVerificationRequestModel {

    private String email;

    private String otp;


    private String roleId;

    private String numCountryCode;

    private String phoneNum;

    /**
     * The email form leaves numCountryCode and phoneNum null.
     */
    public OtpVerificationRequestModel(String email, String otp, String roleId) {
        this.email = email;
        this.otp = otp;
        this.roleId = roleId;
    }

    /**
     * The phone form takes country code, phone, OTP and role id, all Strings, so a swapped
     * argument still compiles. It leaves email null.
     */
    public OtpVerificationRequestModel(String numCountryCode, String phoneNum, String otp, String roleId) {
        this.numCountryCode = numCountryCode;
        this.otp = otp;
        this.phoneNum = phoneNum;
        this.roleId = roleId;
    }

    public String getEmail() {
        return email;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
