/*
 * Binds the fragment's four view fields to views in its inflated layout and clears them again on
 * unbind.
 */
package com.talronia.ui.passenger.mybookings.history;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class MyBookingsHistoryFragment_ViewBinding implements Unbinder {
  private MyBookingsHistoryFragment target;

  public MyBookingsHistoryFragment_ViewBinding(MyBookingsHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all four views.
    target.rvMyBookings = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMyBookings'", RecyclerView.class);
    target.txtNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MyBookingsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // twice.
    this.target = null;

    // Nulling the fields lets the views be collected; the fragment must not use them after unbind.
    target.rvMyBookings = null;
    target.txtNoData = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
