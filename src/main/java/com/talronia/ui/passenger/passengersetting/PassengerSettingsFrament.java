/*
 * Shows the passenger settings screen and serves as the view half of a presenter pair. Each tap on
 * a settings row goes to the injected presenter, which calls back into this fragment's show and
 * open methods to start activities, show snackbars or progress, or flip the push toggle. The
 * presenter is injected during super.onAttach and receives this fragment there. Views are bound in
 * onCreateView before the toggle is synced from the stored user. When the host activity implements
 * MapScreenView, it receives the settings title on each resume.
 */
package com.talronia.ui.passenger.passengersetting;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.passenger.login.LoginPassengerActivity;
import com.talronia.ui.passenger.managecard.list.ManageCardListActivity;
import com.talronia.ui.passenger.profile.ProfilePassengerActivity;

import java.util.Objects;

import javax.inject.Inject;

public class PassengerSettingsFrament extends dagger.android.support.DaggerFragment implements PassengerSettingsContract.PassengerSettingsView {
    /**
     * Bound to the same view whose clicks call pushNotificatioOnOffStatusChange; its checked state
     * is read as the new setting and is also set back by the presenter.
     */
    @BindView(R.id.toggle_push_notification_arrow)
    ToggleButton toggleButtonPushNotification;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @Inject
    PassengerSettingsContract.PassengerSettingsPresenter presenter;
    /**
     * Host activity seen as MapScreenView; it is set in onAttach only when the context implements
     * that interface, and cleared in onDetach.
     */
    private MapScreenView listener;

    @Inject
    public PassengerSettingsFrament() {
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs Dagger injection for a DaggerFragment, so presenter is null until
        // this returns, and attachView must come after it.
        super.onAttach(context);
        presenter.attachView(this);
        if (context instanceof MapScreenView) {
            listener = (MapScreenView) context;
        }
    }

    private void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @OnClick
    void onChangePasswordClick() {
        presenter.onChangePasswordClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passenger_settings, container, false);
        // Binding must come before the sync below, because the presenter answers it by calling
        // enablePushToggle or disablePushToggle, which use the bound toggle field.
        ButterKnife.bind(this, view);
        presenter.syncPushNotificationStatus();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @OnClick
    void onLogoutClick() {
        presenter.onLogoutClicked();
    }

    @OnClick
    void onProfileclick() {
        presenter.openProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the host's title is set again whenever the user comes back from
        // a screen opened here.
        listener.showMessage(getString(R.string.toolbar_title_settings));
    }

    @OnClick
    void onShareClick() {
        presenter.onShareClicked();
    }

    @OnClick
    public void pushNotificatioOnOffStatusChange() {
        // ToggleButton flips its checked state before the click listener runs, so isChecked
        // already holds the requested value: tapping while off sends true, and if the request
        // fails the presenter turns the toggle off again.
        presenter.onPushNotificationToggled(toggleButtonPushNotification.isChecked());
    }

    @OnClick
    public void showAboutUsScreen() {
        // The web page ids go through the presenter unchanged into openWebView: 1003 here, 1001
        // for the privacy policy row and 1002 for the terms row.
        presenter.onWebPageSelected(1003);
    }

    @OnClick
    public void showFaqScreen() {
        presenter.onFaqClicked();
    }

    @OnClick
    public void showPrivacyPolicyScreen() {
        presenter.onWebPageSelected(1001);
    }

    @OnClick
    public void showTermsAndConditionScreen() {
        presenter.onWebPageSelected(1002);
    }

    @Override
    public void showProgress() {
        UiUtils.showLoading(getContext());
    }

    @Override
    public void openWebView(int webPageId) {
        Bundle bundle = new Bundle();
        // WebViewActivity gets the page id as an int under the WEB_VIEW_URL key, not as a URL
        // string.
        bundle.putInt("WEB_VIEW_URL", webPageId);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors use a short snackbar, while success messages use LENGTH_LONG through showMessage;
        // both need coordinatorLayout, so they only work while the view is bound.
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void hideProgress() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showSuccessMessage(String message) {
        showMessage(message);
    }

    @Override
    public void openProfile() {
        startActivity(new Intent(getActivity(), ProfilePassengerActivity.class));
    }

    @Override
    public void openChangePassword() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @Override
    public void showLogoutDialog() {
        // Confirming calls presenter.logout, which shows progress and starts the logout request.
        new MiCabDialog(getContext(), getString(R.string.alert_title), getString(R.string.logout_confirm_message),
                getString(R.string.yes), getString(R.string.no), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                presenter.logout();
            }
        }).show();
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(getContext(), LoginPassengerActivity.class);
        // Finishing the host after starting login removes the settings screen from the back stack,
        // so Back from login does not return here.
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void openManageCards() {
        startActivity(new Intent(getActivity(), ManageCardListActivity.class));
    }

    @OnClick
    public void gotoManageCardsScreen() {
        presenter.onManageCardsClicked();
    }

    @Override
    public void enablePushToggle() {
        // Selected and checked are set together, so the drawn state and the value read by
        // pushNotificatioOnOffStatusChange stay in step.
        toggleButtonPushNotification.setSelected(true);
        toggleButtonPushNotification.setChecked(true);
    }

    @Override
    public void disablePushToggle() {
        toggleButtonPushNotification.setSelected(false);
        toggleButtonPushNotification.setChecked(false);
    }

    @Override
    public void shareApp() {
        // The chooser lets the user pick any app that accepts plain text; subject and body come
        // from string resources plus the store link.
        String shareBody = getShareMessage();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.share_text_subject));
        getActivity().startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
    }

    /**
     * Clears every notification this app has posted; the presenter calls this on a successful
     * logout, so no alerts from the signed-out account stay visible.
     */
    @Override
    public void cancelNotifications() {
        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    public void openFaqs() {
        startActivity(new Intent(getActivity(), FaqsActivity.class));
    }

    public String getAppPackageName() {
        // requireNonNull throws if the fragment is detached, because getActivity then returns
        // null.
        return Objects.requireNonNull(getActivity()).getApplicationContext().getPackageName();
    }

    private String getShareMessage() {
        // Builds the shared text as the share message, a blank line, the download label, and then
        // a store details link ending in this app's package name.
        return getString(R.string.share_app_message) +
                "\n\n" + getString(R.string.download) + "\n" + "http://play.google.com/store/apps/details?id=" + getAppPackageName();
    }
}
