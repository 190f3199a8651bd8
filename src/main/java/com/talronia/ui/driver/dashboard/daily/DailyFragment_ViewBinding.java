/*
 * Looks up the four views that the fragment declares with @BindView in the inflated layout and
 * assigns them to its fields. The lookup fails if any required view is missing or has the wrong
 * type. unbind nulls those fields along with its own target reference, so a second unbind throws.
 */
package com.talronia.ui.driver.dashboard.daily;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    target.rvDashboardDaily = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvDashboardDaily'", RecyclerView.class);
    target.txtNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    DailyFragment target = this.target;
    // The target is cleared before the fields, so this check fires on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDashboardDaily = null;
    target.txtNoData = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
