/*
 * Stores a user's profile record: address parts, city, state and country codes, zip code,
 * corporate and department links, referral code and credit, transmission type, user type and two
 * long timestamps. Each accessor reads or writes one field with no validation or conversion.
 * Unlike UserDetails, its flags and referral credit are primitives, so they default to false and 0
 * and can never be null.
 */
package com.talronia.models;

public class UserProfileDetailsModel {

    /**
     * The two address lines, poBox and zipcode are independent strings; nothing here formats them
     * or joins them into one address.
     */
    private String addressLine1;
    private String addressLine2;
    /**
     * approvalProcess is a free string kept apart from the corporateApproval flag; setting one
     * leaves the other unchanged.
     */
    private String approvalProcess;
    private String cityId;
    private boolean corporateApproval;
    private String corporateId;
    private String countryCode;
    /**
     * createdAt and updatedAt are long, wide enough for millisecond epoch values; no setter here
     * changes updatedAt as a side effect.
     */
    private long createdAt;
    private String departmentId;
    private String departmentName;
    private boolean dutyStatus;
    private String id;
    private String poBox;
    private String profileImage;
    private String referralCode;
    /**
     * referralCredit is a float, so it keeps only about seven significant digits; for example
     * 1234567.89 is stored as 1234567.875.
     */
    private float referralCredit;
    private String referrenceNumber;
    private String stateCode;
    private String transmissionType;
    private long updatedAt;
    private String userId;
    private String userType;
    private boolean vip;
    private String zipcode;

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getApprovalProcess() {
        return this.approvalProcess;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getDepartmentId() {
        return this.departmentId;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getId() {
        return this.id;
    }

    public String getPoBox() {
        return this.poBox;
    }

    public String getProfileImage() {
        return this.profileImage;
    }

    public String getReferralCode() {
        return this.referralCode;
    }

    public float getReferralCredit() {
        return this.referralCredit;
    }

    public String getReferrenceNumber() {
        return this.referrenceNumber;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public String getTransmissionType() {
        return this.transmissionType;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getZipcode() {
        return this.zipcode;
    }

    /**
     * The three boolean flags use is-prefixed getters and plain setters, and each defaults to
     * false on a new instance.
     */
    public boolean isCorporateApproval() {
        return this.corporateApproval;
    }

    public boolean isDutyStatus() {
        return this.dutyStatus;
    }

    public boolean isVip() {
        return this.vip;
    }

    /**
     * Setters accept null for any String field, and the getter then returns null.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setApprovalProcess(String approvalProcess) {
        this.approvalProcess = approvalProcess;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCorporateApproval(boolean corporateApproval) {
        this.corporateApproval = corporateApproval;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDutyStatus(boolean dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setReferralCredit(float referralCredit) {
        this.referralCredit = referralCredit;
    }

    public void setReferrenceNumber(String referrenceNumber) {
        this.referrenceNumber = referrenceNumber;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
