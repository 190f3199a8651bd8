/*
 * Connects the reset-password activity's fields to views found under the root view and wires its
 * callbacks. Both password fields call onTextChanged on every text change, the change-password
 * button calls changePasswordClick, and the toolbar back image calls toolbarBackButtonPress. The
 * views and listener objects are kept in fields so that unbind can null the activity's fields,
 * detach both text watchers and clear both click listeners. A missing id or a view of the wrong
 * type throws during construction, and the quoted field and method names appear in the message.
 */
package com.talronia.ui.common.resetpassword;

import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Each view is stored together with its watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View viewEtNewPassword;

  private TextWatcher viewEtNewPasswordTextWatcher;

  private View viewEtConfirmNewPassword;

  private TextWatcher viewEtConfirmNewPasswordTextWatcher;

  /**
   * Kept so that unbind can clear the click listeners; the back image has no matching field on the
   * activity.
   */
  private View viewBtnChangePassword;

  private View viewImgResetPasswordBack;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'etNewPassword' and method 'onTextChanged'");
    target.etNewPassword = Utils.castView(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    viewEtNewPassword = view;
    viewEtNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including each typed or deleted character and any text set from
        // code, so the presenter re-validates continuously.
        target.onTextChanged();
      }

      // The other two watcher callbacks are required by the interface and do nothing.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtNewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword' and method 'onTextChanged'");
    target.etConfirmNewPassword = Utils.castView(view, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    viewEtConfirmNewPassword = view;
    // The confirm field gets its own watcher, but it calls the same activity method, so edits in
    // either field re-run the same check.
    viewEtConfirmNewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtConfirmNewPasswordTextWatcher);
    target.imgPasswordMatchTick = Utils.findRequiredViewAsType(source, R.id.img_password_match_tick, "field 'imgPasswordMatchTick'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'changePasswordClick'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    viewBtnChangePassword = view;
    // Debouncing ignores a repeat tap that arrives before the main thread has handled the first
    // one, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reset_password_back, "method 'toolbarBackButtonPress'");
    viewImgResetPasswordBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarBackButtonPress();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // The target field doubles as the bound flag: the first unbind clears it, and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.imgPasswordMatchTick = null;
    target.coordinatorLayout = null;
    target.btnChangePassword = null;

    ((TextView) viewEtNewPassword).removeTextChangedListener(viewEtNewPasswordTextWatcher);
    viewEtNewPasswordTextWatcher = null;
    viewEtNewPassword = null;
    ((TextView) viewEtConfirmNewPassword).removeTextChangedListener(viewEtConfirmNewPasswordTextWatcher);
    viewEtConfirmNewPasswordTextWatcher = null;
    viewEtConfirmNewPassword = null;

    // Clearing the listeners means a late tap cannot call into the activity after its fields are
    // gone.
    viewBtnChangePassword.setOnClickListener(null);
    viewBtnChangePassword = null;
    viewImgResetPasswordBack.setOnClickListener(null);
    viewImgResetPasswordBack = null;
  }
}
