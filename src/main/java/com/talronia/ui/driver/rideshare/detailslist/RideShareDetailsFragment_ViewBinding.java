/*
 * Binds the fragment's trip list and empty-trip message to views found by id in the inflated
 * layout, and unbinds them again. The constructor fails if either view is missing or has the wrong
 * type. unbind nulls both fields and may run only once, because a second call throws.
 */
package com.talronia.ui.driver.rideshare.detailslist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class RideShareDetailsFragment_ViewBinding implements Unbinder {
    private RideShareDetailsFragment target;

    public RideShareDetailsFragment_ViewBinding(RideShareDetailsFragment target, View source) {
        this.target = target;

        target.recyclerViewDetails = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_details, "field 'recyclerViewDetails'", RecyclerView.class);
        target.txtNoTripAvailable = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_no_trip_available_msg, "field 'txtNoTripAvailable'", TextView.class);
    }

    @Override
    public void unbind() {
        RideShareDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDetails = null;
        target.txtNoTripAvailable = null;
    }
}
