/*
 * Connects DoubleActionDialogWithInputText's title, input field and positive button to its
 * inflated layout, and wires both buttons to the dialog's click handlers through debouncing
 * listeners that drop a repeat tap arriving before the first is handled. Each lookup throws with
 * the named field or method if its id is missing. unbind clears the fields, including the positive
 * button field, and detaches both listeners; a second call throws.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DoubleActionDialogWithInputText_ViewBinding implements Unbinder {
  private DoubleActionDialogWithInputText target;

  private View btnPositive;
  private View btnNegative;

  public DoubleActionDialogWithInputText_ViewBinding(
      final DoubleActionDialogWithInputText target, View source) {
    this.target = target;

    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txt_dialog_title, "field 'txtDialogTitle'", TextView.class);
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_dialog_input_text, "field 'etInputText'", EditText.class);
    View view;
    // The positive button is both a field and a click target: it is found once, cast to Button for
    // btnPositive, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_dialog_positive, "field 'btnPositive' and method 'onPositiveButtonClick'");
    target.btnPositive = Utils.castView(view, R.id.btn_dialog_positive, "field 'btnPositive'", Button.class);
    btnPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveButtonClick();
      }
    });
    // The negative button has no dialog field, so it is only looked up to receive its listener.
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
    DoubleActionDialogWithInputText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDialogTitle = null;
    target.etInputText = null;
    // Cleared alongside the other fields so the dialog no longer holds the button.
    target.btnPositive = null;

    // Detaching both listeners stops any later tap from reaching the dialog.
    btnPositive.setOnClickListener(null);
    btnPositive = null;
    btnNegative.setOnClickListener(null);
    btnNegative = null;
  }
}
