/*
 * Holds one reply entry: its text, a repliedBy value, a first and last name, driver, passenger and
 * trip ids, and a creation timestamp. With no setters, values come only from reflective filling.
 */
package com.talronia.models;

public class CommentReplyModel {

    private String driverId,firstName,lastName,passengerId,reply,repliedBy,tripId;
    private long createdAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public String getRepliedBy() {
        return repliedBy;
    }

    public String getReply() {
        return reply;
    }

    public String getTripId() {
        return tripId;
    }
}
