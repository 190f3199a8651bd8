/*
 * Connects a MyJobsAdapter.MyJobViewHolder to the views of one job row and wires up its two action
 * buttons. The constructor finds each required view by resource id and stores it in the holder's
 * field. It also attaches click listeners to the accept and cancel frames, which call the holder's
 * onAcceptListener and onCancelListener. Those two frames are also kept here so that unbind can
 * detach the listeners later. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.talronia.ui.driver.myjobs;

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

public class MyJobsAdapter$MyJobViewHolder_ViewBinding implements Unbinder {
  private MyJobsAdapter.MyJobViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the accept frame; nulling the holder's
   * field alone would leave the listener attached.
   */
  private View viewFlAccept;

  private View viewFlCancel;

  /**
   * Each required lookup fails with an exception naming the field if the inflated layout lacks
   * that id, so the layout and the holder fields must stay in step.
   */
  public MyJobsAdapter$MyJobViewHolder_ViewBinding(final MyJobsAdapter.MyJobViewHolder target,
      View source) {
    this.target = target;

    View view;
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
    // The accept frame is fetched once as a plain View so the same instance can be cast into the
    // holder field, stored for unbind and given the listener; the description string names both
    // the field and the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.fl_accept, "field 'flAccept' and method 'onAcceptListener'");
    target.flAccept = Utils.castView(view, R.id.fl_accept, "field 'flAccept'", FrameLayout.class);
    viewFlAccept = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // onAcceptListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onCancelListener'");
    target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", FrameLayout.class);
    viewFlCancel = view;
    // Same setup as the accept frame, routed to onCancelListener, which opens the confirmation
    // dialog rather than cancelling directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    MyJobsAdapter.MyJobViewHolder target = this.target;
    // The first unbind sets target to null, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The anonymous listeners capture target, so they are detached from the saved views to stop
    // those views from holding on to the holder after unbind.
    viewFlAccept.setOnClickListener(null);
    viewFlAccept = null;
    viewFlCancel.setOnClickListener(null);
    viewFlCancel = null;
  }
}
