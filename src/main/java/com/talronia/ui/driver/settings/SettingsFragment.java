/*
 * Shows the driver settings screen and carries out what the SettingsContract presenter asks of the
 * view. In onAttach the presenter gets this fragment as its view and the host activity is kept as
 * homeListener. onCreateView then binds the layout, loads settings and decides whether the ride
 * share controls appear. Clicks reach the annotated handlers through SettingsFragment_ViewBinding,
 * and each handler only forwards to the presenter, passing the toggle's checked state where there
 * is one. Navigation, sharing, dialogs and stopping the location service are done here when the
 * presenter asks.
 */
package com.talronia.ui.driver.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.UiUtils;
import com.talronia.locationservices.LocationService;
import com.talronia.passenger.R;
import com.talronia.ui.common.changepassword.ChangePasswordActivity;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.faqs.FaqsActivity;
import com.talronia.ui.common.webview.WebViewActivity;
import com.talronia.ui.driver.home.DriverHomeActivityView;
import com.talronia.ui.driver.login.DriverLoginActivity;

import java.util.Objects;

import javax.inject.Inject;

public class SettingsFragment extends dagger.android.support.DaggerFragment implements SettingsContract.SettingsView {

    @Inject
    public SettingsFragment() {
    }

    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toggle_push_notification_arrow)
    ToggleButton toggleButtonPushNotification;
    @BindView(R.id.toggle_rideshare_arrow)
    ToggleButton toggleButtonRideShare;
    @BindView(R.id.txt_rideshare_label)
    TextView txtRideShareLabel;
    @BindView(R.id.img_rideshare_divider)
    ImageView imgRideShareDivider;

    /**
     * Set only when the attached context implements DriverHomeActivityView, and cleared in
     * onDetach. onResume and refreshHomeScreen use it, so they rely on the host implementing that
     * interface.
     */
    private DriverHomeActivityView homeListener;

    @Inject
    SettingsContract.SettingsPresenter presenter;

    /*
        * Check for session is active. Ride Share on/off switch is visible only if session is active.
        */
    private void updateRideShareVisibility() {
        // When the session is active, the three ride share views keep their layout visibility and
        // the presenter loads the current status. Otherwise all three are hidden together, so no
        // label or divider is left without its switch.
        if (presenter.isSessionActive()) {
            presenter.loadRideShareStatus();
        } else {
            toggleButtonRideShare.setVisibility(View.GONE);
            imgRideShareDivider.setVisibility(View.GONE);
            txtRideShareLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        UiUtils.showLoading(getContext());
    }

    @Override
    public void openWebPage(int pageEnum) {
        Bundle bundle = new Bundle();
        // The int page code travels under the key "WEB_VIEW_URL"; the receiving screen has to use
        // the same key to get it.
        bundle.putInt("WEB_VIEW_URL", pageEnum);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showShortMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void setRideShareChecked(boolean checked) {
        // Both checked and selected are set so that the toggle's state and any selector-driven
        // look agree; the push notification toggle is set the same way.
        toggleButtonRideShare.setChecked(checked);
        toggleButtonRideShare.setSelected(checked);
    }

    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showLongMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    @Override
    public void refreshHomeScreen() {
        homeListener.hideDriverMenu();
    }

    @Override
    public void shareText(String textToShare) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        sendIntent.setType("text/plain");
        // getActivity() is used directly, so this must run while the fragment is attached.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.share_text_subject));
        getActivity().startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));
    }

    @Override
    public void openChangePassword() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @Override
    public void showLogoutConfirmation() {
        MiCabDialog dialog = new MiCabDialog(getContext(),
                getString(R.string.alert_title),
                getString(R.string.logout_confirm_message),
                getString(R.string.yes),
                getString(R.string.no),
                new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        // confirmLogout runs only when the dialog reports that its action
                        // completed.
                        presenter.confirmLogout();
                    }
                });
        dialog.show();
    }

    @Override
    public void navigateToLogin() {
        Intent intent = new Intent(SettingsFragment.this.getContext(), DriverLoginActivity.class);
        getActivity().startActivity(intent);
        // Finishing the host activity after starting login takes it off the back stack, so Back
        // does not return to settings.
        getActivity().finish();
    }

    @Override
    public void enablePushNotifications() {
        toggleButtonPushNotification.setSelected(true);
        toggleButtonPushNotification.setChecked(true);
    }

    @Override
    public void disablePushNotifications() {
        toggleButtonPushNotification.setSelected(false);
        toggleButtonPushNotification.setChecked(false);
    }

    @Override
    public String getAppPackageName() {
        // requireNonNull throws NullPointerException at once if the fragment is not attached to an
        // activity.
        return Objects.requireNonNull(getActivity()).getApplicationContext().getPackageName();
    }

    @Override
    public void showTripInProgressAlert() {
        MiCabDialog dialog = new MiCabDialog(SettingsFragment.this.getContext(),
                getString(R.string.alert_title),
                getString(R.string.trip_is_in_progress),
                getString(R.string.ok));
        dialog.show();
    }

    @Override
    public void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager)
                getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only the ones from this screen.
        notificationManager.cancelAll();
    }

    @Override
    public void openFaqs() {
        startActivity(new Intent(getActivity(), FaqsActivity.class));
    }

    @Override
    public void stopLocationService() {
        Intent intent = new Intent(getActivity(), LocationService.class);
        getActivity().stopService(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter gets its view here, before onCreateView runs loadSettings, so presenter
        // calls made during view creation have a target.
        presenter.attachView(this);
        if (context instanceof DriverHomeActivityView) {
            homeListener = (DriverHomeActivityView) context;
        }
    }

    @OnClick
    void onChangePasswordClick() {
        presenter.onChangePasswordClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings_driver, container, false);
        // Binding must come before loadSettings and updateRideShareVisibility, because they can
        // reach the toggles and labels, which are null until bound.
        ButterKnife.bind(this, view);
        presenter.loadSettings();
        updateRideShareVisibility();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the activity after it detaches.
        homeListener = null;
    }

    @OnClick
    void onLogoutClick() {
        presenter.onLogoutClicked();
    }

    @OnClick
    void onProfileclick() {
        presenter.onProfileClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeListener.showTitle("Settings");
        homeListener.resumeMap();
    }

    @OnClick
    void onShareClick() {
        presenter.onShareClicked();
    }

    @OnClick
    public void pushNotificatioOnOffStatusChange() {
        // ToggleButton flips its checked state before the click listener runs, so isChecked()
        // already gives the state the user just chose.
        presenter.onPushNotificationToggled(toggleButtonPushNotification.isChecked());
    }

    @OnClick
    public void rideShareStatusOnOffChange() {
        presenter.onRideShareToggled(toggleButtonRideShare.isChecked());
    }

    @OnClick
    public void showAboutUsScreen() {
        // Sends the fixed page code 1003; the two web page handlers below send 1001 and 1002 the
        // same way.
        presenter.openWebPage(1003);
    }

    @OnClick
    public void showFaqScreen() {
        presenter.onFaqClicked();
    }

    @OnClick
    public void showPrivacyPolicyScreen() {
        presenter.openWebPage(1001);
    }

    @OnClick
    public void showTermsAndConditionScreen() {
        presenter.openWebPage(1002);
    }

}
