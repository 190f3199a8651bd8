/*
 * Connects MyBookingsActivity to its layout: the constructor assigns the toolbar title view and
 * sends debounced clicks on ibtn_back to toolbarBackButtonPress, and unbind undoes both. One
 * instance serves one bind, and unbind may run once.
 */
package com.talronia.ui.passenger.mybookings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyBookingsActivity_ViewBinding implements Unbinder {
    private MyBookingsActivity target;

    private View backButtonView;

    public MyBookingsActivity_ViewBinding(final MyBookingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the member in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        MyBookingsActivity target = this.target;
        // Clearing target before the cleanup makes a second unbind call hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
