/*
 * Binds FaqsActivity's list and title fields and routes back-button clicks to
 * toolbarBackButtonPress through a debounced listener. The back button has no field of its own, so
 * its view is kept in backButtonView only so that unbind can remove the listener. unbind also
 * nulls the two fields and throws if it runs twice.
 */
package com.talronia.ui.common.faqs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class FaqsActivity_ViewBinding implements Unbinder {
    private FaqsActivity target;

    private View backButtonView;

    public FaqsActivity_ViewBinding(final FaqsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_faqs, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {
        FaqsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtTitle = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
