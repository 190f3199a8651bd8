/*
 * Holds profile details linked to a user: corporate and department ids, country code, duty status,
 * referral data, VIP flag and profile image. Getters and setters only copy values, but several
 * fields use wrapper types: corporateApproval, referralCredit and vip can hold null, and
 * countryCode is an untyped Object.
 */
package com.talronia.models;

public class UserDetails {

    private Boolean corporateApproval;
    private String corporateId;
    /**
     * countryCode is typed Object, so callers must check or cast its runtime type before using it.
     */
    private Object countryCode;
    private String departmentId;
    private String departmentName;
    /**
     * dutyStatus is a primitive boolean behind Boolean accessors: getDutyStatus boxes it and so
     * never returns null, and setDutyStatus unboxes its argument, so passing null throws a
     * NullPointerException.
     */
    private boolean dutyStatus;
    private String id;
    private String profileImage;
    private String referralCode;
    private Double referralCredit;
    /**
     * referralCreditString is stored separately from referralCredit; neither setter updates the
     * other, so the two values can differ.
     */
    private String referralCreditString;
    private String userId;
    private Boolean vip;

    public Boolean getCorporateApproval() {
        return this.corporateApproval;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public Object getCountryCode() {
        return this.countryCode;
    }

    public Object getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public Boolean getDutyStatus() {
        return this.dutyStatus;
    }

    public String getId() {
        return this.id;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getReferralCode() {
        return this.referralCode;
    }

    public Double getReferralCredit() {
        return this.referralCredit;
    }

    public String getReferralCreditString() {
        return this.referralCreditString;
    }

    public String getUserId() {
        return this.userId;
    }

    public Boolean getVip() {
        return this.vip;
    }

    public void setCorporateApproval(Boolean corporateApproval) {
        this.corporateApproval = corporateApproval;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDutyStatus(Boolean dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralCredit(Double referralCredit) {
        this.referralCredit = referralCredit;
    }

    /**
     * Writes referralCreditString despite the plural name; it is the only setter for that field.
     */
    public void setReferralCreditStrings(String string) {
        this.referralCreditString = string;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

}
