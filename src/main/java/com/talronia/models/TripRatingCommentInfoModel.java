/*
 * Read-only holder for the driver's and the passenger's rating, comment and reply list for one
 * trip; it has no setters or constructor, so its fields stay null unless they are filled from
 * outside these methods.
 */
package com.talronia.models;

import java.util.List;

public class TripRatingCommentInfoModel {

    private String driverComment;
    /**
     * The reply lists are returned as the stored reference, so a caller that changes a returned
     * list changes this object's list.
     */
    private List<CommentReplyModel> driverCommentReply;
    private String driverRating;
    private String passengerComment;
    private List<CommentReplyModel> passengerCommentReply;
    private String passengerRating;

    public String getDriverComment() {
        return this.driverComment;
    }

    public List<CommentReplyModel> getDriverCommentReply() {
        return this.driverCommentReply;
    }

    public String getDriverRating() {
        return this.driverRating;
    }

    public String getPassengerComment() {
        return this.passengerComment;
    }

    public List<CommentReplyModel> getPassengerCommentReply() {
        return this.passengerCommentReply;
    }

    public String getPassengerRating() {
        return this.passengerRating;
    }

}
