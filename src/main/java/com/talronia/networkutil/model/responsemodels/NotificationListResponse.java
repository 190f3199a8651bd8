/*
 * Wraps a list of notifications with only a getter, which returns null until the field is filled.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.NotificationModel;

import java.util.List;

public class NotificationListResponse {
    private List<NotificationModel>notificationList;

    public List<NotificationModel> getNotificationList() {
        return notificationList;
    }
}
