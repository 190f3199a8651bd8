/*
 * Connects DriverSignupActivity's package-private view fields and handler methods to the inflated
 * layout, and undoes this on unbind. The constructor looks up each id in the source view and casts
 * it to the field's type. For the four interactive views it also installs a listener that calls
 * the matching activity method. Those four views are also kept here so unbind can remove their
 * listeners after clearing every field of the target. The activity's ButterKnife.bind call creates
 * this object and returns it as the Unbinder.
 */
package com.talronia.ui.driver.signup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DriverSignupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private DriverSignupActivity target;

    private View signupButtonView;
    private View privacyCheckBoxView;
    private View profileImageView;
    private View showPasswordView;

    public DriverSignupActivity_ViewBinding(final DriverSignupActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout; the quoted text
        // names the field in that error.
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_first_name, "field 'etFirstName'", EditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_last_name, "field 'etLastName'", EditText.class);
        target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_country_code, "field 'etCountryCode'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_email, "field 'etEmail'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_password, "field 'etPassword'", EditText.class);
        target.etTextReferraCode = Utils.findRequiredViewAsType(source, R.id.et_driver_signup_referral_code, "field 'etTextReferraCode'", EditText.class);
        // A single local is reused for each view that needs both a field and a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_driver_signup, "field 'btnSignup' and method 'signupClick'");
        target.btnSignup = Utils.castView(view, R.id.btn_driver_signup, "field 'btnSignup'", Button.class);
        signupButtonView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap runs signupClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.signupClick();
            }
        });
        // The checkbox gets a checked-change listener rather than a click listener. As a result,
        // permissionChanged also runs when the state is changed from code.
        view = Utils.findRequiredView(source, R.id.check_box_driver_signup_privacy_policy, "field 'chkBoxPrivacyPolicy' and method 'permissionChanged'");
        target.chkBoxPrivacyPolicy = Utils.castView(view, R.id.check_box_driver_signup_privacy_policy, "field 'chkBoxPrivacyPolicy'", CheckBox.class);
        privacyCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.permissionChanged(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_driver_signup_profile, "field 'imgProfilePicture' and method 'captureImage'");
        target.imgProfilePicture = Utils.castView(view, R.id.img_driver_signup_profile, "field 'imgProfilePicture'", ImageView.class);
        profileImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.captureImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_driver_signup_show_password, "field 'imgViewShowPassword' and method 'showHidePasswordField'");
        target.imgViewShowPassword = Utils.castView(view, R.id.img_driver_signup_show_password, "field 'imgViewShowPassword'", ImageView.class);
        showPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showHidePasswordField();
            }
        });
        // The privacy text view is bound but gets no listener.
        target.txtViewPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.txt_driver_signup_privacy_policy, "field 'txtViewPrivacyPolicy'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverSignupActivity target = this.target;
        // A second unbind throws here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail on every later call.
        this.target = null;

        target.etFirstName = null;
        target.etLastName = null;
        target.etCountryCode = null;
        target.etPhoneNumber = null;
        target.etEmail = null;
        target.etPassword = null;
        target.etTextReferraCode = null;
        target.btnSignup = null;
        target.chkBoxPrivacyPolicy = null;
        target.imgProfilePicture = null;
        target.imgViewShowPassword = null;
        target.txtViewPrivacyPolicy = null;

        // Listeners are removed through the view references kept here, because the target's fields
        // are already null.
        signupButtonView.setOnClickListener(null);
        signupButtonView = null;
        ((CompoundButton)privacyCheckBoxView).setOnCheckedChangeListener(null);
        privacyCheckBoxView = null;
        profileImageView.setOnClickListener(null);
        profileImageView = null;
        showPasswordView.setOnClickListener(null);
        showPasswordView = null;
    }
}
