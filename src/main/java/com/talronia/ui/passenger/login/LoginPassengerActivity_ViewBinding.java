/*
 * Binds LoginPassengerActivity's fields to its layout and routes view events to its handler
 * methods: text watchers on the email and password fields and debounced click listeners on the
 * show-password image, login button, signup text and forgot-password text. Every view that got a
 * listener is kept in a field, so unbind can detach exactly what was attached. Construction must
 * finish before the activity uses any bound field, and unbind may run only once.
 */
package com.talronia.ui.passenger.login;

import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class LoginPassengerActivity_ViewBinding implements Unbinder {
  private LoginPassengerActivity target;

  /**
   * Kept only so that unbind can detach emailWatcher from the same view.
   */
  private View emailView;

  private TextWatcher emailWatcher;

  private View passwordView;

  private TextWatcher passwordWatcher;

  private View showPasswordView;

  private View loginView;

  private View signupView;

  private View forgotPasswordView;

  public LoginPassengerActivity_ViewBinding(final LoginPassengerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The description names both the field and the method so that the
    // error points at the annotation to fix.
    view = Utils.findRequiredView(source, R.id.edt_login_email, "field 'etEmail' and method 'onEmailTextChanged'");
    target.etEmail = Utils.castView(view, R.id.edt_login_email, "field 'etEmail'", EditText.class);
    emailView = view;
    // Only onTextChanged forwards, so the activity sees each change once, while the text is being
    // changed.
    emailWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailWatcher);
    view = Utils.findRequiredView(source, R.id.edt_login_password, "field 'etPassword' and method 'onPasswordTextChanged'");
    target.etPassword = Utils.castView(view, R.id.edt_login_password, "field 'etPassword'", EditText.class);
    passwordView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes the new text, but the activity handler rereads the field itself.
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.img_login_show_password, "field 'imgShowPassword' and method 'showPasswordClick'");
    target.imgShowPassword = Utils.castView(view, R.id.img_login_show_password, "field 'imgShowPassword'", ImageView.class);
    showPasswordView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showPasswordClick();
      }
    });
    target.spinerCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_country_code, "field 'spinerCountryCode'", Spinner.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The login button is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_signup_two, "method 'signupClick'");
    signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.signupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_forgot_password, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginPassengerActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to views from the finished layout.
    target.etEmail = null;
    target.etPassword = null;
    target.imgShowPassword = null;
    target.spinerCountryCode = null;
    target.coordinatorLayout = null;

    ((TextView) emailView).removeTextChangedListener(emailWatcher);
    // The watcher reference is dropped only after its removal, since removeTextChangedListener
    // needs the same instance that was added.
    emailWatcher = null;
    emailView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;
    // Click listeners are cleared so the views no longer hold the listeners that call into the
    // activity.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signupView.setOnClickListener(null);
    signupView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
