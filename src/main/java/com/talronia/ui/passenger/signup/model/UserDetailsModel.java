/*
 * Carries the profile image reference and referral code inside a sign-up request; the presenter
 * sets the image to the uploaded file id.
 */
package com.talronia.ui.passenger.signup.model;

public class UserDetailsModel {
    String profileImage;
    String referralCode;

    public String getProfileImage() {
        return profileImage;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setProfileImage(String image) {
        this.profileImage = image;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
