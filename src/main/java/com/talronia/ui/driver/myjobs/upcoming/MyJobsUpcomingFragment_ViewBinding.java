/*
 * Binds and releases the fragment's three views. The constructor looks up each id in the inflated
 * source view and assigns the matching field. unbind sets those fields to null and forgets the
 * target, so a second call fails.
 */
package com.talronia.ui.driver.myjobs.upcoming;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class MyJobsUpcomingFragment_ViewBinding implements Unbinder {
    private MyJobsUpcomingFragment target;

    public MyJobsUpcomingFragment_ViewBinding(MyJobsUpcomingFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or refers to a view
        // of another type.
        target.rvMyJobs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMyJobs'", RecyclerView.class);
        target.txtNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
        target.swipeRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyJobsUpcomingFragment target = this.target;
        // Clearing the target before the fields are reset is what makes a repeated unbind throw
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyJobs = null;
        target.txtNoData = null;
        target.swipeRefreshLayout = null;
    }
}
