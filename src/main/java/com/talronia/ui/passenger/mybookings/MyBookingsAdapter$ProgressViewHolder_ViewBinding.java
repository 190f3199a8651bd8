/*
 * Binds the pagination footer holder's progressBar from the footer layout and clears it on unbind;
 * a second unbind call throws IllegalStateException.
 */
package com.talronia.ui.passenger.mybookings;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MyBookingsAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
    private MyBookingsAdapter.ProgressViewHolder target;

    public MyBookingsAdapter$ProgressViewHolder_ViewBinding(
        final MyBookingsAdapter.ProgressViewHolder target,
        View source
    ) {
        this.target = target;

        // Throws if progress_bar is missing or is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MyBookingsAdapter.ProgressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
