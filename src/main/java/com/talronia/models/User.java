/*
 * Describes one account: names, contact details, ratings, account-state flags, roles, tenant id,
 * and nested UserDetails and VehicleInfo objects. Each accessor only reads or writes its own
 * field, with no checks or conversion, so a null string, list or nested object is returned exactly
 * as stored. The boolean flags default to false and the two ratings to 0 until they are set.
 */
package com.talronia.models;

import java.util.List;

public class User {

    private boolean activated;
    /**
     * averageRating and driverRating are separate floats with their own getters and setters;
     * neither is computed from the other.
     */
    private float averageRating;
    private float driverRating;
    private String email;
    private boolean enabled;
    private String facebookId;
    private String firstName;
    private String id;
    private String lastName;
    /**
     * numCountryCode and phoneNum are kept as separate strings; nothing here joins or validates
     * them.
     */
    private String numCountryCode;
    private boolean passwordReset;
    private String phoneNum;
    private boolean phoneNumVerified;
    private boolean pushNotificationStatus;
    /**
     * getRoles and setRoles share the list reference, so changes made through that list show up in
     * this object.
     */
    private List<Roles> roles;
    private String tenantId;
    /**
     * Nested objects are held by reference; getUserDetails and getVehicle return null when no
     * value was set, so callers must check before reading them.
     */
    private UserDetails userDetails;
    private String username;
    private VehicleInfo vehicle;
    private boolean verified;

    public float getAverageRating() {
        return this.averageRating;
    }

    public float getDriverRating() {
        return this.driverRating;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getNumCountryCode() {
        return this.numCountryCode;
    }

    public String getPhoneNum() {
        return this.phoneNum;
    }

    public List<Roles> getRoles() {
        return this.roles;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public UserDetails getUserDetails() {
        return this.userDetails;
    }

    public String getUsername() {
        return this.username;
    }

    public VehicleInfo getVehicle() {
        return this.vehicle;
    }

    /**
     * Boolean getters use the is prefix; each flag is false until its setter is called with true.
     */
    public boolean isActivated() {
        return this.activated;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isPasswordReset() {
        return this.passwordReset;
    }

    public boolean isPhoneNumVerified() {
        return this.phoneNumVerified;
    }

    public boolean isPushNotificationStatus() {
        return this.pushNotificationStatus;
    }

    public boolean isVerified() {
        return this.verified;
    }

    /**
     * Setters store the argument without validation, so passing null for a string, list or object
     * field clears it.
     */
    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNumCountryCode(String numCountryCode) {
        this.numCountryCode = numCountryCode;
    }

    public void setPasswordReset(boolean passwordReset) {
        this.passwordReset = passwordReset;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhoneNumVerified(boolean phoneNumVerified) {
        this.phoneNumVerified = phoneNumVerified;
    }

    public void setPushNotificationStatus(boolean pushNotificationStatus) {
        this.pushNotificationStatus = pushNotificationStatus;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicle(VehicleInfo vehicle) {
        this.vehicle = vehicle;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

}
