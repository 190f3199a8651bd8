/*
 * Wires the change-password screen's views and handlers into the activity and later undoes that
 * wiring. The constructor looks up each required view in source and stores the typed views in the
 * activity's fields. It attaches text watchers to both new-password fields and debounced click
 * listeners to the submit and back views. It keeps its own references to those four views so
 * unbind can detach exactly what it attached. unbind must run at most once per binding.
 */
package com.talronia.ui.common.changepassword;

import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

    private ChangePasswordActivity target;

    private View newPasswordView;
    private TextWatcher newPasswordTextWatcher;

    private View confirmNewPasswordView;
    private TextWatcher confirmNewPasswordTextWatcher;

    private View changePasswordButton;
    private View backButton;

    /**
     * A required view that is missing from source, or has the wrong type, makes the Utils lookups
     * throw, naming the field or method given in the description string.
     */
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {

        this.target = target;

        target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password,
                "field 'etCurrentPassword'", EditText.class);

        View view;

        view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'onTextChanged'");

        target.etNewPassword = Utils.castView(view, R.id.et_new_password,
                "field 'etNewPassword'", EditText.class);

        // The raw view is kept here rather than read back from the activity field, because unbind
        // clears that field before it removes the watcher.
        newPasswordView = view;
        newPasswordTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every character edit, whatever its position or length, triggers one re-check of
                // both fields in the activity.
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(newPasswordTextWatcher);

        view = Utils.findRequiredView(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword' and method 'onTextChanged'");

        target.etConfirmNewPassword = Utils.castView(view, R.id.et_confirm_new_password,
                "field 'etConfirmNewPassword'", EditText.class);

        confirmNewPasswordView = view;
        confirmNewPasswordTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Edits to the confirmation field call the same handler, so the indicator updates
                // whichever of the two fields changes.
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ((TextView) view).addTextChangedListener(confirmNewPasswordTextWatcher);

        target.imgPasswordMatchTick = Utils.findRequiredViewAsType(source, R.id.img_password_match_tick,
                "field 'imgPasswordMatchTick'", ImageView.class);

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout,
                "field 'coordinatorLayout'", CoordinatorLayout.class);

        // No activity field receives this view; it is kept only so its click listener can be
        // removed in unbind.
        view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'changePasswordClick'");

        changePasswordButton = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so quick repeated taps do not each reach changePasswordClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePasswordClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_reset_password_back, "method 'toolbarBackButtonPress'");

        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toolbarBackButtonPress();
            }
        });
    }

    @Override
    public void unbind() {

        ChangePasswordActivity target = this.target;

        // A second unbind finds target already null and throws, which exposes a double teardown.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first means that a failure later in this method still leaves the binding
        // marked as cleared.
        this.target = null;

        target.etCurrentPassword = null;
        target.etNewPassword = null;
        target.etConfirmNewPassword = null;
        target.imgPasswordMatchTick = null;
        target.coordinatorLayout = null;

        ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
        newPasswordTextWatcher = null;
        newPasswordView = null;
        ((TextView) confirmNewPasswordView).removeTextChangedListener(confirmNewPasswordTextWatcher);
        confirmNewPasswordTextWatcher = null;
        confirmNewPasswordView = null;

        // The click listeners are removed so these views no longer call into the released
        // activity.
        changePasswordButton.setOnClickListener(null);
        changePasswordButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
