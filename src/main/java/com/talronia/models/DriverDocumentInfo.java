/*
 * Describes one driver document: ids for itself, its type and its user, a name and number, issue,
 * expiry, creation and update times, and a list of file ids. Only id, name and userId have
 * setters, so code can build a partial record, while the rest come from reflective filling.
 */
package com.talronia.models;

import java.util.List;

public class DriverDocumentInfo {
    private String id;
    private String name;
    private String driverDocumentTypeId;
    private long createdAt;
    private long dateOfExpiry;
    private long dateOfIssue;
    private String documentNumber;
    private String userId;
    private long updatedAt;
    private List<DocumentFileId> documentFileIds;

    public long getCreatedAt() {
        return createdAt;
    }

    public long getDateOfExpiry() {
        return dateOfExpiry;
    }

    public long getDateOfIssue() {
        return dateOfIssue;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object; it is
     * null when absent.
     */
    public List<DocumentFileId> getDocumentFileIds() {
        return documentFileIds;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDriverDocumentTypeId() {
        return driverDocumentTypeId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns name, so string conversion and any display that calls toString show the document
     * name, or null when no name is set.
     */
    @Override
    public String toString() {
        return name;
    }
}
