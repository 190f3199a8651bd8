/*
 * Holds a driver's name, contact details, vehicle type and average rating; of these only
 * vehicleTypeId can be read back.
 */
package com.talronia.models;

public class DriverProfileModel {

    private String firstName;

    private String lastName;

    private String email;

    private String phoneNum;

    private String vehicleType;

    private float averageRating;

    private String vehicleTypeId;

    /**
     * Every field except vehicleTypeId is filled here; that one stays null until setVehicleTypeId
     * is called.
     */
    public DriverProfileModel(String firstName, String lastName, String email, String phoneNum, String vehicleType,
                              float averageRating) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNum = phoneNum;
        this.vehicleType = vehicleType;
        this.averageRating = averageRating;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
