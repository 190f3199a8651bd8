/*
 * Profile fields sent when editing a profile: first and last name, email, phone number with its
 * country code, and a profile image value. Each is set separately and none can be read back.
 */
package com.talronia.networkutil.model.requestmodels;

public class EditProfileRequestModel {

    private String firstName;

    private String lastName;

    private String email;

    private String numCountryCode;

    private String phoneNum;

    private String profileImage;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Any setter left uncalled leaves its field null.
     */
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
