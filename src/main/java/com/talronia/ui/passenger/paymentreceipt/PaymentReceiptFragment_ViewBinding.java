/*
 * Binds the receipt fragment's labels, driver image, rating bar, comment field, submit button and
 * progress bar to their layout ids, and routes submit taps to onSubmitClicked; unbind nulls every
 * bound field and removes the listener. A missing id or a view of the wrong class fails during
 * binding rather than at first use.
 */
package com.talronia.ui.passenger.paymentreceipt;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class PaymentReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PaymentReceiptFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the submit button.
   */
  private View submitButtonView;

  @UiThread
  public PaymentReceiptFragment_ViewBinding(final PaymentReceiptFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, naming the field in the
    // error when either step fails.
    target.txtTimeStamp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_timestamp, "field 'txtTimeStamp'", TextView.class);
    target.txtCashAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_cash_amount, "field 'txtCashAmount'", TextView.class);
    target.txtPaymentType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_payment_type, "field 'txtPaymentType'", TextView.class);
    target.txtFullName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'txtFullName'", TextView.class);
    target.txtTripId = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_trip_id, "field 'txtTripId'", TextView.class);
    target.txtCarType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_car_type, "field 'txtCarType'", TextView.class);
    target.txtCarNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_car_number, "field 'txtCarNumber'", TextView.class);
    target.roundedImageViewWithBorder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_driver, "field 'roundedImageViewWithBorder'", RoundedImageViewWithBorder.class);
    target.ratingRide = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingRide'", RatingBar.class);
    target.etComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_leave_comment, "field 'etComment'", EditText.class);
    View view;
    // The submit button is looked up once and serves both as the field and as the click source,
    // which is why it goes through findRequiredView and castView separately.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = butterknife.internal.Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap submits the rating once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PaymentReceiptFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimeStamp = null;
    target.txtCashAmount = null;
    target.txtPaymentType = null;
    target.txtFullName = null;
    target.txtTripId = null;
    target.txtCarType = null;
    target.txtCarNumber = null;
    target.roundedImageViewWithBorder = null;
    target.ratingRide = null;
    target.etComment = null;
    target.btnSubmit = null;
    target.progressBar = null;

    // The listener's anonymous class holds the fragment, so removing it stops the button from
    // keeping the fragment reachable.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
