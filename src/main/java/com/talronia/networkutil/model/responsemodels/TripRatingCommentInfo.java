/*
 * Holds the comment, rating and reply list for each side of a trip, driver and passenger, each
 * reached through a plain getter and setter.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class TripRatingCommentInfo {
    private String driverComment;
    /**
     * Both reply lists have no initializer, so they are null until set. The getters return the
     * stored list itself, so changes a caller makes affect this object.
     */
    private List<String> driverCommentReply;
    /**
     * Ratings are Strings here, not numbers, so numeric use needs parsing, and the caller must
     * handle an empty or non-numeric value.
     */
    private String driverRating;
    private String passengerComment;
    private List<String> passengerCommentReply;
    private String passengerRating;

    public String getDriverComment() {
        return driverComment;
    }

    public List<String> getDriverCommentReply() {
        return driverCommentReply;
    }

    public String getDriverRating() {
        return driverRating;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public List<String> getPassengerCommentReply() {
        return passengerCommentReply;
    }

    public String getPassengerRating() {
        return passengerRating;
    }

    public void setDriverComment(String driverComment) {
        this.driverComment = driverComment;
    }

    public void setDriverCommentReply(List<String> driverCommentReply) {
        this.driverCommentReply = driverCommentReply;
    }

    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
    }

    public void setPassengerComment(String passengerComment) {
        this.passengerComment = passengerComment;
    }

    public void setPassengerCommentReply(List<String> passengerCommentReply) {
        this.passengerCommentReply = passengerCommentReply;
    }

    public void setPassengerRating(String passengerRating) {
        this.passengerRating = passengerRating;
    }
}
