/*
 * Holds a driver's account record: contact and login fields, role and tenant ids, untyped device
 * and truck-driver details, an average rating, timestamps, account-state flags and a nested
 * UserDetails. It has no constructor or setter, so fields come only from reflective filling and
 * stay at Java defaults when a key is absent. Every method returns its field unchanged.
 */
package com.talronia.models;

public class DriverInfo {
    private String email;
    private String facebookId;
    private String firstName;
    private String id;
    private String lastName;
    private String numCountryCode;
    private String password;
    private String phoneNum;
    private String roleId;
    private String roles;
    private String tenantId;
    private String username;

    /**
     * Typed as Object, so the runtime class depends on whatever filled it; Gson, for example,
     * produces generic maps, lists or primitives here. Callers must check the type before casting.
     */
    private Object deviceDetails;
    private Object truckDriverUserDetails;

    /**
     * An int, so only whole-number averages are held.
     */
    private int averageRating;
    private long createdAt;
    private long updatedAt;

    /**
     * Flags default to false, so a missing key reads the same as an explicit false.
     */
    private boolean activated;
    private boolean enabled;
    private boolean passwordReset;
    private boolean phoneNumVerified;
    private boolean pushNotificationStatus;
    private boolean verified;

    private UserDetails userDetails;

    public int getAverageRating() {
        return averageRating;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Object getDeviceDetails() {
        return deviceDetails;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNumCountryCode() {
        return numCountryCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoles() {
        return roles;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Object getTruckDriverUserDetails() {
        return truckDriverUserDetails;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public String getUsername() {
        return username;
    }

    public boolean isActivated() {
        return activated;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPasswordReset() {
        return passwordReset;
    }

    public boolean isPhoneNumVerified() {
        return phoneNumVerified;
    }

    public boolean isPushNotificationStatus() {
        return pushNotificationStatus;
    }

    public boolean isVerified() {
        return verified;
    }
}
