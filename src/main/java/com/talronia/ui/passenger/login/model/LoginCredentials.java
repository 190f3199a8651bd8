/*
 * Mutable holder for the login form's entered identifier (email or number), password and country
 * code. The login presenter reads it for validation and request building. Every field stays null
 * until it is set.
 */
package com.talronia.ui.passenger.login.model;

public class LoginCredentials {
    private String emailOrNumber;
    private String password;
    private String countryCode;

    public String getEmailOrNumber() {
        return emailOrNumber;
    }

    public void setEmailOrNumber(String emailOrNumber) {
        this.emailOrNumber = emailOrNumber;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
