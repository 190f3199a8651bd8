/*
 * Issues the notification API calls with the session's auth token. Each request runs on the io
 * scheduler and delivers its result to the caller's subscriber on the Android main thread. Every
 * subscription joins one CompositeSubscription, so clearSubscriptions unsubscribes all pending
 * requests at once and the source stays usable afterwards. The user name and the new-notification
 * flag are read and written directly on the SessionManager.
 */
package com.talronia.ui.common.notifications;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.UserApiService;
import com.talronia.networkutil.model.responsemodels.NotificationListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;

import rx.Subscription;

public class NotificationRemoteSourceImpl implements NotificationContract.NotificationRemoteSource {
  private final SessionManager userSession;
  private final UserApiService apiService;
  private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  public NotificationRemoteSourceImpl(SessionManager userSession, UserApiService apiService) {
    this.userSession = userSession;
    this.apiService = apiService;
  }

  @Override
  public void clearSubscriptions() {
    this.subscriptions.clear();
  }

  @Override
  public void deleteAllNotifications(ApiErrorSubscriber<SuccessResponseModel> callback) {
    // Both delete calls also send the user id, so getUser() must return a user when they run.
    Subscription subscription = this.apiService.deleteAllNotifications(this.userSession.getAuthToken(), this.userSession.getUser().getId())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(callback);
    this.subscriptions.add(subscription);
  }

  @Override
  public void getNotifications(ApiErrorSubscriber<NotificationListResponse> callback, int pageOffset) {
    // The page size is fixed at 10, and the fragment's paging check counts on pages of this size.
    Subscription subscription = this.apiService.getNotificationsApi(this.userSession.getAuthToken(), 10, pageOffset)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(callback);
    this.subscriptions.add(subscription);
  }

  @Override
  public void deleteNotification(String  notificationId, ApiErrorSubscriber<SuccessResponseModel> callback) {
    Subscription subscription = this.apiService.deleteNotification(this.userSession.getAuthToken(), this.userSession.getUser().getId(), notificationId)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(callback);
    this.subscriptions.add(subscription);
  }

  @Override
  public String getUserName() {
    return userSession.getUserName();
  }

  @Override
  public void markNotificationsRead() {
    // Clears the session's new-notification flag; the fragment reaches this through the presenter
    // each time the screen is created or resumed.
    userSession.setNewNotificationAvailable(false);
  }
}
