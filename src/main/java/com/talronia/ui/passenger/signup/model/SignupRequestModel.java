/*
 * Request body for passenger sign-up, laid out for Gson: each field goes out under its own name
 * except emailAddress and phoneNumber, which use the SerializedName keys email and phoneNum.
 */
package com.talronia.ui.passenger.signup.model;

import com.google.gson.annotations.SerializedName;
import com.talronia.networkutil.model.DeviceDetailModel;

public class SignupRequestModel {

    private String firstName;

    private String lastName;

    /**
     * Serialized as email, so renaming the Java field does not change the JSON key.
     */
    @SerializedName("email")
    private String emailAddress;

    private String numCountryCode;

    /**
     * Sent under phoneNum; the country code travels separately in numCountryCode.
     */
    @SerializedName("phoneNum")
    private String phoneNumber;

    private String password;

    /**
     * roleId and deviceDetails have setters but no getters, so they are written by callers and
     * read only through serialization.
     */
    private String roleId;

    /**
     * Any field left null, such as an unset userDetails, is left out of the JSON under Gson's
     * default settings.
     */
    private UserDetailsModel userDetails;

    private DeviceDetailModel deviceDetails;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public UserDetailsModel getUserDetails() {
        return userDetails;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setUserDetails(UserDetailsModel userDetails) {
        this.userDetails = userDetails;
    }

    public void setDeviceDetails(DeviceDetailModel deviceDetails) {
        this.deviceDetails = deviceDetails;
    }
}
