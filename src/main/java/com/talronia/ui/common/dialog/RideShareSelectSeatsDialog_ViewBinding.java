/*
 * Binds the dialog's seat RecyclerView from the given source view and clears it again in unbind.
 * It has no click bindings, since seat clicks come through the adapter. unbind may run once and
 * throws if called again.
 */
package com.talronia.ui.common.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RideShareSelectSeatsDialog_ViewBinding implements Unbinder {
    private RideShareSelectSeatsDialog target;

    public RideShareSelectSeatsDialog_ViewBinding(RideShareSelectSeatsDialog target, View source) {
        this.target = target;

        // Fails with the quoted field description if the layout lacks this id or the view is not a
        // RecyclerView.
        target.recyclerViewSeats = Utils.findRequiredViewAsType(source, R.id.recycler_view_seats,"field 'recyclerViewSeats'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        RideShareSelectSeatsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewSeats = null;

    }
}
