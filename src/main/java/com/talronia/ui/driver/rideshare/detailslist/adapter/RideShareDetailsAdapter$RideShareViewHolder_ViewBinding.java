/*
 * Binds the row views of a rideshare view holder to their layout ids, and later clears them. The
 * constructor looks up each id under the given source view and stores the result in the matching
 * holder field. unbind drops the holder reference first and then nulls every field. The pair must
 * therefore run in that order, and unbind only once.
 */
package com.talronia.ui.driver.rideshare.detailslist.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class RideShareDetailsAdapter$RideShareViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is non-null only between construction and the first unbind, and it doubles as the
   * already-unbound flag.
   */
  private RideShareDetailsAdapter.RideShareViewHolder target;

  public RideShareDetailsAdapter$RideShareViewHolder_ViewBinding(RideShareDetailsAdapter.RideShareViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes Butterknife throw
    // with the field named from this description string.
    target.imgCurrentJobDetails = Utils.findRequiredViewAsType(source, R.id.img_current_job_detail_profile, "field 'imgCurrentJobDetails'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.txtNoRating = Utils.findRequiredViewAsType(source, R.id.txt_no_rating, "field 'txtNoRating'", TextView.class);
    target.txtPassName = Utils.findRequiredViewAsType(source, R.id.pass_name, "field 'txtPassName'", TextView.class);
    target.txtPicAddress = Utils.findRequiredViewAsType(source, R.id.txt_pick_up_address, "field 'txtPicAddress'", TextView.class);
    target.txtDropAddress = Utils.findRequiredViewAsType(source, R.id.txt_drop_address, "field 'txtDropAddress'", TextView.class);
    target.txtEstimatedCharge = Utils.findRequiredViewAsType(source, R.id.txt_estimated_charge, "field 'txtEstimatedCharge'", TextView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btnCall'", Button.class);
    target.btnOntheWay = Utils.findRequiredViewAsType(source, R.id.btn_on_the_way, "field 'btnOntheWay'", Button.class);
    target.btnArrived = Utils.findRequiredViewAsType(source, R.id.btn_arrived, "field 'btnArrived'", Button.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.btnEndTrip = Utils.findRequiredViewAsType(source, R.id.btn_end_trip, "field 'btnEndTrip'", Button.class);
    target.btnAcknowledgeTrip = Utils.findRequiredViewAsType(source, R.id.btn_acknowledge_trip, "field 'btnAcknowledgeTrip'", Button.class);
    target.txtNoOfSeats = Utils.findRequiredViewAsType(source, R.id.txt_no_of_seats, "field 'txtNoOfSeats'", TextView.class);

    // The progress bar is bound the same way as the rows' other views. The adapter shows it while
    // a profile image loads and hides it afterwards.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RideShareDetailsAdapter.RideShareViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row views once unbinding is
    // done.
    target.imgCurrentJobDetails = null;
    target.ratingBar = null;
    target.txtNoRating = null;
    target.txtPassName = null;
    target.txtPicAddress = null;
    target.txtDropAddress = null;
    target.txtEstimatedCharge = null;
    target.btnReject = null;
    target.btnAccept = null;
    target.btnCancel = null;
    target.btnCall = null;
    target.btnOntheWay = null;
    target.btnArrived = null;
    target.btnStart = null;
    target.btnEndTrip = null;
    target.btnAcknowledgeTrip = null;
    target.txtNoOfSeats = null;

    target.progressBar = null;
  }
}
