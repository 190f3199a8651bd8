/*
 * Describes one service type, with a code, a sub-code, an id, a display name and two long
 * timestamps, each reached through a plain getter and setter.
 */
package com.talronia.networkutil.model.responsemodels;

public class ServiceTypeList {
    private String code;
    private long createdAt;
    private String id;
    private String serviceType;
    private String subCode;
    private long updatedAt;

    public String getCode() {
        return code;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSubCode() {
        return subCode;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns only serviceType, so text built from this object, for example by string
     * concatenation, shows just the type name. It returns null when serviceType is unset, and
     * concatenation renders that as the text null.
     */
    @Override
    public String toString() {
        return serviceType;
    }
}
