/*
 * Connects the settings fragment to its inflated layout. The constructor looks up each required
 * view by id, stores the toggle and coordinator layout into the fragment's fields, and attaches a
 * click listener that forwards to the matching fragment method. Each clickable view is kept in a
 * field of its own so unbind can detach its listener later. unbind clears the fragment's view
 * fields and every listener, and works only once per binding.
 */
package com.talronia.ui.passenger.passengersetting;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.talronia.passenger.R;

public class PassengerSettingsFrament_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private PassengerSettingsFrament target;

    /**
     * Clickable views are kept only so unbind can remove their listeners: ten in all, one per
     * handled row.
     */
    private View viewPushNotificationToggle;
    private View viewProfile;
    private View viewShare;
    private View viewChangePassword;
    private View viewLogout;
    private View viewAboutUs;
    private View viewPrivacyPolicy;
    private View viewManageCards;
    private View viewTermsAndCondition;
    private View viewFaq;

    public PassengerSettingsFrament_ViewBinding(final PassengerSettingsFrament target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // every one of these ids must exist in the inflated layout.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.toggle_push_notification_arrow, "field 'toggleButtonPushNotification' and method 'pushNotificatioOnOffStatusChange'");
        // The toggle is both a field and a click source, so the same view is cast to ToggleButton
        // and also given a listener.
        target.toggleButtonPushNotification = butterknife.internal.Utils.castView(view, R.id.toggle_push_notification_arrow, "field 'toggleButtonPushNotification'", ToggleButton.class);
        viewPushNotificationToggle = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the previous one has
        // been handled, so a quick double tap does not send two push status requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pushNotificatioOnOffStatusChange();
            }
        });
        // The coordinator layout only hosts snackbars and has no click handler, so it is not kept
        // for unbind.
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        // From here on, rows are bound only for clicks; no fragment field receives them.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_profile_label, "method 'onProfileclick'");
        viewProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileclick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_share_label, "method 'onShareClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_change_password_label, "method 'onChangePasswordClick'");
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_logout_label, "method 'onLogoutClick'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_aboutus_label, "method 'showAboutUsScreen'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAboutUsScreen();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_privacy_policy_label, "method 'showPrivacyPolicyScreen'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPrivacyPolicyScreen();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_manage_cards_label, "method 'gotoManageCardsScreen'");
        viewManageCards = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoManageCardsScreen();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_terms_n_condition_label, "method 'showTermsAndConditionScreen'");
        viewTermsAndCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTermsAndConditionScreen();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.txt_faq_label, "method 'showFaqScreen'");
        viewFaq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFaqScreen();
            }
        });
    }

    @Override
    public void unbind() {
        PassengerSettingsFrament target = this.target;
        // Guards against a second unbind; target is cleared first, so this check fails on any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to the destroyed view hierarchy; any
        // snackbar or toggle call after this would hit null fields.
        target.toggleButtonPushNotification = null;
        target.coordinatorLayout = null;

        // Listeners are removed as well, because each one holds the fragment as its target.
        viewPushNotificationToggle.setOnClickListener(null);
        viewPushNotificationToggle = null;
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
        viewManageCards.setOnClickListener(null);
        viewManageCards = null;
        viewTermsAndCondition.setOnClickListener(null);
        viewTermsAndCondition = null;
        viewFaq.setOnClickListener(null);
        viewFaq = null;
    }
}
