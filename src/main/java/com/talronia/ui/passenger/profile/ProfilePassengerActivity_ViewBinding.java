/*
 * Binds ProfilePassengerActivity's view fields to layout widgets by id and routes four click
 * targets to activity methods, then undoes all of it in unbind. The constructor fills the fields
 * once from the given root view. unbind clears those fields and detaches the listeners, and it can
 * run only once per binding. Each clickable view is kept in its own field so unbind can remove
 * exactly the listener it set.
 */
package com.talronia.ui.passenger.profile;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.passenger.R;

public class ProfilePassengerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ProfilePassengerActivity target;

  private View editPencilView;

  private View profilePicCameraView;

  private View saveView;

  private View backView;

  public ProfilePassengerActivity_ViewBinding(final ProfilePassengerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtTitle'", TextView.class);
    // Looked up once as a plain View, so the same instance serves both as the typed field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.ibtn_edit_pencil, "field 'iBtnEditPencil' and method 'toolbarEditButtonPress'");
    target.iBtnEditPencil = Utils.castView(view, R.id.ibtn_edit_pencil, "field 'iBtnEditPencil'", ImageButton.class);
    editPencilView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // toolbarEditButtonPress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarEditButtonPress();
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The profile picture view is both a bound field and the click target that starts
    // captureImage.
    view = Utils.findRequiredView(source, R.id.img_profile_pic_camera, "field 'imgProfilePicCameraEdit' and method 'captureImage'");
    target.imgProfilePicCameraEdit = Utils.castView(view, R.id.img_profile_pic_camera, "field 'imgProfilePicCameraEdit'", RoundedImageViewWithBorder.class);
    profilePicCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.captureImage();
      }
    });
    target.imgCameraViewImage = Utils.findRequiredViewAsType(source, R.id.img_camera_picture, "field 'imgCameraViewImage'", RoundedImageViewWithBorder.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    // The dividers are bound as plain Views with no cast, so any View with these ids in the layout
    // is accepted.
    target.bottomLineDividerFirstName = Utils.findRequiredView(source, R.id.divider_first_name, "field 'bottomLineDividerFirstName'");
    target.bottomLineDividerLastName = Utils.findRequiredView(source, R.id.divider_last_name, "field 'bottomLineDividerLastName'");
    target.bottomLineDividerCountryCode = Utils.findRequiredView(source, R.id.divider_country_code, "field 'bottomLineDividerCountryCode'");
    target.bottomLineDividerEmail = Utils.findRequiredView(source, R.id.divider_email, "field 'bottomLineDividerEmail'");
    target.bottomLineDividerPhone = Utils.findRequiredView(source, R.id.divider_phone, "field 'bottomLineDividerPhone'");
    target.spinerCountryCode = Utils.findRequiredViewAsType(source, R.id.spn_signup_country_code, "field 'spinerCountryCode'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The back button has no field on the activity. Only its listener is bound, and backView keeps
    // the reference needed to remove that listener later.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'toolbarBackButtonPress'");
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
    ProfilePassengerActivity target = this.target;
    // target is set to null right after this check, so a repeat call throws here instead of
    // touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the view hierarchy.
    target.txtTitle = null;
    target.iBtnEditPencil = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.imgProfilePicCameraEdit = null;
    target.imgCameraViewImage = null;
    target.btnSave = null;
    target.bottomLineDividerFirstName = null;
    target.bottomLineDividerLastName = null;
    target.bottomLineDividerCountryCode = null;
    target.bottomLineDividerEmail = null;
    target.bottomLineDividerPhone = null;
    target.spinerCountryCode = null;
    target.progressBar = null;
    target.coordinatorLayout = null;

    // The anonymous listeners capture the activity, so removing them breaks the link from the
    // views back to it.
    editPencilView.setOnClickListener(null);
    editPencilView = null;
    profilePicCameraView.setOnClickListener(null);
    profilePicCameraView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
