package com.talronia.models;

/**
 * Model class for Rental Document information
 */

public class RentalDocumentModel {

    /**
     * There are no setters, so values come from deserialization or stay null.
     */
    private String documentFile;
    private String type;

    public String getDocumentFile() {
        return documentFile;
    }

    public String getType() {
        return type;
    }
}
