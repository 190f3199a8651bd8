/*
 * Turns view requests into remote-source calls and maps each result back onto the view through
 * three callbacks: LoadCallback for pages, DeleteCallback for a single item and DeleteAllCallback
 * for clearing everything. attachView must run before any other method, since view is used without
 * a check. The full displayed list lives in the view and is read from there when deleting by
 * position. Every callback first hides the progress dialog, even on paths that never showed one.
 */
package com.talronia.ui.common.notifications;

import android.support.annotation.NonNull;

import com.talronia.models.NotificationModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.NotificationListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

import java.util.List;

public class NotificationPresenterImpl implements NotificationContract.NotificationPresenter {
  private final NotificationContract.NotificationRemoteSource remoteSource;
  private NotificationContract.NotificationView view;
  /**
   * Holds only the most recent page from the server, replaced on each successful load; delete-all
   * clears it.
   */
  private List<NotificationModel> notifications;

  NotificationPresenterImpl(NotificationContract.NotificationRemoteSource remoteSource) {
    this.remoteSource = remoteSource;
  }

  @Override
  public void deleteAllNotifications() {
    remoteSource.deleteAllNotifications(new DeleteAllCallback());
  }

  @Override
  public void deleteNotification(int adapterPosition) {
    // -1 is RecyclerView's NO_POSITION for a row no longer in the adapter; it is skipped with no
    // request and no dialog.
    if (adapterPosition != -1) {
      view.showProgressDialog();
      // The id is read from the view's list now; DeleteCallback later removes the position
      // captured at this moment.
      remoteSource.deleteNotification(view.getNotifications().get(adapterPosition).getNotificationId(), new DeleteCallback(adapterPosition));
    }
  }

  @Override
  public void attachView(NotificationContract.NotificationView view) {
    this.view = view;
  }

  @Override
  public void cancelRequests() {
    remoteSource.clearSubscriptions();
  }

  @Override
  public void loadNotificationsFrom(int pageOffset) {
    view.showProgressDialog();
    remoteSource.getNotifications(new LoadCallback(), pageOffset);
  }

  @Override
  public void refreshNotifications() {
    view.showProgressDialog();
    remoteSource.getNotifications(new LoadCallback(), 0);
  }

  /**
   * Unlike the other loads, this shows no progress dialog; the fragment shows its own progress bar
   * for paging instead.
   */
  @Override
  public void loadMoreNotifications(int offset) {
    remoteSource.getNotifications(new LoadCallback(), offset);
  }

  @Override
  public String getUserName() {
    return this.remoteSource.getUserName();
  }

  @Override
  public void onNotificationsCleared() {
    this.remoteSource.markNotificationsRead();
  }

  private class DeleteAllCallback extends ApiErrorSubscriber<SuccessResponseModel> {
    @Override
    public void onSuccess(SuccessResponseModel successfulResponseModel) {
      onDeleteAllSuccess(successfulResponseModel);
    }

    private void onDeleteAllSuccess(@NonNull SuccessResponseModel successfulResponseModel) {
      view.hideProgressDialog();
      // notifications is assigned only in onLoadSuccess, so it is null before a first load.
      if (notifications != null) notifications.clear();
      view.showSnackbarResource(R.string.all_notification_deleted_success_message);
      view.showEmptyState();
      // resetNotifications calls showEmptyState again, then clears the view's list and resets
      // paging.
      view.resetNotifications();
    }

    @Override
    public void onError(ErrorModel errorModel) {
      view.hideProgressDialog();
      view.showSnackbarMessage(errorModel.getMessage());
    }
  }

  private class DeleteCallback extends ApiErrorSubscriber<SuccessResponseModel> {
    private final int adapterPosition;

    DeleteCallback(int adapterPosition) {
      this.adapterPosition = adapterPosition;
    }

    @Override
    public void onSuccess(SuccessResponseModel successfulResponseModel) {
      onDeleteSuccess(successfulResponseModel);
    }

    private void onDeleteSuccess(SuccessResponseModel successfulResponseModel) {
      view.hideProgressDialog();
      // A message in a successful response is shown through showErrorMessage, which also
      // increments the fragment's errorCount and so shifts its paging check; the row is still
      // removed.
      if (successfulResponseModel != null && successfulResponseModel.getMessageList() != null && successfulResponseModel.getMessageList().size() > 0) {
        view.showErrorMessage(successfulResponseModel.getMessageList().get(0).getMessage());
      }
      view.removeNotificationAt(adapterPosition);
    }

    @Override
    public void onError(ErrorModel errorModel) {
      view.hideProgressDialog();
      view.showSnackbarMessage(errorModel.getMessage());
    }
  }

  private class LoadCallback extends ApiErrorSubscriber<NotificationListResponse> {
    @Override
    public void onSuccess(NotificationListResponse notificationListResponse) {
      onLoadSuccess(notificationListResponse);
    }

    private void onLoadSuccess(@NonNull NotificationListResponse notificationListResponse) {
      view.hideProgressDialog();
      // A null or empty page leads to showEmptyState, which also turns off further paging in the
      // fragment.
      notifications = notificationListResponse.getNotificationList();
      if (notifications == null || notifications.isEmpty()) {
        view.showEmptyState();
      } else {
        view.showNotifications(notifications);
      }
    }

    @Override
    public void onError(ErrorModel errorModel) {
      view.hideProgressDialog();
      // A failed load turns paging off in the same way an empty page does.
      view.showEmptyState();
      view.showSnackbarMessage(errorModel.getMessage());
    }
  }


}
