/*
 * Hosts the passenger's main screen: a navigation drawer whose menu rows open screens in one
 * content frame, a toolbar shared with the hosted fragments, and the profile and credit details
 * the presenter pushes in. Book-a-car is the starting screen and commits at once. Other screens go
 * through showFragment, which commits after a short delay. Notification extras are routed by
 * status to trip tracking, bookings, bidding or notifications; they come from the launch intent
 * after a one-second delay, or from onNewIntent straight away. Hosted fragments also call back in
 * to change the toolbar, register button listeners, check visibility and pop the back stack.
 */
package com.talronia.ui.passenger.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.socket.SocketConnection;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.DividerItemDecoration2;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.LocationActivity;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.notifications.NotificationFragment;
import com.talronia.ui.common.support.SupportFragment;
import com.talronia.ui.driver.settings.SettingsFragment;
import com.talronia.ui.passenger.bidding.acceptlist.BiddingListForAcceptActivity;
import com.talronia.ui.passenger.emergencycontact.EmergencyContactFragment;
import com.talronia.ui.passenger.fareestimatesettings.FareEstimateFragment;
import com.talronia.ui.passenger.home.adapter.MenuAdapter;
import com.talronia.ui.passenger.home.model.MenuItem;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;
import com.talronia.ui.passenger.mybookings.MyBookingsFragment;
import com.talronia.ui.passenger.passengersetting.PassengerSettingsFrament;
import com.talronia.ui.passenger.paymentreceipt.PaymentReceiptActivity;
import com.talronia.ui.passenger.refferafriend.RefferAFriendFragment;
import com.talronia.ui.passenger.trackdriver.TrackDriverFragment;


import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PassengerHomeActivity extends LocationActivity implements PassengerHomeContract.PassengerHomeView {

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    @Inject
    public PassengerHomeContract.PassengerHomePresenter presenter;

    @Inject
    SocketConnection appInitializer;

    @BindView(R.id.drawer_layout_main)
    DrawerLayout drawerLayout;

    @BindView(R.id.toolbar_layout)
    Toolbar toolbar;

    @BindView(R.id.img_drawer_profile)
    RoundedImageViewWithBorder profileImage;

    @BindView(R.id.ibtn_back)
    ImageButton imgBtnBack;

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;

    @BindView(R.id.ibtn_mail_composer)
    ImageButton btnEmail;

    @BindView(R.id.btn_clear_all)
    Button btnClearAll;

    @BindView(R.id.ibtn_menu)
    ImageButton imgBtnMenu;

    @BindView(R.id.txt_view_passanger_name)
    TextView txtUserFullName;

    @BindView(R.id.txt_view_available_credits)
    TextView txtAvailbelCredits;

    @BindView(R.id.recycler_view_menu)
    RecyclerView recyclerViewMenu;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    RecyclerView.LayoutManager layoutManager;
    /**
     * Fare estimate, support, settings, emergency contact, refer-a-friend and notifications are
     * created once and then reused. Book-a-car and my bookings get a new instance every time they
     * are shown, and so does track driver when a notification opens it.
     */
    private BookACarFragment bookACarFragment;
    private FareEstimateFragment fareEstimateFragment;
    private TrackDriverFragment trackDriverFragment;
    private MyBookingsFragment myBookingsFragment;
    private SupportFragment supportFragment;
    private RefferAFriendFragment referAFriendFragment;
    private EmergencyContactFragment emergencyContactFragment;
    private NotificationFragment notificationFragment;
    PassengerSettingsFrament settingsFragment;

    String[] menuTitles;
    MenuAdapter menuAdapter;
    BookingRequestModel bookingRequest;

    /**
     * Set by a hosted fragment through setSelectionListener and setClickListener. While these are
     * null, the toolbar's clear-all and email buttons do nothing.
     */
    private MapScreenView.SelectionListener clearAllListener;
    private MapScreenView.ClickListener emailListener;
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @BindView(R.id.txt_new_notification)
    TextView txtNewNotification;

    private Unbinder unbinder;

    /**
     * Set from activity results and read by fragments through shouldRefresh.
     */
    private boolean refreshPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appInitializer is only set by the injection that super.onCreate runs.
        appInitializer.connect();
        setContentView(R.layout.activity_passenger_home);
        bookingRequest = new BookingRequestModel();
        unbinder = ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(this);
        setupMenu();

        imgBtnBack.setVisibility(View.GONE);
        imgBtnMenu.setVisibility(View.VISIBLE);
        imgBtnMenu.setImageResource(R.drawable.ic_navigation_bar);

        drawerLayout.addDrawerListener(new DrawerStateListener());

        // Launch-intent extras are handled one second later on the main thread. By then book-a-car
        // below has been committed, so a notification can replace the starting screen.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                Handler handler = new Handler();
                handler.postDelayed(new ShowIntentExtrasTask(), 1000);
            }
        }
        showBookACarFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.populateUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, so bound views must not be used after this.
        unbinder.unbind();
    }

    /**
     * A new intent is handled at once, unlike the delayed launch-intent handling. The stored
     * intent is not replaced, so ShowIntentExtrasTask still reads the launch extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                handleNotificationExtras(intent.getExtras());
            }
        }
    }

    /**
     * Pairs each title from the passenger_menu array with the icon at the same index. The array
     * must therefore have at most seven entries, in the same order as the icons and the cases in
     * onMenuItemSelected.
     */
    private void setupMenu() {
        menuTitles = getResources().getStringArray(R.array.passenger_menu);

        int[] menuIcons = new int[]{
                R.drawable.selector_menu_my_bookings,
                R.drawable.selector_menu_fare_estimate,
                R.drawable.selector_menu_emergency,
                R.drawable.selector_menu_refer_a_friend,
                R.drawable.selector_menu_support,
                R.drawable.selector_menu_notification,
                R.drawable.selector_menu_settings};
        ArrayList<MenuItem> menuItems = new ArrayList<>();
        for (int i = 0; i < menuTitles.length; i++) {
            MenuItem item = new MenuItem();
            item.setName(menuTitles[i]);
            item.setIconRes(menuIcons[i]);
            menuItems.add(item);
        }
        MenuAdapter.OnMenuItemClickListener onMenuItemClickListener = new MenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onMenuItemSelected(position);
            }
        };
        txtTitle.setText(getString(R.string.my_booking));

        menuAdapter = new MenuAdapter(this, menuItems, onMenuItemClickListener);
        recyclerViewMenu.setLayoutManager(layoutManager);
        recyclerViewMenu.addItemDecoration(new DividerItemDecoration2(this, 1, 0));
        recyclerViewMenu.setAdapter(menuAdapter);
    }

    /**
     * Marks the row selected and closes the drawer before switching screens. Position 0, or any
     * position without a case, opens a new my-bookings screen. For example, position 5 opens
     * notifications and position 9 opens my bookings.
     */
    public void onMenuItemSelected(int position) {
        menuAdapter.setSelectedPosition(position);
        closeDrawer();
        switch (position) {
            case 1:
                showFareEstimateFragment();
                return;

            case 2:
                showEmergencyContactFragment();
                return;

            case 3:
                showReferAFriendFragment();
                return;

            case 4:
                showSupportFragment();
                return;

            case 5:
                showNotificationFragment();
                return;

            case 6:
                showSettingsFragment();
                return;

            default:
                showMyBookingsFragment();
        }
    }

    @OnClick(R.id.ibtn_back)
     void backButtonClicked() {
        onBackPressed();
    }

    /**
     * The fragment is added to the back stack under its tag, so popBackStack by class name can
     * find it. The commit runs on a Timer thread about 200 ms later, so the fragment is not in
     * place when this method returns. commitAllowingStateLoss avoids the exception a plain commit
     * throws once state has been saved. The timer cancels itself after its single run.
     */
    public void showFragment(Fragment fragment, String tag) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.content_frame, fragment, tag);
        transaction.addToBackStack(tag);

        final Timer commitTimer = new Timer();
        commitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                transaction.commitAllowingStateLoss();
                commitTimer.cancel();
            }
        }, 200);
    }

    @OnClick(R.id.btn_clear_all)
    void ClearAllButtonClick() {
        if (clearAllListener != null)
            clearAllListener.onSelected();
    }

    @OnClick(R.id.ibtn_mail_composer)
    void EmailButtonClick() {
        if (emailListener != null)
            emailListener.onClicked();
    }

    @OnClick(R.id.ibtn_menu)
    void openCloseDrawer() {
        drawerLayout.openDrawer(Gravity.START);
        presenter.loadProfile();
    }

    @Override
    public void showUserName(String userFullName) {
        txtUserFullName.setText(userFullName);
    }

    /**
     * The progress bar stays visible until Glide reports either a failure or a ready resource.
     * Both listener methods return false, so Glide still goes on to update the target itself.
     */
    @Override
    public void loadProfileImage(String imageUrl) {
        progressBar.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(this, profileImage, imageUrl, R.drawable.img_signup_default_profile, new RequestListener() {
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

    @Override
    public void showDefaultProfileImage() {
        profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_signup_default_profile));
    }

    @Override
    public void showReferralCredit(String credits) {
        txtAvailbelCredits.setText(getString(R.string.availble_credits) + " " + credits);
    }

    /**
     * Same text as showReferralCredit: the label, a space, then the credit string.
     */
    @Override
    public void updateReferralCredit(String credits) {
        txtAvailbelCredits.setText(getString(R.string.availble_credits) + " " + credits);
    }

    /**
     * Consumes every touch on the drawer's menu layout.
     */
    @OnTouch(R.id.constraint_layout_menu)
    boolean onToudchConstraintDrawer() {
        return true;
    }

    /**
     * Always builds a new book-a-car fragment and commits it at once, unlike showFragment. Its
     * back-stack entry is added with no name.
     */
    public void showBookACarFragment() {

        bookACarFragment = new BookACarFragment();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.addToBackStack(null);
        transaction.replace(R.id.content_frame, bookACarFragment, BookACarFragment.class.getName());
        transaction.commit();
    }


    /**
     * Passes SHOW_UPCOMING as true in the arguments, while showMyBookingsFragment passes no
     * arguments.
     */
    public void showUpcomingBookings() {
        myBookingsFragment = new MyBookingsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_UPCOMING", true);
        myBookingsFragment.setArguments(bundle);
        showFragment(myBookingsFragment, MyBookingsFragment.class.getName());
    }

    private void showMyBookingsFragment() {
        myBookingsFragment = new MyBookingsFragment();
        showFragment(myBookingsFragment, MyBookingsFragment.class.getName());
    }

    private void showFareEstimateFragment() {
        if (fareEstimateFragment == null) {
            fareEstimateFragment = new FareEstimateFragment();
        }
        showFragment(fareEstimateFragment, FareEstimateFragment.class.getName());
    }

    private void showSupportFragment() {
        if (supportFragment == null) {
            supportFragment = new SupportFragment();
        }
        showFragment(supportFragment, SupportFragment.class.getName());
    }

    private void showSettingsFragment() {
        if (settingsFragment == null) {
            settingsFragment = new PassengerSettingsFrament();
        }
        showFragment(settingsFragment, SettingsFragment.class.getName());
    }

    private void showEmergencyContactFragment() {
        if (emergencyContactFragment == null) {
            emergencyContactFragment = new EmergencyContactFragment();
        }
        showFragment(emergencyContactFragment, EmergencyContactFragment.class.getName());
    }

    private void showReferAFriendFragment() {
        if (referAFriendFragment == null) {
            referAFriendFragment = new RefferAFriendFragment();
        }
        showFragment(referAFriendFragment, RefferAFriendFragment.class.getName());
    }

    /**
     * Returns early when the cached notification screen is already showing, so a repeat tap or a
     * second notification adds no duplicate back-stack entry.
     */
    private void showNotificationFragment() {
        if (notificationFragment != null && notificationFragment.isVisible()) {
            return;
        }
        if (notificationFragment == null) {
            notificationFragment = new NotificationFragment(this);
        }
        showFragment(notificationFragment, NotificationFragment.class.getName());
    }

    /**
     * The Yes action finishes the activity; No has no action attached here.
     */
    private void confirmExit() {
        DialogManager.showMiCabDialogWithAction(this, getString(R.string.app_exit_confirmation_message), getString(R.string.yes), new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                PassengerHomeActivity.this.finish();
            }
        }, getString(R.string.no));
    }

    @Override
    public void updateMap() {
        btnClearAll.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both toolbar buttons but keeps their listeners. updateMap shows only clear-all again.
     */
    @Override
    public void pauseMap() {
        btnClearAll.setVisibility(View.GONE);
        btnEmail.setVisibility(View.GONE);
    }

    @Override
    public void resumeMap() {

    }


    /**
     * Registering a listener also makes its button visible.
     */
    @Override
    public void setSelectionListener(MapScreenView.SelectionListener selectionListener) {
        btnClearAll.setVisibility(View.VISIBLE);
        this.clearAllListener = selectionListener;

    }

    @Override
    public void setClickListener(MapScreenView.ClickListener clickListener) {
        btnEmail.setVisibility(View.VISIBLE);
        this.emailListener = clickListener;

    }

    /**
     * Puts the toolbar in sub-screen mode: a back button instead of the menu button, the text as
     * the title, and the drawer locked closed. showTitle undoes all three.
     */
    @Override
    public void showMessage(String message) {
        imgBtnBack.setVisibility(View.VISIBLE);
        imgBtnMenu.setVisibility(View.GONE);

        txtTitle.setText(message);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    public void setRefreshPending(final boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    @Override
    public void showTitle(String title) {
        imgBtnBack.setVisibility(View.GONE);
        imgBtnMenu.setVisibility(View.VISIBLE);

        txtTitle.setText(title);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
    }

    /**
     * Refreshes only when book-a-car is on screen; otherwise does nothing.
     */
    public void showBookACarScreen() {
        if (isBookACarVisible2()) {
            bookACarFragment.refreshData();
        }
    }


    /**
     * The 101 check is a separate if, not an else-if. Every other request code, including 100,
     * also reaches its else branch and selects vehicle 0. A result for a request a fragment made
     * reaches that fragment last, so the vehicle it selects stands.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        // For 100, RESULT_OK opens upcoming bookings through the delayed showFragment, and any
        // other result marks a refresh as pending.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                showUpcomingBookings();
            } else {
                setRefreshPending(true);
                if (bookACarFragment != null) {
                    bookACarFragment.selectVehicle(0);
                }
            }
        }
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a successful 101 clears the pending refresh, and in that case no vehicle is
                // reselected.
                setRefreshPending(false);
            } else {
                setRefreshPending(true);
                if (bookACarFragment != null) {
                    bookACarFragment.selectVehicle(0);
                }
            }
        } else {
            if (bookACarFragment != null) {
                bookACarFragment.selectVehicle(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    /**
     * Forwards the result to at most one fragment: book-a-car if it is visible, otherwise
     * emergency contact if that is visible. Other screens get nothing forwarded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (bookACarFragment != null && bookACarFragment.isVisible()) {
            bookACarFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (emergencyContactFragment != null && emergencyContactFragment.isVisible()) {
            emergencyContactFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Back closes an open drawer first. If track driver or book-a-car is on screen, or the back
     * stack is empty, it asks whether to exit. From any other screen it shows a new book-a-car
     * fragment rather than popping, so back from Support goes to book-a-car, not to the previous
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeDrawer();
        } else if ((fragmentManager.getBackStackEntryCount() > 0 && trackDriverFragment != null && trackDriverFragment.isVisible())
                || (fragmentManager.getBackStackEntryCount() > 0 && bookACarFragment != null && bookACarFragment.isVisible())
                || (fragmentManager.getBackStackEntryCount() <= 0)) {
            confirmExit();
        } else {
            showBookACarFragment();
        }
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * If tracking is already on screen it is refreshed in place. Otherwise the book-a-car entry is
     * popped and the cached tracking fragment, created on first use, is shown.
     */
    public void showTrackDriver() {
        if (trackDriverFragment != null && trackDriverFragment.isVisible()) {
            trackDriverFragment.refresh();
        } else {
            popBookACar();
            if (trackDriverFragment == null) {
                trackDriverFragment = new TrackDriverFragment();
            }
            showFragment(trackDriverFragment, TrackDriverFragment.class.getName());
        }
    }

    /**
     * Acts only while tracking is visible: this one shows the cancelled state, and stopTrackDriver
     * calls refresh instead.
     */
    public void refreshTrackDriver() {
        if (trackDriverFragment != null && trackDriverFragment.isVisible()) {
            trackDriverFragment.showCancelledStatus();
        }
    }

    public void stopTrackDriver() {
        if (trackDriverFragment != null && trackDriverFragment.isVisible()) {
            trackDriverFragment.refresh();
        }
    }


    /**
     * Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped together
     * with everything above it. My bookings is checked before tracking, and any exception is only
     * logged.
     */
    public void popToMyBookingsOrTrack() {
        try {
            if (myBookingsFragment != null && myBookingsFragment.isVisible()) {
                fragmentManager.popBackStack(MyBookingsFragment.class.getName(), 1);
            } else if(trackDriverFragment != null && trackDriverFragment.isVisible()) {
                fragmentManager.popBackStack(TrackDriverFragment.class.getName(), 1);
            }
        } catch (Exception e) {
            com.b.common.log.Logger.error(e.getMessage());
        }
    }

    public boolean isTrackDriverVisible() {
        return trackDriverFragment != null && trackDriverFragment.isVisible();
    }

    public boolean isBookACarVisible2() {
        boolean isBookACarVisible = bookACarFragment != null && bookACarFragment.isVisible();
        return isBookACarVisible;
    }

    public void showMyBookingsScreen() {
        showMyBookingsFragment();
    }

    public void hideNewNotificationBadge() {
        txtNewNotification.setVisibility(View.GONE);
    }

    public void hideNewNotificationIndicator() {
        txtNewNotification.setVisibility(View.GONE);
    }

    /**
     * A notification arrived while this screen is open: the drawer's new-notification badge shows.
     */
    public void updateNotificationReceiveStatus() {
        txtNewNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Each key is checked on its own, so one bundle can trigger several screens. A status of 0, or
     * any value not listed, does nothing. 41, 80, 90 and 130 open a new tracking fragment unless
     * one is already visible. 70 and 71 reset to book-a-car and show a driver-not-found dialog
     * with the user id. 120 and 140 open my bookings, 200 opens bidding for the tour id, and 201
     * shows a timeout alert.
     */
    private void handleNotificationExtras(Bundle bundle) {
        if (bundle.containsKey("ONGOING_TRIP_STATUS_CHANGE")) {
            int status = bundle.getInt("ONGOING_TRIP_STATUS_CHANGE", 0);

            String tourId = bundle.getString("MiCabGeneralId","");

            switch (status) {
                case 41:
                    if (trackDriverFragment != null && trackDriverFragment.isVisible())
                        break;
                    trackDriverFragment = new TrackDriverFragment();
                    showFragment(trackDriverFragment, TrackDriverFragment.class.getName());
                    break;

                case 70:
                case 71:
                    showBookACarFragment();
                    String message = getString(R.string.hi_text) + " " + presenter.getUserId()
                            + "\n" + getString(R.string.driver_not_found);
                    DialogManager.showMiCabDialogWithTitle(this,
                            getString(R.string.alert_title), message,
                            getString(R.string.ok));

                    break;

                case 80:
                case 90:
                case 130:
                    if (trackDriverFragment != null && trackDriverFragment.isVisible())
                        break;
                    trackDriverFragment = new TrackDriverFragment();
                    showFragment(trackDriverFragment, TrackDriverFragment.class.getName());
                    break;

                case 120:
                case 140:
                    showMyBookingsFragment();
                    break;

                case 200:
                    openBiddingList(tourId);
                    break;

                case 201:
                    showBiddingTimeoutAlert();
                    break;

                default:
                    break;
            }
        }
        // Only the values GENERAL and BULK open the notification screen.
        if (bundle.containsKey("MI_CAB_NOTIFICATION_STATUS") && (bundle.get("MI_CAB_NOTIFICATION_STATUS").equals("GENERAL") || (bundle.get("MI_CAB_NOTIFICATION_STATUS").equals("BULK")))) {
            showNotificationFragment();
        }
        // showBookACarFragment commits at once, while showFragment commits about 200 ms later. A
        // bundle with status 41 and CLEAR_PICK_DROP therefore ends with tracking on top of the new
        // book-a-car screen.
        if (bundle.containsKey("CLEAR_PICK_DROP")) {
            showBookACarFragment();
        }
        if (bundle.containsKey("MY_BOOKING")) {
            openMyBookingsScreen();
        }
    }

    /**
     * An empty tour id opens nothing.
     */
    private void openBiddingList(String tourId) {
        if (!TextUtils.isEmpty(tourId)) {
            Intent intent = new Intent(this, BiddingListForAcceptActivity.class);
            intent.putExtra("TourId", tourId);
            startActivity(intent);
        }
    }

    /**
     * Pops inclusively back to the most recent entry named after BookACarFragment.
     */
    public void popBookACar() {
        fragmentManager.popBackStack(BookACarFragment.class.getName(), 1);
    }

    private void showBiddingTimeoutAlert() {
        DialogManager.showMiCabDialogWithTitle(this, getString(R.string.alert_title),
                getString(R.string.bidding_trip_timeout_msg_for_passenger), getString(R.string.ok));
    }

    /**
     * Same as showMyBookingsFragment: a new instance every time.
     */
    private void openMyBookingsScreen() {
        myBookingsFragment = new MyBookingsFragment();
        showFragment(myBookingsFragment, MyBookingsFragment.class.getName());
    }

    /**
     * Resets the home screen to book-a-car before launching the receipt, so that screen is the one
     * underneath.
     */
    public void openPaymentReceipt(String tourId) {
        showBookACarFragment();
        Intent intent = new Intent(PassengerHomeActivity.this, PaymentReceiptActivity.class);
        intent.putExtra("TourId", tourId);
        startActivity(intent);
    }


    public void popTrackDriverFragment() {
        popTrackDriverBackStack();
    }

    /**
     * popBackStack is asynchronous, so the book-a-car check below sees the screens as they were
     * before this pop.
     */
    public void popTrackDriverBackStack() {
        fragmentManager.popBackStack(TrackDriverFragment.class.getName(), 1);
        if (bookACarFragment != null && bookACarFragment.isVisible())
            bookACarFragment.resetToPickMode();
    }

    public boolean shouldRefresh(){
        return refreshPending;
    }

    /**
     * Only state changes matter here: the keyboard is hidden whenever the drawer starts dragging,
     * starts settling or comes to rest.
     */
    private class DrawerStateListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {
            UiUtils.hideKeyboard(PassengerHomeActivity.this);
        }
    }

    /**
     * Reads the launch intent's extras, not those of a later onNewIntent.
     */
    private class ShowIntentExtrasTask implements Runnable {

        @Override
        public void run() {
            handleNotificationExtras(getIntent().getExtras());
        }
    }
}
