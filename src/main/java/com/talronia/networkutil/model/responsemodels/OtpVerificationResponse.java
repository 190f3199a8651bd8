/*
 * Holds the otpId of a verification answer, read-only.
 */
package com.talronia.networkutil.model.responsemodels;

public class OtpVerificationResponse {

    private String otpId;

    public String getOtpId() {
        return otpId;
    }
}
