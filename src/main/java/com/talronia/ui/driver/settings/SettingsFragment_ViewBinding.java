/*
 * Connects SettingsFragment's fields and click handlers to the views in its inflated layout. The
 * constructor looks up each required view by id and assigns the five fields the fragment declares.
 * It also attaches a debouncing click listener to ten views, each calling the matching fragment
 * method. Those ten views are kept so that unbind can detach their listeners and drop every
 * reference. unbind may run only once, and afterwards the fragment's bound fields are null.
 */
package com.talronia.ui.driver.settings;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private SettingsFragment target;

  /**
   * This field and the other view fields below exist only so unbind can remove the listeners set
   * here; the fragment never sees them.
   */
  private View viewTogglePushNotification;

  private View viewToggleRideShare;

  private View viewProfile;

  private View viewShare;

  private View viewChangePassword;

  private View viewLogout;

  private View viewAboutUs;

  private View viewPrivacyPolicy;

  private View viewTermsAndCondition;

  private View viewFaq;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and the method that needed it, so the error says what failed.
    view = Utils.findRequiredView(source, R.id.toggle_push_notification_arrow, "field 'toggleButtonPushNotification' and method 'pushNotificatioOnOffStatusChange'");
    // castView fails with an error naming the field when the view found is not a ToggleButton.
    target.toggleButtonPushNotification = Utils.castView(view, R.id.toggle_push_notification_arrow, "field 'toggleButtonPushNotification'", ToggleButton.class);
    viewTogglePushNotification = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been let
    // through on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pushNotificatioOnOffStatusChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_rideshare_arrow, "field 'toggleButtonRideShare' and method 'rideShareStatusOnOffChange'");
    target.toggleButtonRideShare = Utils.castView(view, R.id.toggle_rideshare_arrow, "field 'toggleButtonRideShare'", ToggleButton.class);
    viewToggleRideShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rideShareStatusOnOffChange();
      }
    });
    // These three views are only assigned; they get no click listener, so unbind only nulls them.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtRideShareLabel = Utils.findRequiredViewAsType(source, R.id.txt_rideshare_label, "field 'txtRideShareLabel'", TextView.class);
    target.imgRideShareDivider = Utils.findRequiredViewAsType(source, R.id.img_rideshare_divider, "field 'imgRideShareDivider'", ImageView.class);
    // The label views themselves take the clicks, and they are looked up without a cast because
    // only their View type is needed.
    view = Utils.findRequiredView(source, R.id.txt_profile_label, "method 'onProfileclick'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share_label, "method 'onShareClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change_password_label, "method 'onChangePasswordClick'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout_label, "method 'onLogoutClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_aboutus_label, "method 'showAboutUsScreen'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAboutUsScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy_label, "method 'showPrivacyPolicyScreen'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPrivacyPolicyScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_terms_n_condition_label, "method 'showTermsAndConditionScreen'");
    viewTermsAndCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTermsAndConditionScreen();
      }
    });
    // This is the last listener set; unbind clears the same ten views in its own order.
    view = Utils.findRequiredView(source, R.id.txt_faq_label, "method 'showFaqScreen'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFaqScreen();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so if a later step fails the bindings still count as cleared.
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds these views.
    target.toggleButtonPushNotification = null;
    target.toggleButtonRideShare = null;
    target.coordinatorLayout = null;
    target.txtRideShareLabel = null;
    target.imgRideShareDivider = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    viewTogglePushNotification.setOnClickListener(null);
    viewTogglePushNotification = null;
    viewToggleRideShare.setOnClickListener(null);
    viewToggleRideShare = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewTermsAndCondition.setOnClickListener(null);
    viewTermsAndCondition = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
  }
}
