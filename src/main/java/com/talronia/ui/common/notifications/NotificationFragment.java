/*
 * Hosts the notification list screen: it owns the list of loaded items, hands that list to
 * NotificationAdapter, and drives loading, paging, pull-to-refresh and deletion through the
 * injected presenter, which calls back into the NotificationView methods. Each onResume clears the
 * list, resets paging, marks notifications read, cancels status-bar notifications and loads from
 * offset 0. Scrolling to the end requests the next page at the current list size. The host must
 * implement MapScreenView, because activityCallback is used without null checks once the view
 * exists.
 */
package com.talronia.ui.common.notifications;

import dagger.android.support.DaggerFragment;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.helpers.AppUtils;
import com.talronia.models.NotificationModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.home.DriverHomeActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends DaggerFragment implements NotificationContract.NotificationView {
  @Inject NotificationContract.NotificationPresenter presenter;
  @BindView(R.id.rv_notifications) RecyclerView rvNotification;
  @BindView(R.id.txt_no_notification_label) TextView txtNoNotificationFoundLabel;
  @BindView(R.id.coordinate_layout) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  private LinearLayoutManager layoutManager;
  private AppCompatActivity activity;
  private MapScreenView activityCallback;

  /**
   * True while another page may be requested: it is cleared while a page request is pending and
   * after an empty or failed load, and set again by showNotifications and resetPagination.
   */
  private boolean isLoading = false;
  private int pageOffset = 0;
  /**
   * Incremented by showErrorMessage; the scroll check subtracts it from pageOffset.
   */
  private int errorCount = 0;

  /**
   * The adapter receives this very list object, so clearing here and removing in the adapter both
   * act on one list.
   */
  private NotificationAdapter adapter = new NotificationAdapter();
  private List<NotificationModel> notifications = new ArrayList<>();
  private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
    @Override
    public void onRefresh() {
      // The list is cleared first, so the page-0 reload replaces the rows instead of being
      // appended to them.
      resetPagination();
      presenter.refreshNotifications();
    }
  };

  public NotificationFragment() {

  }

  @SuppressLint("ValidFragment")
  public NotificationFragment(AppCompatActivity activity) {

    this.activity = activity;
  }

  @Override
  public void showProgressDialog() {
    DialogManager.showLoadingDialog(getContext());
  }

  @Override
  public void showSnackbarResource(int message) {
    AppUtils.showSnackbar(coordinatorLayout, getString(message), Snackbar.LENGTH_LONG);
  }

  @Override
  public void showSnackbarMessage(String message) {
    AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
  }

  @Override
  public void showNotifications(List<NotificationModel> notifications) {
    showList();
    this.swipeRefreshLayout.setRefreshing(false);
    // Pages are appended; a fresh first page relies on resetPagination having cleared the list
    // beforehand.
    this.notifications.addAll(notifications);
    adapter.setNotifications(this.notifications, presenter.getUserName());
    progressBar.setVisibility(View.GONE);
    isLoading = true;
    if (!this.notifications.isEmpty()) {
      activityCallback.updateMap();
      // With rows shown, the activity's selection action is wired to ask for confirmation before
      // deleting all notifications.
      showDeleteConfirmation();
    } else {
      activityCallback.pauseMap();
    }
  }

  @Override
  public void hideProgressDialog() {
    DialogManager.dismissLoadingDialog(getActivity());
  }

  @Override
  public void removeNotificationAt(int adapterPosition) {
    adapter.removeItem(adapterPosition);
  }

  @Override
  public void showErrorMessage(String message) {
    AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    errorCount++;
  }

  @Override
  public void showEmptyState() {
    swipeRefreshLayout.setRefreshing(false);
    progressBar.setVisibility(View.GONE);
    isLoading = false;
    // The empty label appears only when nothing is loaded; an empty later page leaves the existing
    // rows visible.
    if (notifications == null || notifications.isEmpty()) {
      activityCallback.pauseMap();
      txtNoNotificationFoundLabel.setVisibility(View.VISIBLE);
      rvNotification.setVisibility(View.GONE);
    }
  }

  @Override
  public List<NotificationModel> getNotifications() {
    return notifications;
  }

  @Override
  public void resetNotifications() {
    activityCallback.pauseMap();
    notifications.clear();
    // showEmptyState clears isLoading, but resetPagination runs afterwards and sets it back to
    // true.
    showEmptyState();
    resetPagination();
  }

  private void refreshHomeActivity() {
    presenter.onNotificationsCleared();
    // activity is set only by the one-argument constructor; if it is null, no badge is hidden,
    // although the read flag above is still cleared.
    if (activity instanceof DriverHomeActivity) {
      ((DriverHomeActivity) getActivity()).hideNewNotification();
    } else if (activity instanceof PassengerHomeActivity) {
      ((PassengerHomeActivity) getActivity()).hideNewNotificationBadge();
    }
  }

  public void cancelNotifications() {
    NotificationManager notificationManager =
        (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
    // Cancels every notification this app has posted in the status bar, not only those shown in
    // this list.
    notificationManager.cancelAll();
  }

  private void setupRecyclerView() {
    layoutManager = new LinearLayoutManager(getContext());
    swipeRefreshLayout.setColorSchemeColors(Color.GRAY);
    rvNotification.setLayoutManager(layoutManager);
    swipeRefreshLayout.setOnRefreshListener(refreshListener);
    rvNotification.setAdapter(adapter);
  }

  /**
   * Returns pageOffset and errorCount to 0 and allows paging again. The adapter is notified of the
   * cleared list.
   */
  private void resetPagination() {
    if (notifications != null) {
      notifications.clear();
      adapter.notifyDataSetChanged();
    }
    pageOffset = 0;
    errorCount = 0;
    isLoading = true;
  }

  private void showList() {
    txtNoNotificationFoundLabel.setVisibility(View.GONE);
    rvNotification.setVisibility(View.VISIBLE);
    AppUtils.showView(swipeRefreshLayout);
  }

  private void showDeleteConfirmation() {
    activityCallback.setSelectionListener(new MapScreenView.SelectionListener() {
      @Override
      public void onSelected() {
        new MiCabDialog(getActivity(), getString(R.string.alert_title), getString(R.string.delete_confirm_msg), getString(R.string.yes), getString(R.string.no), new DeleteConfirmListener()).show();
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    presenter.attachView(this);
    if (context instanceof MapScreenView) {
      activityCallback = (MapScreenView) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
    View root = inflater.inflate(R.layout.fragment_notification, container, false);
    ButterKnife.bind(this, root);
    setupRecyclerView();
    activityCallback.resumeMap();
    activityCallback.pauseMap();
    adapter.setOnItemDeleteListener(new NotificationAdapter.OnItemDeleteListener() {
      @Override
      public void onItemDelete(int adapterPosition) {
        presenter.deleteNotification(adapterPosition);
      }
    });
    rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Requests more once the end of the list is visible, paging is allowed, and the list has
        // grown by at least 10 since pageOffset. With first position 5, 5 visible and 10 total,
        // 5+1+5=11 > 10 passes. After a first page of 10 with offset 0, 10-0 = 10 > 9 passes. If a
        // later page brings only 5, the list reaches 15, and 15-10 = 5 stops paging.
        if (((firstVisibleItemPosition + 1) + visibleItemCount) > totalItemCount && isLoading &&
            ((notifications.size() - (pageOffset - errorCount)) > 9)) {
          progressBar.setVisibility(View.VISIBLE);
          // The new offset equals the item count, which lines up with the remote source's fixed
          // page size of 10.
          pageOffset = notifications.size();
          presenter.loadMoreNotifications(pageOffset);
          // Blocks further requests until showNotifications or resetPagination sets isLoading
          // again.
          isLoading = false;
        }

      }
    });
    // onCreateView and onResume both reset the list, mark notifications read and cancel status-bar
    // notifications; only onResume starts the load.
    resetPagination();
    refreshHomeActivity();
    cancelNotifications();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unsubscribes pending requests so their callbacks do not touch the views being torn down.
    presenter.cancelRequests();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Released so the fragment keeps no reference to the activity after detach.
    activityCallback = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The check uses getActivity(), but the call goes through activityCallback, which onAttach set
    // from the same context.
    if (getActivity() instanceof MapScreenView) {
      activityCallback.showTitle(getString(R.string.toolbar_title_notifications));
    }
    if (presenter != null) {
      resetPagination();
      refreshHomeActivity();
      cancelNotifications();
      // The load runs only when the presenter was injected.
      presenter.loadNotificationsFrom(0);
    }
  }

  class DeleteConfirmListener implements MiCabDialog.ActionListener {
    @Override
    public void afterActionCompleted() {
      // Runs after the user confirms; this request shows no progress dialog of its own.
      presenter.deleteAllNotifications();
    }
  }
}
