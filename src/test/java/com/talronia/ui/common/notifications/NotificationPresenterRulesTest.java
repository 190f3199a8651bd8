/*
 * Robolectric tests for NotificationPresenterImpl that use hand-written fakes in place of its
 * remote source and its view. The fake methods that matter append a tag to the shared calls list,
 * so a test can see which calls the presenter made. The remote fake answers deleteAllNotifications
 * with success at once, so the presenter's whole success path runs synchronously inside the test's
 * own call. The view fake reports an empty notification list, which gives the state before any
 * list has loaded.
 */
package com.talronia.ui.common.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talronia.models.NotificationModel;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.NotificationListResponse;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notifications presenter's rules: delete-all works before any list has loaded, and the
 * greeting takes the session's user name.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterRulesTest {

    /**
     * Filled by both fakes; JUnit makes a new test instance for each test, so every test starts
     * with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final NotificationContract.NotificationRemoteSource remote = new NotificationContract.NotificationRemoteSource() {
        @Override
        public void clearSubscriptions() {
        }

        @Override
        public void deleteAllNotifications(ApiErrorSubscriber<SuccessResponseModel> callback) {
            // Recorded before the callback runs, so "deleteAll" is the first entry, ahead of any
            // view reaction the success path triggers.
            calls.add("deleteAll");
            // Calls onSuccess synchronously with an empty success model, so no scheduler or looper
            // step is needed before the asserts.
            callback.onSuccess(new SuccessResponseModel());
        }

        @Override
        public void getNotifications(ApiErrorSubscriber<NotificationListResponse> callback, int offset) {
        }

        @Override
        public void deleteNotification(String notificationId, ApiErrorSubscriber<SuccessResponseModel> callback) {
        }

        @Override
        public String getUserName() {
            // Fixed name that the greeting test expects to come back unchanged through the
            // presenter.
            return "Ann Lee";
        }

        @Override
        public void markNotificationsRead() {
        }
    };

    private final NotificationContract.NotificationView view = new NotificationContract.NotificationView() {
        @Override
        public void showProgressDialog() {
        }

        @Override
        public void showSnackbarResource(int message) {
            // Logs the resource id as a number, e.g. "resource " followed by the int, the same
            // form the test builds from R.string.
            calls.add("resource " + message);
        }

        @Override
        public void showSnackbarMessage(String serverMessage) {
            calls.add("message " + serverMessage);
        }

        @Override
        public void showNotifications(List<NotificationModel> notifications) {
        }

        @Override
        public void hideProgressDialog() {
        }

        @Override
        public void removeNotificationAt(int adapterPosition) {
        }

        @Override
        public void showErrorMessage(String message) {
        }

        @Override
        public void showEmptyState() {
            calls.add("empty");
        }

        @Override
        public List<NotificationModel> getNotifications() {
            // A new empty list on every call, so the presenter never sees loaded notifications.
            return new ArrayList<>();
        }

        @Override
        public void resetNotifications() {
            calls.add("reset");
        }
    };

    @Test
    public void deleteAllBeforeAnyLoadEmptiesTheScreen() {
        NotificationPresenterImpl presenter = new NotificationPresenterImpl(remote);
        presenter.attachView(view);
        presenter.deleteAllNotifications();
        // Only the remote call's position is fixed; the view reactions are checked with contains,
        // so their order among themselves may change.
        assertEquals("deleteAll", calls.get(0));
        assertTrue(calls.contains("resource " + R.string.all_notification_deleted_success_message));
        assertTrue(calls.contains("empty"));
        assertTrue(calls.contains("reset"));
    }

    @Test
    public void theGreetingNameIsTheUserName() {
        NotificationPresenterImpl presenter = new NotificationPresenterImpl(remote);
        // No attachView call here, so getUserName works with only the remote source.
        assertEquals("Ann Lee", presenter.getUserName());
    }
}
