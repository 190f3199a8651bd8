/*
 * Holds an app version record as a mutable bean, with a link, release data, a mandatory flag and a
 * support cutoff. Numeric and flag fields use boxed Long and Boolean, so each can be null when
 * unset, unlike primitives, which default to 0 or false.
 */
package com.talronia.networkutil.model.responsemodels;

public class VersionControlModel {

    private String appLink;
    private String appName;
    private Long createdAt;
    private String deviceType;
    /**
     * Typed as Object, so any value can be stored; callers must check or cast it before use,
     * because no type is fixed here.
     */
    private Object id;
    /**
     * Boxed, so getMandatory() may return null; unboxing it directly, as in if
     * (model.getMandatory()), throws NullPointerException when it is unset.
     */
    private Boolean mandatory;
    private String message;
    private Long releaseDate;
    private String releaseNotes;
    /**
     * A nullable Long; this class does not compare it with releaseDate or with any current time.
     */
    private Long removeSupportFrom;
    private String tenantId;
    private Long updatedAt;
    private String upgrade;
    /**
     * version and upgrade are kept as Strings, and no parsing or ordering of versions happens
     * here.
     */
    private String version;

    public String getAppLink() {
        return appLink;
    }

    public String getAppName() {
        return appName;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Object getId() {
        return id;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getMessage() {
        return message;
    }

    public Long getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public Long getRemoveSupportFrom() {
        return removeSupportFrom;
    }

    public String getTenantId() {
        return tenantId;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getVersion() {
        return version;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setRemoveSupportFrom(Long removeSupportFrom) {
        this.removeSupportFrom = removeSupportFrom;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
