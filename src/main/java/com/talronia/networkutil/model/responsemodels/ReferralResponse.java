/*
 * Holds a referral code and its message, each read from a JSON key that SerializedName pins to the
 * field's own name, so renaming a field keeps the key.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;

public class ReferralResponse {

    @SerializedName("referralCode")
    private String referralCode;

    @SerializedName("referralMessage")
    private String referralMessage;

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralMessage(String referralMessage) {
        this.referralMessage = referralMessage;
    }
}
