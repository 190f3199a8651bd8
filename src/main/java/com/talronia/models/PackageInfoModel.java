/*
 * Describes a package by its base rate, minutes, distance, name, id and two additional rates. It
 * has only getters and no constructor that sets values, so fields keep null or 0 unless written
 * reflectively.
 */
package com.talronia.models;

/**
 * Model class for Package info
 */

public class PackageInfoModel {

    private int baseRate;
    private int minutes;
    private long distance;
    private String packageName;
    private String id;
    private int additionalMinuteRate;
    private int additionalDistanceRate;

    public int getAdditionalDistanceRate() {
        return additionalDistanceRate;
    }

    public int getAdditionalMinuteRate() {
        return additionalMinuteRate;
    }

    public int getBaseRate() {
        return baseRate;
    }

    public long getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getPackageName() {
        return packageName;
    }
}
