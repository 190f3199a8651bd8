/*
 * Binds the activity's toolbar views and click handlers: it looks up each required view by id,
 * stores it in the activity's fields, and routes back and mail button taps to the activity's
 * methods; unbind reverses every step.
 */
package com.talronia.ui.passenger.paymentreceipt;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class PaymentReceiptActivity_ViewBinding implements Unbinder {
  private PaymentReceiptActivity target;

  private View backButtonView;

  private View mailComposerView;

  @UiThread
  public PaymentReceiptActivity_ViewBinding(final PaymentReceiptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message uses the description
    // naming the field and method that needed it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ibtn_back, "field 'imgBtnBack' and method 'toolbarBackButtonPress'");
    target.imgBtnBack = butterknife.internal.Utils.castView(view, R.id.ibtn_back, "field 'imgBtnBack'", ImageButton.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap calls finish once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toolbarBackButtonPress();
      }
    });
    target.imgBtnMenu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ibtn_menu, "field 'imgBtnMenu'", ImageButton.class);
    target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ibtn_mail_composer, "method 'EmailButtonClick'");
    mailComposerView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.EmailButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentReceiptActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running against already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.imgBtnMenu = null;
    target.txtTitle = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    mailComposerView.setOnClickListener(null);
    mailComposerView = null;
  }
}
