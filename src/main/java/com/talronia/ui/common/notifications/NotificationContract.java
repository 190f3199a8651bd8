/*
 * Declares the three roles of the notifications screen. The view is driven by the presenter. The
 * presenter is called by the view on user actions and lifecycle events. The remote source issues
 * API requests and reports back through ApiErrorSubscriber callbacks. The presenter sits between
 * the other two and holds both. Pages are requested by item offset, and deletions are addressed by
 * adapter position at the presenter but by notification id at the remote source.
 */
package com.talronia.ui.common.notifications;

import com.talronia.models.NotificationModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.NotificationListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import java.util.List;

public interface NotificationContract {
  interface NotificationView {
    void showProgressDialog();

    void showSnackbarResource(int message);

    void showSnackbarMessage(String serverMessage);

    void showNotifications(List<NotificationModel> notifications);

    void hideProgressDialog();

    void removeNotificationAt(int adapterPosition);

    void showErrorMessage(String message);

    void showEmptyState();

    List<NotificationModel> getNotifications();

    void resetNotifications();
  }

  interface NotificationPresenter {
    void deleteAllNotifications();

    void deleteNotification(int adapterPosition);

    void attachView(NotificationView view);

    void cancelRequests();

    void loadNotificationsFrom(int offset);

    void refreshNotifications();

    void loadMoreNotifications(int offset);

    String getUserName();

    void onNotificationsCleared();
  }

  interface NotificationRemoteSource {
    void clearSubscriptions();

    void deleteAllNotifications(ApiErrorSubscriber<SuccessResponseModel> callback);

    void getNotifications(ApiErrorSubscriber<NotificationListResponse> callback, int offset);

    void deleteNotification(String  notificationId, ApiErrorSubscriber<SuccessResponseModel> callback);

    /**
     * The session's user name, which is shown in the greeting.
     */
    String getUserName();

    /**
     * In the implementation shown, this clears the session's new-notification flag.
     */
    void markNotificationsRead();
  }
}
