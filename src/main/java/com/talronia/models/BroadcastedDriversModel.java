/*
 * Pairs a driver name with an int index, both read-only after reflective filling.
 */
package com.talronia.models;

public class BroadcastedDriversModel {

    private String driverName;
    private int index;

    public String getDriverName() {
        return driverName;
    }

    public int getIndex() {
        return index;
    }
}
