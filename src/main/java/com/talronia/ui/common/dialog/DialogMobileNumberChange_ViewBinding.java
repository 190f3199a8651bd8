/*
 * Connects DialogMobileNumberChange's title, input field, country-code spinner and underline view
 * to its inflated layout, and wires the positive and negative buttons to onPositiveButtonClick and
 * onNegativeButtonClick. Each lookup throws with the named field or method when its id is missing
 * from the layout. The click listeners are debouncing, so a second tap that arrives before the
 * first is handled is dropped. unbind clears the fields, detaches both listeners and refuses to
 * run twice.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DialogMobileNumberChange_ViewBinding implements Unbinder {
  private DialogMobileNumberChange target;

  private View btnPositive;
  private View btnNegative;

  public DialogMobileNumberChange_ViewBinding(final DialogMobileNumberChange target,
      View source) {
    this.target = target;

    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txt_dialog_title, "field 'txtDialogTitle'", TextView.class);
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_dialog_input_text, "field 'etInputText'", EditText.class);
    target.spnCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_country_code, "field 'spnCountryCode'", Spinner.class);
    // Bound as a plain View, so no type cast is checked for this field.
    target.viewCountryCodeLine = Utils.findRequiredView(source, R.id.vv_country_code, "field 'viewCountryCodeLine'");
    View view;
    // The buttons are not dialog fields; they are kept here only so unbind can remove their
    // listeners.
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
    DialogMobileNumberChange target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialogTitle = null;
    target.etInputText = null;
    target.spnCountryCode = null;
    target.viewCountryCodeLine = null;

    // Removes the listeners so later taps no longer reach the dialog.
    btnPositive.setOnClickListener(null);
    btnPositive = null;
    btnNegative.setOnClickListener(null);
    btnNegative = null;
  }
}
