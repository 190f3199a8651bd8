/*
 * Binds the four annotated view fields of a RideShareSeatsAdapter.ViewHolder to views looked up by
 * id in the source view, and clears them on unbind. findRequiredViewAsType throws if a view is
 * missing or has another type, and names the field in its message. unbind works once per binding;
 * a second call throws because target is already null.
 */
package com.talronia.ui.common.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RideShareSeatsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RideShareSeatsAdapter.ViewHolder target;

  public RideShareSeatsAdapter$ViewHolder_ViewBinding(RideShareSeatsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFare = Utils.findRequiredViewAsType(source, R.id.txt_fare, "field 'txtFare'", TextView.class);
    target.txtSeatNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtSeatNumber'", TextView.class);
    target.ibtnSeat = Utils.findRequiredViewAsType(source, R.id.ibtn_seat, "field 'ibtnSeat'", ImageButton.class);
    target.llRideShareSeats = Utils.findRequiredViewAsType(source, R.id.ll_ride_share_seats, "field 'llRideShareSeats'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RideShareSeatsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFare = null;
    target.txtSeatNumber = null;
    target.ibtnSeat = null;
    target.llRideShareSeats = null;
  }
}
