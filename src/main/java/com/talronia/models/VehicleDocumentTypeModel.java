package com.talronia.models;

public class VehicleDocumentTypeModel {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The document type spinner shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
