/*
 * Wires SignupActivity to its layout. The constructor looks up each view in the source view,
 * stores it in the activity's field, and attaches listeners that forward clicks, password text
 * changes and checkbox changes to the activity's handler methods. Views that carry a listener are
 * also kept in this object's own fields so that unbind can detach exactly those listeners later.
 * unbind may be called only once; it clears the activity's view fields and this object's
 * references.
 */
package com.talronia.ui.passenger.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View signupButtonView;

  private View privacyPolicyCheckBoxView;

  private View profileImageView;

  private View showPasswordView;

  private View backButtonView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or the
   * view has the wrong type, so a layout change that drops a bound view fails when the activity
   * binds rather than later.
   */
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etEmail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // The password view needs both a field and a watcher, so it is looked up once as a plain View,
    // cast for the field, and kept in passwordView for removal in unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChanged'");
    target.etPassword = butterknife.internal.Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    passwordView = view;
    // Only onTextChanged forwards, passing just the new text; the start, before and count values
    // are dropped, and the other two callbacks do nothing.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    target.etReferraCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_referral_code, "field 'etReferraCode'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignup' and method 'signupClick'");
    target.btnSignup = butterknife.internal.Utils.castView(view, R.id.btn_sign_up, "field 'btnSignup'", Button.class);
    signupButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap calls signupClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.check_box_privacy_policy, "field 'chkBoxPrivacyPolicy' and method 'permissionChanged'");
    target.chkBoxPrivacyPolicy = butterknife.internal.Utils.castView(view, R.id.check_box_privacy_policy, "field 'chkBoxPrivacyPolicy'", CheckBox.class);
    privacyPolicyCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every checked change, whether from a tap or from code, reaches permissionChanged with
        // the new state.
        target.permissionChanged(p1);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_profile, "field 'imgProfilePicture' and method 'captureImage'");
    target.imgProfilePicture = butterknife.internal.Utils.castView(view, R.id.img_profile, "field 'imgProfilePicture'", ImageView.class);
    profileImageView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureImage();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_view_show_password, "field 'imgViewShowPassword' and method 'showHidePasswordField'");
    target.imgViewShowPassword = butterknife.internal.Utils.castView(view, R.id.img_view_show_password, "field 'imgViewShowPassword'", ImageView.class);
    showPasswordView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHidePasswordField();
      }
    });
    target.txtViewPrivacyPolicy = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_privacy_policy, "field 'txtViewPrivacyPolicy'", TextView.class);
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.relativeLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.spinerCountryCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spn_signup_country_code, "field 'spinerCountryCode'", Spinner.class);
    // The back button is bound only for its click, so no activity field is set for it, but it is
    // still kept so that unbind can remove the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
    backButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // A null target means unbind already ran; target is cleared right away so that a repeat call
    // is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. The listener removal below uses this object's
    // own view references, which stay valid after those fields are cleared.
    target.etFirstName = null;
    target.etLastName = null;
    target.etPhoneNumber = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etReferraCode = null;
    target.btnSignup = null;
    target.chkBoxPrivacyPolicy = null;
    target.imgProfilePicture = null;
    target.imgViewShowPassword = null;
    target.txtViewPrivacyPolicy = null;
    target.toolbarTitle = null;
    target.relativeLayout = null;
    target.spinerCountryCode = null;

    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    signupButtonView.setOnClickListener(null);
    signupButtonView = null;
    ((CompoundButton) privacyPolicyCheckBoxView).setOnCheckedChangeListener(null);
    privacyPolicyCheckBoxView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
