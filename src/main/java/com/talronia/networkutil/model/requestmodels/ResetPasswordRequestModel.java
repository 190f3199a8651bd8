/*
 * Holds a password reset request: an OTP id, the new password and its confirmation.
 */
package com.talronia.networkutil.model.requestmodels;

public class ResetPasswordRequestModel {

    private String otpId;

    private String confirmPassword;

    private String password;

    /**
     * The parameters are ordered otpId, password, confirmPassword, all Strings. Nothing here
     * checks that the two passwords match.
     */
    public ResetPasswordRequestModel(String otpId, String password, String confirmPassword) {
        this.otpId = otpId;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getPassword() {
        return password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
