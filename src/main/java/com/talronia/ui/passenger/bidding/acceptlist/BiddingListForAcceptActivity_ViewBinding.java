/*
 * Connects the layout's views to the fields of a BiddingListForAcceptActivity and sends taps on
 * the cancel button to cancelBidding. The one-argument constructor binds against the window's
 * decor view, so it can find the views only after setContentView. The two-argument form looks each
 * view up by id and fails if one is missing or has the wrong type. unbind nulls every bound field,
 * removes the click listener, and throws if it is called twice.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.DonutProgress;
import com.talronia.passenger.R;

public class BiddingListForAcceptActivity_ViewBinding implements Unbinder {
  private BiddingListForAcceptActivity target;

  private View btnCancelBiddingView;

  public BiddingListForAcceptActivity_ViewBinding(BiddingListForAcceptActivity target) {
    // The decor view is the root of the window, so views anywhere in the activity's hierarchy can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BiddingListForAcceptActivity_ViewBinding(
      final BiddingListForAcceptActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewBidding = Utils.findRequiredViewAsType(source, R.id.recyclerview_bidding, "field 'recyclerViewBidding'", RecyclerView.class);
    target.relBidding = Utils.findRequiredViewAsType(source, R.id.rel_bidding, "field 'relBidding'", RelativeLayout.class);
    target.txtPickUp = Utils.findRequiredViewAsType(source, R.id.txt_pickup, "field 'txtPickUp'", TextView.class);
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txt_destination, "field 'txtDestination'", TextView.class);
    target.txtBooktype = Utils.findRequiredViewAsType(source, R.id.txt_book_type, "field 'txtBooktype'", TextView.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'txtPaymentType'", TextView.class);
    target.progressBarCircle = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'progressBarCircle'", DonutProgress.class);
    // The raw view is kept in btnCancelBiddingView so unbind can clear its listener after the
    // field has been nulled.
    view = Utils.findRequiredView(source, R.id.btn_cancel_bidding, "field 'btnCancelBidding' and method 'cancelBidding'");
    target.btnCancelBidding = Utils.castView(view, R.id.btn_cancel_bidding, "field 'btnCancelBidding'", Button.class);
    btnCancelBiddingView = view;
    // Debouncing ignores further taps until the first has been handled, so a quick double tap
    // opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBidding();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.ibtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BiddingListForAcceptActivity target = this.target;
    // target is cleared right after this check, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewBidding = null;
    target.relBidding = null;
    target.txtPickUp = null;
    target.txtDestination = null;
    target.txtBooktype = null;
    target.txtPaymentType = null;
    target.progressBarCircle = null;
    target.btnCancelBidding = null;
    target.txtTitle = null;
    target.ibtnBack = null;

    btnCancelBiddingView.setOnClickListener(null);
    btnCancelBiddingView = null;
  }
}
