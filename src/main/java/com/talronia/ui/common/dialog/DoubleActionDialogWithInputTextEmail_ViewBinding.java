/*
 * Connects DoubleActionDialogWithInputTextEmail's title and input field to its inflated layout,
 * and sends positive and negative button clicks to the dialog's handlers through debouncing
 * listeners, which drop a repeat tap that arrives before the first is handled. Each lookup throws
 * with the named field or method if its id is missing. unbind clears both fields, detaches both
 * listeners and throws if it runs twice.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DoubleActionDialogWithInputTextEmail_ViewBinding implements Unbinder {
  private DoubleActionDialogWithInputTextEmail target;

  /**
   * The buttons are not dialog fields; they are held only so unbind can detach their listeners.
   */
  private View btnPositive;
  private View btnNegative;

  public DoubleActionDialogWithInputTextEmail_ViewBinding(
      final DoubleActionDialogWithInputTextEmail target, View source) {
    this.target = target;

    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txt_dialog_title, "field 'txtDialogTitle'", TextView.class);
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_dialog_input_text, "field 'etInputText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dialog_positive, "method 'onPositiveButtonClick'");
    btnPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_negative, "method 'onNegativeButtonClick'");
    btnNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    DoubleActionDialogWithInputTextEmail target = this.target;
    // A second unbind fails here rather than detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialogTitle = null;
    target.etInputText = null;

    // After this, taps no longer reach the dialog's handlers.
    btnPositive.setOnClickListener(null);
    btnPositive = null;
    btnNegative.setOnClickListener(null);
    btnNegative = null;
  }
}
