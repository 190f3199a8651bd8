/*
 * Binds the five views of one bid row to the fields of a BiddingListAdapter.BiddingListViewHolder
 * and routes taps on the accept button to its onclick method. The constructor looks each view up
 * by resource id and casts it to the field's type, and unbind later clears those fields and the
 * click listener; unbind can succeed only once per binding.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class BiddingListAdapter$BiddingListViewHolder_ViewBinding implements Unbinder {
  private BiddingListAdapter.BiddingListViewHolder target;

  private View btnAcceptView;

  public BiddingListAdapter$BiddingListViewHolder_ViewBinding(
      final BiddingListAdapter.BiddingListViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgDProfile = Utils.findRequiredViewAsType(source, R.id.img_dprofile, "field 'imgDProfile'", ImageView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txt_driver_name, "field 'txtDriverName'", TextView.class);
    target.pRatingBar = Utils.findRequiredViewAsType(source, R.id.prating_bar, "field 'pRatingBar'", RatingBar.class);
    // The accept button's view is also kept in btnAcceptView so unbind can still remove its click
    // listener after the holder's field has been nulled.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onclick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
    // DebouncingOnClickListener ignores further taps until the first one has been dispatched, so a
    // quick double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txtEta = Utils.findRequiredViewAsType(source, R.id.txt_eta, "field 'txtEta'", TextView.class);
  }

  @Override
  public void unbind() {
    BiddingListAdapter.BiddingListViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDProfile = null;
    target.txtDriverName = null;
    target.pRatingBar = null;
    target.btnAccept = null;
    target.txtEta = null;

    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
