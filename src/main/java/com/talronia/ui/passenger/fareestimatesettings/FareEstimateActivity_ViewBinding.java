/*
 * Wires FareEstimateActivity to its layout. The constructor finds the toolbar title and stores it
 * on the activity, then routes back-button clicks to toolbarBackButtonPress through a debouncing
 * listener. unbind reverses both steps.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class FareEstimateActivity_ViewBinding implements Unbinder {
    private FareEstimateActivity target;

    private View backButtonView;

    public FareEstimateActivity_ViewBinding(final FareEstimateActivity target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        FareEstimateActivity target = this.target;
        // target is cleared by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;

        // Removing the listener drops the anonymous listener's reference to the activity, so the
        // back button can no longer reach it.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
