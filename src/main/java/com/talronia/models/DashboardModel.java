/*
 * Read-only summary holding an average rating and total earnings as doubles, a tour count as an
 * int and a long date-time, each defaulting to zero when absent.
 */
package com.talronia.models;

public class DashboardModel {

    private double averageRating;
    private double totalEarnings;
    private int numberOfTours;
    private long dateTime;


    public double getAverageRating() {
        return averageRating;
    }

    public long getDateTime() {
        return dateTime;
    }

    public int getNumberOfTours() {
        return numberOfTours;
    }

    public double getTotalEarnings() {
        return totalEarnings;
    }
}
