/*
 * Finds the fragment's four views by id in the inflated layout, stores them in its fields, and
 * clears them again on unbind. ButterKnife.bind in the fragment's onCreateView creates this
 * binding.
 */
package com.talronia.ui.passenger.mybookings.upcoming;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyBookingsUpcomingFragment_ViewBinding implements Unbinder {
  private MyBookingsUpcomingFragment target;

  public MyBookingsUpcomingFragment_ViewBinding(MyBookingsUpcomingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.rvMyBookings = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMyBookings'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so unbinding twice throws. Afterwards the fragment's
    // view fields are null.
    MyBookingsUpcomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyBookings = null;
    target.txtNoData = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
