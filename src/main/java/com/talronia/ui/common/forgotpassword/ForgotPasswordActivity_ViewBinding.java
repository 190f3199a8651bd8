/*
 * Binds ForgotPasswordActivity's view fields to views found under a source view and wires the
 * submit and back clicks. unbind clears both again. The constructor looks up each required view by
 * ID, and a lookup fails if the view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. The target field marks whether the bindings are
 * still live.
 */
package com.talronia.ui.common.forgotpassword;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View submitView;

  private View backView;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etForgotPasswordEmail = Utils.findRequiredViewAsType(source, R.id.et_forgot_password_email, "field 'etForgotPasswordEmail'", EditText.class);
    target.spnCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_country_code, "field 'spnCountryCode'", Spinner.class);
    target.countryCodeUnderline = Utils.findRequiredView(source, R.id.vv_country_code, "field 'countryCodeUnderline'");
    // The submit view is both the btnSubmit field and a click target, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_forgot_password_submit, "field 'btnSubmit' and method 'forgetPasswordClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_forgot_password_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before it calls doClick, which
    // limits duplicate reset requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPasswordClick();
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The back image has only a click handler and no field in the activity, so backView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.img_forgot_password_back, "method 'toolbarBackButtonPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForgotPasswordEmail = null;
    target.spnCountryCode = null;
    target.countryCodeUnderline = null;
    target.btnSubmit = null;
    target.coordinatorLayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
