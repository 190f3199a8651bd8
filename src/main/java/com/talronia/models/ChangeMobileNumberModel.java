/*
 * Mutable pair of a country calling code and a phone number; both stay null until they are set
 * through the setters or filled reflectively.
 */
package com.talronia.models;

public class ChangeMobileNumberModel {

    private String numCountryCode;
    private String phoneNum;

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
