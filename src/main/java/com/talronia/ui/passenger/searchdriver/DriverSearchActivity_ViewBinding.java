/*
 * Connects DriverSearchActivity's @BindView fields and its @OnClick handler to views in an
 * inflated layout, and undoes that on unbind. The constructor looks up each id under the source
 * view and fails, naming the quoted field, when a view is missing or has the wrong type. It keeps
 * the cancel button so unbind can remove the click listener after the target's fields are cleared.
 */
package com.talronia.ui.passenger.searchdriver;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DriverSearchActivity_ViewBinding implements Unbinder {
    private DriverSearchActivity target;

    /**
     * Kept apart from target.btnCancel because unbind nulls that field before removing the
     * listener.
     */
    private View cancelRideView;

    public DriverSearchActivity_ViewBinding(final DriverSearchActivity target, View source) {
        this.target = target;

        View view;
        target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.progress_bar_circle, "field 'progressBarCircle'", ProgressBar.class);
        target.txtSearchDriverPickLocation = Utils.findRequiredViewAsType(source, R.id.txt_search_driver_pick_location, "field 'txtSearchDriverPickLocation'", TextView.class);
        target.txtSearchDriverDropLocation = Utils.findRequiredViewAsType(source, R.id.txt_search_driver_drop_location, "field 'txtSearchDriverDropLocation'", TextView.class);
        target.txtSearchDriverFareEstimation = Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate, "field 'txtSearchDriverFareEstimation'", TextView.class);
        // One lookup serves both the btnCancel field and the click handler, so the description
        // string names both.
        view = Utils.findRequiredView(source, R.id.btn_cancel_ride, "field 'btnCancel' and method 'onCancelRideClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel_ride, "field 'btnCancel'", Button.class);
        cancelRideView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass. A quick double tap therefore opens one cancel dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelRideClick();
            }
        });
        target.txtDriverSearchingLabel = Utils.findRequiredViewAsType(source, R.id.txt_driver_searching_label, "field 'txtDriverSearchingLabel'", TextView.class);
        target.txtFareEstimateLabel = Utils.findRequiredViewAsType(source, R.id.txt_fare_estimate_label, "field 'txtFareEstimateLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverSearchActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarCircle = null;
        target.txtSearchDriverPickLocation = null;
        target.txtSearchDriverDropLocation = null;
        target.txtSearchDriverFareEstimation = null;
        target.btnCancel = null;
        target.txtDriverSearchingLabel = null;
        target.txtFareEstimateLabel = null;

        cancelRideView.setOnClickListener(null);
        cancelRideView = null;
    }
}
