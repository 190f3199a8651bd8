/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.talronia.ui.driver.dashboard.weekly;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class WeeklyFragment_ViewBinding implements Unbinder {
  private WeeklyFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type; the
   * description string names the field in that error.
   */
  public WeeklyFragment_ViewBinding(WeeklyFragment target, View source) {
    this.target = target;

    target.rvDashboardWeekly = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvDashboardWeekly'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  /**
   * target is cleared first, so a second unbind throws instead of running again.
   */
  @Override
  public void unbind() {
    WeeklyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDashboardWeekly = null;
    target.txtNoData = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
