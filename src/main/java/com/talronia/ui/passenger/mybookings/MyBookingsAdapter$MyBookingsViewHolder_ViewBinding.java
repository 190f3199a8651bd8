/*
 * Fills the fifteen view fields of a booking row holder from its item view and routes debounced
 * clicks on fl_cancel to onCancelListener, which opens the cancel dialog. unbind sets every field
 * back to null and detaches the cancel listener; it can run once per instance, a second call
 * throwing IllegalStateException.
 */
package com.talronia.ui.passenger.mybookings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class MyBookingsAdapter$MyBookingsViewHolder_ViewBinding implements Unbinder {
    private MyBookingsAdapter.MyBookingsViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View cancelView;

    public MyBookingsAdapter$MyBookingsViewHolder_ViewBinding(
        final MyBookingsAdapter.MyBookingsViewHolder target,
        View source
    ) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the row layout or the view is not of the
        // given class; the quoted text names the member in the message.
        target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'txtDateTime'", TextView.class);
        target.txtTripId = Utils.findRequiredViewAsType(source, R.id.txt_trip_name, "field 'txtTripId'", TextView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", RoundedImageViewWithBorder.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtTripStartAddress = Utils.findRequiredViewAsType(source, R.id.txt_trip_start_address, "field 'txtTripStartAddress'", TextView.class);
        target.txtTripEndAddress = Utils.findRequiredViewAsType(source, R.id.txt_trip_end_address, "field 'txtTripEndAddress'", TextView.class);
        target.imgCancelledImage = Utils.findRequiredViewAsType(source, R.id.img_canceled_icon, "field 'imgCancelledImage'", ImageView.class);
        target.txtCashAmount = Utils.findRequiredViewAsType(source, R.id.txt_cash_amount, "field 'txtCashAmount'", TextView.class);
        target.txtCashLabel = Utils.findRequiredViewAsType(source, R.id.txt_cash_label, "field 'txtCashLabel'", TextView.class);
        target.txtTripStatus = Utils.findRequiredViewAsType(source, R.id.txt_trip_status, "field 'txtTripStatus'", TextView.class);
        target.imgCarType = Utils.findRequiredViewAsType(source, R.id.img_car_type, "field 'imgCarType'", ImageView.class);
        target.txtCarType = Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'txtCarType'", TextView.class);
        target.lnButtonsContainer = Utils.findRequiredViewAsType(source, R.id.ln_buttons_container, "field 'lnButtonsContainer'", LinearLayout.class);
        target.flAccept = Utils.findRequiredViewAsType(source, R.id.fl_accept, "field 'flAccept'", FrameLayout.class);
        // fl_cancel is fetched once as a plain View and used twice: castView types it for the
        // flCancel field, and the same view gets the click listener.
        view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onCancelListener'");
        target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", FrameLayout.class);
        cancelView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelListener();
            }
        });
    }

    @Override
    public void unbind() {
        MyBookingsAdapter.MyBookingsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a repeat call fails at the check above instead of clearing
        // the views twice.
        this.target = null;

        target.txtDateTime = null;
        target.txtTripId = null;
        target.imgProfile = null;
        target.txtName = null;
        target.txtTripStartAddress = null;
        target.txtTripEndAddress = null;
        target.imgCancelledImage = null;
        target.txtCashAmount = null;
        target.txtCashLabel = null;
        target.txtTripStatus = null;
        target.imgCarType = null;
        target.txtCarType = null;
        target.lnButtonsContainer = null;
        target.flAccept = null;
        target.flCancel = null;

        // Removing the listener releases the anonymous class, which holds a reference to the
        // holder.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
