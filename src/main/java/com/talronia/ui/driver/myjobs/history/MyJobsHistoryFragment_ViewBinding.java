/*
 * Connects the fragment's four view fields to views in the inflated layout and later releases
 * them. The constructor looks up each view by id and type and fails if one is missing or has the
 * wrong type. unbind sets the same fields to null and drops the target.
 */
package com.talronia.ui.driver.myjobs.history;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyJobsHistoryFragment_ViewBinding implements Unbinder {
    private MyJobsHistoryFragment target;

    public MyJobsHistoryFragment_ViewBinding(MyJobsHistoryFragment target, View source) {
        this.target = target;

        target.rvMyJobs = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMyJobs'", RecyclerView.class);
        target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        MyJobsHistoryFragment target = this.target;
        // Clearing the target makes unbind one-shot: a second call throws IllegalStateException
        // instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyJobs = null;
        target.txtNoData = null;
        target.swipeRefreshLayout = null;
        target.coordinatorLayout = null;
    }
}
