/*
 * Hosts the driver's main screen. A navigation drawer maps menu positions 0 to 5 to fragments in
 * the content frame, and a toolbar switches between menu and back modes and among a duty toggle, a
 * clear-all button and a year spinner. Location broadcasts from the socket are routed to whichever
 * map fragment is visible. Drawer screens go through showFragment, which puts them on the back
 * stack, while the home and ride share maps replace the frame without a stack entry, so back from
 * a drawer screen returns to the map. Notification extras arriving through onCreate or onNewIntent
 * choose the screen or dialog, and the presenter drives duty status, profile loading and status
 * refresh.
 */
package com.talronia.ui.driver.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.b.common.log.Logger;
import com.talronia.socket.SocketConnection;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.DividerItemDecoration2;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.SessionManager;
import com.talronia.helpers.VehicleIcons;
import com.talronia.passenger.R;
import com.talronia.ui.common.LocationActivity;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.driver.dashboard.DashboardFragment;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;
import com.talronia.ui.driver.homeinfo.HomeFragment;
import com.talronia.ui.driver.myjobs.MyJobsFragment;
import com.talronia.ui.driver.profile.DriverProfileFragment;
import com.talronia.ui.driver.rideshare.detailslist.RideShareDetailsFragment;
import com.talronia.ui.driver.rideshare.homeinfo.RideShareMapFragment;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.passenger.home.adapter.MenuAdapter;
import com.talronia.ui.passenger.home.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DriverHomeActivity extends LocationActivity implements DriverHomeContract.DriverHomeView {

    @Inject
    public DriverHomeContract.DriverHomePresenterContract presenter;

    @BindView(R.id.ibtn_menu)
    ImageButton imgBtnMenu;

    @BindView(R.id.ibtn_back)
    ImageButton imgBtnBack;

    @BindView(R.id.spn_year_selection)
    Spinner spnYearSelection;

    @BindView(R.id.rlt_spinner_year)
    RelativeLayout rltSpinnerYear;

    @BindView(R.id.ibtn_driver_on_off_status)
    ImageButton ibtnDriverOnOFF;

    @BindView(R.id.txt_view_passanger_name)
    TextView txtDriverName;

    @BindView(R.id.driver_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.txt_view_available_credits)
    TextView txtViewAvailableCredits;

    @BindView(R.id.img_drawer_profile)
    RoundedImageViewWithBorder imgDrawerProfile;

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    @BindView(R.id.txt_new_notification)
    TextView txtNewNotification;

    @BindView(R.id.btn_clear_all)
    Button btnClearAll;

    @BindView(R.id.rv_driver_menu)
    RecyclerView rvDriverMenu;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.toolbar_layout)
    Toolbar toolbar;

    @Inject
    HomeFragment homeFragment;

    @Inject
    MyJobsFragment myJobsFragment;

    @Inject
    RideShareMapFragment rideShareMapFragment;

    @Inject
    RideShareDetailsFragment rideShareDetailsFragment;

    @Inject
    SettingsFragment settingsFragment;

    @Inject
    SocketConnection locationTracker;

    @Inject
    SessionManager appSettings;

    /**
     * Created on first use by showNotifications rather than injected, then reused for later
     * selections.
     */
    private NotificationFragment notificationFragment;

    private FragmentManager fragmentManager;
    private SupportFragment supportFragment;
    /**
     * Set by showOptions and given the year string chosen in the spinner; while it is null,
     * spinner selections are dropped.
     */
    private DriverHomeActivityView.OptionSelectedListener yearSelectionListener;
    /**
     * Set by setSelectionListener and called from the clear-all button; while it is null, a click
     * does nothing.
     */
    private MapScreenView.SelectionListener clearAllListener;

    private Unbinder unbinder;
    RecyclerView.LayoutManager layoutManager;
    MenuAdapter menuAdapter;
    /**
     * Used as the tag for both the home fragment and the ride share map when they replace the
     * content frame.
     */
    private String homeFragmentTag = "HomeFragment";
    String[] menuTitles;

    /**
     * Home takes precedence when both map fragments are visible. A broadcast with no LOCATION
     * extra, or one that arrives while neither map is visible, is ignored. The receiver is
     * registered only between onStart and onStop.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Location location = intent.getParcelableExtra("LOCATION");
            if (location != null) {
                if (homeFragment != null && homeFragment.isVisible()) {
                    homeFragment.moveCamera(location, VehicleIcons.getMapPinResId(null));
                } else if (rideShareMapFragment != null && rideShareMapFragment.isVisible()) {
                    rideShareMapFragment.showLocationUpdate(location, VehicleIcons.getMapPinResId(null));
                }
            }
        }
    };

    private void initMenu() {
        menuTitles = getResources().getStringArray(R.array.driver_menu);
        // Icons are paired with titles by index, so the driver_menu string array must have no more
        // entries than these six icons, or the loop reads past the end of this array.
        int[] menuIconSelectors = new int[]{R.drawable.selector_menu_my_jobs, R.drawable.selector_menu_ride_share,
                R.drawable.selector_menu_dashboard, R.drawable.selector_menu_support, R.drawable.selector_menu_notification,
                R.drawable.selector_menu_settings};
        ArrayList<MenuItem> item = new ArrayList<>();
        for (int i = 0; i < menuTitles.length; i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setName(menuTitles[i]);
            menuItem.setIconRes(menuIconSelectors[i]);
            item.add(menuItem);
        }

        txtTitle.setText(getString(R.string.my_jobs));
        menuAdapter = new MenuAdapter(this, item, new MenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onMenuItemSelected(position);
            }
        });

        // layoutManager must already be assigned; onCreate creates it before calling initMenu.
        rvDriverMenu.setLayoutManager(layoutManager);
        rvDriverMenu.addItemDecoration(new DividerItemDecoration2(this, 1, 0));
        rvDriverMenu.setAdapter(menuAdapter);
    }

    private void setupDrawer() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The presenter reloads the profile every time the drawer finishes opening.
                presenter.loadProfile();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void showRideShareDetails() {

        // If no fragment is held, a new one is created and stored, so later selections reuse the
        // same instance.
        if (rideShareDetailsFragment == null) {
            rideShareDetailsFragment = new RideShareDetailsFragment();
        }
        showFragment(rideShareDetailsFragment, RideShareDetailsFragment.class.getName());
    }

    private void showSettings() {

        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment();
        }
        showFragment(settingsFragment, SettingsFragment.class.getName());
    }

    private void showNotifications() {
        if (notificationFragment == null) {
            notificationFragment = new NotificationFragment(this);
        }
        showFragment(notificationFragment, NotificationFragment.class.getName());
    }

    private void showSupport() {
        if (supportFragment == null) {
            supportFragment = new SupportFragment();
        }
        showFragment(supportFragment, SupportFragment.class.getName());
    }

    /**
     * A new dashboard is built on every selection, so showFragment's isAdded check never skips it.
     */
    private void showDashboard() {
        showFragment(new DashboardFragment(), DashboardFragment.class.getName());
    }

    private void showMyJobs() {
        // The field is replaced on every selection, so popMyJobs always checks the most recently
        // shown instance.
        myJobsFragment = new MyJobsFragment();
        showFragment(myJobsFragment, MyJobsFragment.class.getName());
    }

    private void showRideShareMap() {
        // No back stack entry is added, so the ride share map acts as a root screen like home:
        // back from it goes straight to the exit confirmation when nothing else is stacked.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, rideShareMapFragment, homeFragmentTag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    private void handleIntentExtras(Bundle bundle) {
        // When the key is absent, the default of 0 matches no case, and only the notification
        // status check below applies.
        int type = bundle.getInt("NewJobNotification", 0);
        switch (type) {

            // new job for a tour
            case 2:

                boolean isFromNotification;
                String tourId = null;

                isFromNotification = bundle.getBoolean("Is_From_Notication", false);
                boolean isRideShare = bundle.getBoolean("RIDE_SHARE", false);
                if (!TextUtils.isEmpty(bundle.getString("TourId"))) {
                    tourId = bundle.getString("TourId");
                }

                if (isRideShare) {
                    // This return also skips the notification status check at the end of the
                    // method for ride share jobs.
                    showRideShareMap();
                    return;
                } else {
                    // A non-ride-share job that has no non-empty tour id changes nothing on
                    // screen.
                    if (tourId != null) {
                        if (homeFragment != null) {
                            homeFragment.setFromNotification(isFromNotification);
                        }
                        showOrRefreshHome();
                    }
                }
                break;

            // bidding trip regretted
            case 102:
                DialogManager.showMiCabDialog(this, getString(R.string.bidding_trip_regret_msg_for_driver));
                break;

            // bidding trip timed out
            case 103:
                DialogManager.showMiCabDialog(this, getString(R.string.bidding_trip_timeout_msg_for_driver));
                break;

            // refresh the current trip
            case 101:
                showOrRefreshHome();
                break;

            // trip cancelled by the passenger
            case 120:
                DialogManager.showMiCabDialog(this, getString(R.string.trip_cancelled_by_passenger));
                showOrRefreshHome();
                break;
        }

        // This check is independent of the switch. A GENERAL or BULK status opens the notification
        // list, which can happen after a dialog has already been shown by one of the cases above.
        if (bundle.containsKey("MI_CAB_NOTIFICATION_STATUS")) {
            if (bundle.get("MI_CAB_NOTIFICATION_STATUS").equals("GENERAL") || bundle.get("MI_CAB_NOTIFICATION_STATUS").equals("BULK")) {
                showNotifications();
            }
        }
    }

    private void showFragment(Fragment fragment, String tag) {
        // A fragment that is already attached is left alone, so selecting the current screen again
        // does not stack a duplicate entry.
        if ((fragment.isAdded())) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.content_frame, fragment, tag);
        // The back stack entry is named with the class name, which lets popMyJobs pop by name.
        transaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, for example when onNewIntent arrives; the cost is that the change can be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.btn_clear_all)
    void ClearAllButtonClick() {
        if (clearAllListener != null) {
            clearAllListener.onSelected();
        }
    }

    public void onMenuItemSelected(int position) {
        // The item is highlighted and the drawer closed before the switch, so a position outside 0
        // to 5 still does both but shows no screen.
        menuAdapter.setSelectedPosition(position);
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (position) {
            case 0:
                showMyJobs();
                break;
            case 1:
                showRideShareDetails();
                break;
            case 2:
                showDashboard();
                break;
            case 3:
                showSupport();
                break;
            case 4:
                showNotifications();
                break;
            case 5:
                showSettings();
                break;
        }
    }

    @Override
    public void setSelectionListener(MapScreenView.SelectionListener selectionListener) {
        // Only one of the three toolbar controls is shown at a time: setSelectionListener shows
        // clear-all, showOptions shows the year spinner, and showEmptyState shows the duty toggle.
        ibtnDriverOnOFF.setVisibility(View.GONE);
        btnClearAll.setVisibility(View.VISIBLE);
        rltSpinnerYear.setVisibility(View.GONE);
        this.clearAllListener = selectionListener;
    }

    @Override
    public void setClickListener(MapScreenView.ClickListener clickListener) {
    }

    @Override
    public void showOptions(DriverHomeActivityView.OptionSelectedListener optionSelectedListener) {
        ibtnDriverOnOFF.setVisibility(View.GONE);
        btnClearAll.setVisibility(View.GONE);
        rltSpinnerYear.setVisibility(View.VISIBLE);
        this.yearSelectionListener = optionSelectedListener;
    }

    @Override
    public void showMessage(String title) {
        // Back mode shows the back arrow in place of the menu button and locks the drawer closed
        // so it cannot be swiped open. showTitle undoes all three changes.
        imgBtnBack.setVisibility(View.VISIBLE);
        imgBtnMenu.setVisibility(View.GONE);
        txtTitle.setText(title);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void setToggleChecked(boolean isCheck) {
        ibtnDriverOnOFF.setSelected(isCheck);
    }

    @Override
    public void showDialogMessage(int stringId) {

        MiCabDialog miCabDialog = new MiCabDialog(this, getString(stringId),
                getString(R.string.yes), new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        // The duty status is toggled only when location permission is granted and
                        // GPS is on. Without permission, the permission request is made instead;
                        // with GPS off, checkGpsEnabled calls updateLocationState and the toggle
                        // is skipped. In both cases the user has to confirm again afterwards.
                        if (hasLocationPermission()) {
                            if (!checkGpsEnabled()) return;
                            presenter.toggleDutyStatus();
                        } else {
                            requestLocationPermissions();
                        }
                    }
                }, getString(R.string.no));
        miCabDialog.show();
    }

    @Override
    public void showTitle(String title) {
        imgBtnBack.setVisibility(View.GONE);
        imgBtnMenu.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
    }

    @Override
    public void setStatusIndicator(boolean status) {

        // homeFragment must be non-null here. Going on duty also starts the location service, and
        // going off duty stops it, so location tracking follows the duty indicator.
        if (status) {
            homeFragment.showOnDuty();
            startLocationService();
        } else {
            homeFragment.showOffDuty();
            stopLocationService2();
        }
    }

    @OnClick(R.id.ibtn_back)
    void backButtonClicked() {
        onBackPressed();
    }

    @Override
    public void showTitle2(String title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    @Override
    public void setDriverName(String name) {
        txtDriverName.setText(name);
    }

    public void openTripReceipt(String tourId) {
        Intent intent = new Intent(this, DriverTripReceiptActivity.class);
        intent.putExtra("TOUR_ID", tourId);
        startActivity(intent);
    }

    @Override
    public void loadProfileImage(String profilePicUrl) {

        // The progress bar stays visible until the image loader reports either failure or success.
        // Returning false in both listener methods lets Glide carry on with its normal handling,
        // showing the image or the fallback drawable.
        progressBar.setVisibility(View.VISIBLE);

        ImageLoader.getInstance().load(this, imgDrawerProfile,
                profilePicUrl, R.drawable.img_signup_default_profile,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
    }

    public void applyAccentToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        txtTitle.setTextColor(getResources().getColor(R.color.white));
        imgBtnBack.setImageResource(R.drawable.ic_back_arrow_white);
    }

    public void applyDefaultToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        txtTitle.setTextColor(getResources().getColor(R.color.common_title_color));
        imgBtnBack.setImageResource(R.drawable.ic_back_arrow);
    }

    public void setupYearSpinner() {
        List<String> yearsRange = AppUtils.getYearsRange(appSettings.getStartYear());
        spnYearSelection.setAdapter(new ArrayAdapter<>(this, R.layout.item_toolbar_spinner, yearsRange));
        spnYearSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                if (yearSelectionListener != null) {
                    yearSelectionListener.onOptionSelected(selected);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects the last year in the range. The listener only receives that choice if
        // showOptions has already set yearSelectionListener.
        spnYearSelection.setSelection(yearsRange.size() - 1);
    }

    public void showHomeFragment() {
        // This version uses a plain commit with no transition, so it must run before state is
        // saved; onCreate calls it while setting up the first screen.
        if (homeFragment.isAdded()) {
            return;
        }
        if (homeFragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, homeFragment, homeFragmentTag);
        transaction.commit();
    }

    public void showHomeFragmentWithTransition() {
        if (homeFragment.isAdded()) {
            return;
        }
        if (homeFragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_frame, homeFragment, homeFragmentTag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commitAllowingStateLoss();
    }

    public void showOrRefreshHome() {
        // A visible home only refreshes its location; otherwise home is swapped into the frame
        // with a fade.
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.refreshLocation();
        } else {
            showHomeFragmentWithTransition();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Drawer screens are on the back stack, so back pops them first; the exit confirmation
            // appears only when the stack is empty, meaning a root map is showing. Any exception
            // thrown while popping is logged and swallowed, so back never crashes the activity.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            } else {
                DialogManager.showMiCabDialogWithAction(this,
                        getString(R.string.app_exit_confirmation_message),
                        getString(R.string.yes), new MiCabDialog.ActionListener() {
                            @Override
                            public void afterActionCompleted() {
                                finish();
                            }
                        }, getString(R.string.no));
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_home);
        // Views must be bound before initMenu and the toolbar setup touch them, and layoutManager
        // must exist before initMenu assigns it to the menu list.
        unbinder = ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(this);
        initMenu();
        imgBtnBack.setVisibility(View.GONE);
        imgBtnMenu.setVisibility(View.VISIBLE);
        imgBtnMenu.setImageResource(R.drawable.ic_navigation_bar);
        // fragmentManager must be set before showHomeFragment and before any intent handling below
        // that swaps fragments.
        fragmentManager = getSupportFragmentManager();
        setupYearSpinner();
        showHomeFragment();
        setupDrawer();
        presenter.refreshStatus();
        locationTracker.connect();

        // Extras are handled after home is in place, so the cases that refresh or replace home
        // find it already added.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (!getIntent().getExtras().isEmpty()) {
                    handleIntentExtras(getIntent().getExtras());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Runs the same notification handling as onCreate for intents delivered to the running
        // activity.
        if (intent != null) {
            if (intent.getExtras() != null) {
                if (!intent.getExtras().isEmpty()) {
                    handleIntentExtras(intent.getExtras());
                }
            }
        }
    }

    @OnClick(R.id.ibtn_driver_on_off_status)
    void onOnOffStatusClick() {
        presenter.showConfirmationMessage();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
        // Paired with the unregister in onStop, so location broadcasts reach the map fragments
        // only while the activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, new IntentFilter("SOCKET_BROADCAST_MANAGER_FOR_LOCATION"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
    }

    @OnClick(R.id.ibtn_menu)
    void openCloseDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void showRideShareOrRefresh() {
        // rideShareMapFragment must be non-null. When it is already visible, its onResume is
        // called directly to refresh it instead of replacing the fragment.
        if (rideShareMapFragment.isVisible()) {
            rideShareMapFragment.onResume();
        } else {
            showRideShareMap();
        }
    }

    @Override
    public void pauseMap() {
        btnClearAll.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingProfile() {
        AppUtils.setViewVisibility(txtViewAvailableCredits, View.GONE);
    }

    @Override
    public void showEmptyState() {
        ibtnDriverOnOFF.setVisibility(View.VISIBLE);
        btnClearAll.setVisibility(View.GONE);
        rltSpinnerYear.setVisibility(View.GONE);
    }

    public void refreshCurrentFragment() {

        // Only the first visible fragment in this order is refreshed: home, then the ride share
        // map, then ride share details.
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.resetAndSync();
        } else if (rideShareMapFragment != null && rideShareMapFragment.isVisible()) {
            rideShareMapFragment.onResume();
        } else if (rideShareDetailsFragment != null && rideShareDetailsFragment.isVisible()) {
            rideShareDetailsFragment.onResume();
        }
    }

    @Override
    public void resumeMap() {
        ibtnDriverOnOFF.setVisibility(View.GONE);
    }

    public void hideNewNotification() {
        txtNewNotification.setVisibility(View.GONE);
    }

    public void updateNotificationReceiveStatus() {
        txtNewNotification.setVisibility(View.VISIBLE);
    }

    public void refreshDriverState() {
        presenter.refreshStatus();
    }

    @Override
    public void showDriverMenu() {
        ibtnDriverOnOFF.setVisibility(View.VISIBLE);
    }

    public void hideNotificationBadge() {
        txtNewNotification.setVisibility(View.GONE);
    }

    @Override
    public void hideDriverMenu() {
        // Shows the profile screen as a back stack entry, leaving the duty toggle and the drawer
        // untouched.
        showFragment(new DriverProfileFragment(), DriverProfileFragment.class.getName());
    }

    public void popMyJobs() {
        if ((myJobsFragment != null) && (myJobsFragment.isVisible())) {
            // Pops every entry down to and including the one named after MyJobsFragment, but only
            // while My Jobs is the visible screen.
            fragmentManager.popBackStack(MyJobsFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void updateMap() {
        btnClearAll.setVisibility(View.VISIBLE);
    }

    public boolean isHomeVisible() {
        return homeFragment != null && homeFragment.isVisible();
    }

    public boolean isRideShareVisible() {
        return rideShareMapFragment != null && rideShareMapFragment.isVisible();
    }

    public void refreshTrips() {
        presenter.toggleDutyStatus();
    }

    public void onGoOnline() {

        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.centerOnDriver();
        }
        // The duty status is toggled only when the driver is off duty, so calling this while
        // online never takes the driver offline.
        if (!presenter.isOnDuty()) {
            presenter.toggleDutyStatus();
        }
    }

    public boolean checkGpsEnabled() {

        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; when GPS is off, updateLocationState is called before
        // returning false, so callers can simply skip their action.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }

        updateLocationState();
        return false;
    }
}
