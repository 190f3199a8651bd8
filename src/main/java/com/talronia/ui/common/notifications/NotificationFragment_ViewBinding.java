/*
 * Looks up the fragment's five views by id in its inflated layout and assigns them to its fields;
 * unbind later sets those fields to null. Each lookup throws, naming the field, if the view is
 * missing or has another type. unbind throws if called a second time, because the first call
 * clears the fragment reference.
 */
package com.talronia.ui.common.notifications;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment fragment;

  /**
   * Must run before setupRecyclerView or any other code that uses these fields; the fragment
   * triggers it through ButterKnife.bind in onCreateView.
   */
  public NotificationFragment_ViewBinding(NotificationFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rvNotification'", RecyclerView.class);
    fragment.txtNoNotificationFoundLabel = Utils.findRequiredViewAsType(source, R.id.txt_no_notification_label, "field 'txtNoNotificationFoundLabel'", TextView.class);
    fragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rvNotification = null;
    fragment.txtNoNotificationFoundLabel = null;
    fragment.coordinatorLayout = null;
    fragment.swipeRefreshLayout = null;
    fragment.progressBar = null;
  }
}
