/*
 * Connects DriverLoginActivity's fields and handlers to views found under the given source view.
 * The constructor looks up each required view and casts it to the field type. It attaches an email
 * text watcher and four debounced click listeners that call the activity's handler methods, and
 * keeps the views it needs for cleanup. unbind reverses this: it clears the activity's view fields
 * and detaches the watcher and the listeners. A second call to unbind throws
 * IllegalStateException.
 */
package com.talronia.ui.driver.login;

import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class DriverLoginActivity_ViewBinding implements Unbinder {
  private DriverLoginActivity target;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View showPasswordView;

  private View loginView;

  private View forgotPasswordView;

  private View signupView;

  public DriverLoginActivity_ViewBinding(final DriverLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source layout; the description string
    // names the field and method in that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.edt_driver_login_email, "field 'etEmail' and method 'onTextChanged'");
    target.etEmail = butterknife.internal.Utils.castView(view, R.id.edt_driver_login_email, "field 'etEmail'", EditText.class);
    // The view is kept so that unbind can remove exactly the watcher added here.
    emailView = view;
    // Only onTextChanged forwards to the activity; it fires on each edit, so the presenter
    // rechecks the input for every character typed or deleted.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_driver_login_password, "field 'etPassword'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_driver_login_show_password, "field 'imgShowPassword' and method 'showPasswordClick'");
    target.imgShowPassword = butterknife.internal.Utils.castView(view, R.id.img_driver_login_show_password, "field 'imgShowPassword'", ImageView.class);
    showPasswordView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its reset, so a
    // rapid double tap here or on the other buttons calls the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPasswordClick();
      }
    });
    target.spinerCountryCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spn_country_code, "field 'spinerCountryCode'", Spinner.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The login button has no field on the activity, so only the view is held, for detaching its
    // listener later.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_driver_login, "method 'loginClick'");
    loginView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_driver_login_forgot_password, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.forgotPassword();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_driver_login_signup, "method 'signupClick'");
    signupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signupClick();
      }
    });
  }

  @Override
  public void unbind() {
    DriverLoginActivity target = this.target;
    // Clearing target at this point makes any later unbind call fail here instead of working on
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.imgShowPassword = null;
    target.spinerCountryCode = null;
    target.coordinatorLayout = null;

    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    // The watcher was removed from emailView just before this, so the email field no longer calls
    // the activity after unbinding.
    emailTextWatcher = null;
    emailView = null;
    // Setting the click listeners to null leaves the views holding no reference to the activity.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signupView.setOnClickListener(null);
    signupView = null;
  }
}
