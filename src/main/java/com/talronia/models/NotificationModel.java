package com.talronia.models;

/**
 * One notification of the user's list: its id, the job it is about, its text and when it was added
 * (milliseconds since the epoch).
 */
public class NotificationModel {

    private String notificationId;

    private String jobId;

    private String message;

    private long addedAt;

    public String getNotificationId() {
        return notificationId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getMessage() {
        return message;
    }

    public long getAddedAt() {
        return addedAt;
    }
}
