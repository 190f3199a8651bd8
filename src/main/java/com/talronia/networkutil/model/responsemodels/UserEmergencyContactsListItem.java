/*
 * One emergency contact: id, name, email and phone number with its country code.
 */
package com.talronia.networkutil.model.responsemodels;

public class UserEmergencyContactsListItem {

    /**
     * The id has a getter but no setter, so a contact built through the setters keeps a null id.
     */
    private String id;

    private String name;

    /**
     * Email can be set but has no getter.
     */
    private String email;

    private String numCountryCode;

    private String phoneNumber;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
