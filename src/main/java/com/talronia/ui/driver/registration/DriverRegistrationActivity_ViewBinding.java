/*
 * Connects DriverRegistrationActivity's annotated fields and click methods to views under a source
 * view. The constructor looks up each id, casts it to the field's type, and attaches click
 * listeners that call onSaveNextClick, showDatePicker and toolbarBackButtonPress. It keeps the
 * target and the three clicked views so unbind can null every field and detach those listeners.
 * Every lookup is required, so the layout must already be inflated; unbind may run only once.
 */
package com.talronia.ui.driver.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.talronia.customview.EditTextWithErrorView;
import com.talronia.passenger.R;

public class DriverRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  private DriverRegistrationActivity target;

  /**
   * Kept only so unbind can remove the listener; views without a click handler need no such
   * reference.
   */
  private View viewSaveAndNext;

  private View viewDatePickerDob;

  private View viewBack;

  public DriverRegistrationActivity_ViewBinding(final DriverRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted field text is used only in that message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    target.stateProgressBar = Utils.findRequiredViewAsType(source, R.id.state_progress_bar, "field 'stateProgressBar'", StateProgressBar.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // Looked up once as a plain View, so the same reference gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSaveAndNext' and method 'onSaveNextClick'");
    target.btnSaveAndNext = Utils.castView(view, R.id.btn_save, "field 'btnSaveAndNext'", Button.class);
    viewSaveAndNext = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not skip two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveNextClick();
      }
    });
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditTextWithErrorView.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditTextWithErrorView.class);
    // Same pattern as Save: one lookup serves both the datePickerDob field and the showDatePicker
    // listener.
    view = Utils.findRequiredView(source, R.id.date_picker_dob, "field 'datePickerDob' and method 'showDatePicker'");
    target.datePickerDob = Utils.castView(view, R.id.date_picker_dob, "field 'datePickerDob'", Button.class);
    viewDatePickerDob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditTextWithErrorView.class);
    target.spinnerCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_signup_country_code, "field 'spinnerCountryCode'", Spinner.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.spinnerServiceType = Utils.findRequiredViewAsType(source, R.id.spn_service_type, "field 'spinnerServiceType'", Spinner.class);
    target.spinnerTransmissionType = Utils.findRequiredViewAsType(source, R.id.spn_transmission_type, "field 'spinnerTransmissionType'", Spinner.class);
    target.spinnerServiceCity = Utils.findRequiredViewAsType(source, R.id.spn_service_city, "field 'spinnerServiceCity'", Spinner.class);
    target.edtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edt_address_line1, "field 'edtAddressLine1'", EditTextWithErrorView.class);
    target.edtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edt_address_line2, "field 'edtAddressLine2'", EditTextWithErrorView.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spn_country, "field 'spinnerCountry'", Spinner.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edt_state, "field 'edtState'", EditTextWithErrorView.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditTextWithErrorView.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_postal_code, "field 'edtPostalCode'", EditTextWithErrorView.class);
    target.edtPoBox = Utils.findRequiredViewAsType(source, R.id.edt_po_box, "field 'edtPoBox'", EditTextWithErrorView.class);
    target.spinnerCarCondition = Utils.findRequiredViewAsType(source, R.id.spn_car_condition, "field 'spinnerCarCondition'", Spinner.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spn_category, "field 'spinnerCategory'", Spinner.class);
    // The back button has no field; its view is kept only in viewBack so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  /**
   * Nulls target first, so a second call fails with IllegalStateException, and then releases every
   * bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    DriverRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.stateProgressBar = null;
    target.viewFlipper = null;
    target.btnSaveAndNext = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.datePickerDob = null;
    target.edtEmail = null;
    target.spinnerCountryCode = null;
    target.edtPhoneNumber = null;
    target.spinnerServiceType = null;
    target.spinnerTransmissionType = null;
    target.spinnerServiceCity = null;
    target.edtAddressLine1 = null;
    target.edtAddressLine2 = null;
    target.spinnerCountry = null;
    target.edtState = null;
    target.edtCity = null;
    target.edtPostalCode = null;
    target.edtPoBox = null;
    target.spinnerCarCondition = null;
    target.spinnerCategory = null;

    // The listeners are detached too, because each anonymous listener captures the target
    // activity.
    viewSaveAndNext.setOnClickListener(null);
    viewSaveAndNext = null;
    viewDatePickerDob.setOnClickListener(null);
    viewDatePickerDob = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
