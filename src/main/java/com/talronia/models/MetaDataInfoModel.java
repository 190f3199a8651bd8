/*
 * Holds app-wide settings and device identity values as a plain mutable bean. Each of the fourteen
 * fields has exactly one getter and one setter, with no validation or conversion. Unset strings
 * read as null and unset numbers read as 0. Values that may stand for numbers or formats, such as
 * the minimum displacement, date format and time zone, are kept as raw strings, so any parsing
 * happens in the caller.
 */
package com.talronia.models;

public class MetaDataInfoModel {

    private String androidLink;

    /**
     * Stored as an int, so an unset year reads as 0 and cannot be told apart from a year of 0.
     */
    private int appReleaseYear;

    private String defaultCountryCode;

    private String defaultCurrency;

    private String defaultDateFormat;

    private String defaultDistanceUnit;

    /**
     * Kept as a String, so whoever reads it must parse it, and a null or non-numeric value fails
     * at that point rather than here.
     */
    private String defaultMinimumDisplacement;

    private String defaultThumbnail;

    private String defaultTimeZone;

    private String deviceId;

    /**
     * The only long field; its unit is not fixed here, and it reads 0 until
     * setDriverLocationUpdateTime runs.
     */
    private long driverLocationUpdateTime;

    private String firebaseToken;

    private String roleId;

    private String iOsLink;


    public String getAndroidLink() {
        return androidLink;
    }

    public int getAppReleaseYear() {
        return appReleaseYear;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    public String getDefaultDateFormat() {
        return defaultDateFormat;
    }

    public String getDefaultDistanceUnit() {
        return defaultDistanceUnit;
    }

    public String getDefaultMinimumDisplacement() {
        return defaultMinimumDisplacement;
    }

    public String getDefaultThumbnail() {
        return defaultThumbnail;
    }

    public String getDefaultTimeZone() {
        return defaultTimeZone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDriverLocationUpdateTime() {
        return driverLocationUpdateTime;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * This accessor pair keeps a lowercase i after get and set, so code that expects getIOsLink
     * will not find it.
     */
    public String getiOsLink() {
        return iOsLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public void setAppReleaseYear(int appReleaseYear) {
        this.appReleaseYear = appReleaseYear;
    }

    public void setDefaultCountryCode(String defaultCountryCode) {
        this.defaultCountryCode = defaultCountryCode;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setDefaultDateFormat(String defaultDateFormat) {
        this.defaultDateFormat = defaultDateFormat;
    }

    public void setDefaultDistanceUnit(String defaultDistanceUnit) {
        this.defaultDistanceUnit = defaultDistanceUnit;
    }

    public void setDefaultMinimumDisplacement(String defaultMinimumDisplacement) {
        this.defaultMinimumDisplacement = defaultMinimumDisplacement;
    }

    public void setDefaultThumbnail(String defaultThumbnail) {
        this.defaultThumbnail = defaultThumbnail;
    }

    public void setDefaultTimeZone(String defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDriverLocationUpdateTime(long driverLocationUpdateTime) {
        this.driverLocationUpdateTime = driverLocationUpdateTime;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setiOsLink(String iOsLink) {
        this.iOsLink = iOsLink;
    }
}
