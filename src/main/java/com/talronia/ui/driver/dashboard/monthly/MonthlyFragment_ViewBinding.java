/*
 * Connects a MonthlyFragment's four annotated view fields to views in the inflated layout and
 * later disconnects them. The constructor looks up each view by id. unbind clears the same fields
 * and drops the fragment reference, so a binding can be released only once.
 */
package com.talronia.ui.driver.dashboard.monthly;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

import butterknife.internal.Utils;

public class MonthlyFragment_ViewBinding implements Unbinder {
    private MonthlyFragment target;

    public MonthlyFragment_ViewBinding(MonthlyFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so a layout mismatch surfaces at bind time.
        target.rvDashboardMonthly = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvDashboardMonthly'", RecyclerView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        MonthlyFragment target = this.target;
        // A second unbind finds the target already nulled by the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDashboardMonthly = null;
        target.txtNoData = null;
        target.swipeRefreshLayout = null;
        target.coordinatorLayout = null;
    }
}
