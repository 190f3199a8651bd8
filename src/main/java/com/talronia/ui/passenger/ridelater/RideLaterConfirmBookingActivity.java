/*
 * Confirms a scheduled ride. It reads the booking request and vehicle name from the launching
 * intent, fills in the pickup and drop names, draws the route once the map is ready, and lets the
 * passenger choose payment mode, promo code and pickup time. The injected presenter does the
 * loading and booking, and calls back into the RideLaterView methods here. Those callbacks write
 * the estimate id, pickup time and payment type into the shared bookingRequest. requestRideClick
 * books only after pre-booking data has arrived and an estimate id is set. The screen returns
 * RESULT_OK after a successful booking and RESULT_CANCELED on back.
 */
package com.talronia.ui.passenger.ridelater;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.DateTimePickerDialog;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputText;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.common.dialog.PaymentModeDialogFragment;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;

public class RideLaterConfirmBookingActivity extends TripNotificationActivity
        implements OnMapReadyCallback, RideLaterContract.RideLaterView {

    /**
     * Set by RideLaterConfirmBookingActivityMembersInjector, and it must be in place before
     * onCreate reaches its loadPreBooking and refreshFareEstimate calls.
     */
    @Inject
    public RideLaterContract.RideLaterPresenter presenter;
    /*
    Route drawer for google map
    */
    @Inject
    RouteDrawer mapRouteDrawer;
    /*
    Butterknife unbinder
    */
    private Unbinder unbinder;
    /*
    Selected booking request data
    */
    BookingRequestModel bookingRequest;
    /**
     * These view fields are filled by RideLaterConfirmBookingActivity_ViewBinding when onCreate
     * binds, and set back to null by unbind in onDestroy, so they can only be used between those
     * two points.
     */
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_cnf_booking_pick_location)
    TextView txtPickLocation;
    @BindView(R.id.txt_cnf_booking_drop_location)
    TextView txtDropLocation;
    @BindView(R.id.txt_fare_estimate_amt)
    TextView txtFareEstimateAmount;
    @BindView(R.id.txt_payment_mode)
    TextView txtPaymentMode;
    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;
    @BindView(R.id.txt_apply_promo_code_label)
    TextView txtPromoCodeLabel;
    @BindView(R.id.txt_promo_code)
    TextView txtPromoCode;
    @BindView(R.id.txt_date_and_time)
    TextView txtDateAndTime;
    @BindView(R.id.vv_promo_code_and_date_time)
    View verticleViewForPromoCodeAndDateTime;
    @BindView(R.id.lin_layout_date_time)
    LinearLayout linearLayoutDateAndTime;
    @BindView(R.id.btn_request_ride)
    Button btnRequestRide;

    /**
     * Null until the first pre-booking load. applyPreBookingResponse uses that null to detect the
     * first load, and requestRideClick will not book while it is null.
     */
    PreBookingResponse preBookingResponse;

    private GoogleMap googleMap;
    /*
    Google map support fragment
    */
    SupportMapFragment mapFragment;

    /**
     * An empty value means no promo. It is sent as is in every fare estimate request, set from the
     * promo dialog and cleared by onPromoRemoved.
     */
    private String promoCode = "";
    /**
     * Name of the selected vehicle
     */
    private String vehicleName;


    /**
     * Holds the presenter's last report on whether a promo is applied; the promo dialog gets its
     * negation, and onPromoRemoved resets it to false.
     */
    private boolean promoApplied;


    /**
     * Show card last 4 digit number
     */
    private void showCardNumber(String cardNumber) {
        txtCardNumber.setVisibility(View.VISIBLE);
        // A null number means no card is known, so the row shows an add-card prompt in the
        // secondary colour with no edit icon instead of a number.
        if (cardNumber != null) {
            txtCardNumber.setText(cardNumber);
            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, getResources().getDrawable(R.drawable.ic_edit_card), null);
            txtCardNumber.setCompoundDrawablePadding(AppUtils.pxFromDpi(this, 10));
            txtCardNumber.setTextColor(getResources().getColor(R.color.black));
        } else {
            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txtCardNumber.setText(getString(R.string.btn_add_card));
            txtCardNumber.setTextColor(getResources().getColor(R.color.secondaryColor));
        }
    }

    /**
     * Sets Pick & Drop locations of the selected ride
     */
    private void showLocations() {
        txtPickLocation.setText(
                bookingRequest.getPickupLocationName());
        txtDropLocation.setText(
                bookingRequest.getDropLocationName());

        // Every screen opens with cash selected, so once onCreate has run with a booking request,
        // its payment type is set before updatePaymentCard or requestRideClick compare it with the
        // cash label.
        bookingRequest.setPaymentType(getResources().getString(R.string.payment_mode_cash));
        txtPaymentMode.setText(getResources().getString(R.string.payment_mode_cash));
    }

    /**
     * Proposes the earliest allowed pickup: now plus the server's minimum booking time, treated as
     * milliseconds because it is added to currentTimeMillis. For example, a minimum of 1,800,000
     * gives a time half an hour ahead. The same value is both shown and written to the booking
     * request, so the two agree.
     */
    private void showDefaultPickupTime() {
        Long pickupTime = System.currentTimeMillis() + preBookingResponse.getMinBookingTime();
        // The pattern gives day, short month name, four-digit year and a 12-hour time with an
        // AM/PM marker, formatted in the device's default locale and time zone.
        SimpleDateFormat formatter =
                new SimpleDateFormat("dd MMM yyyy, hh:mm aa");
        String date = formatter.format(new Date(pickupTime));
        txtDateAndTime.setText(date);
        bookingRequest.setRideLaterPickupTime(pickupTime);
    }

    /**
     * Update map route marker and the polyline
     */
    private void updateMapRoute() {
        // Side padding for the route drawer is a fifth of the screen width, for example 216 px on
        // a 1080 px wide display.
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        // Only onMapReady calls this, and the check covers a null map being passed there.
        if (googleMap != null) {
            mapRouteDrawer.setMap(googleMap, (int) (displayWidth * .20));

            // Reserves 100 dp at the top of the map, converted to pixels for the device density,
            // before the markers and route are placed.
            googleMap.setPadding(0, AppUtils.pxFromDpi(this, 100), 0, 0);

            //show markers
            mapRouteDrawer.showMarkers(
                    new LatLng(bookingRequest.getSourceLatitude(), bookingRequest.getSourceLongitude()),
                    new LatLng(bookingRequest.getDestinationLatitude(), bookingRequest.getDestinationLongitude()));
            //draw route between source and destination
            mapRouteDrawer.drawRoute(bookingRequest.getSourceLatitude(), bookingRequest.getSourceLongitude(),
                    bookingRequest.getDestinationLatitude(), bookingRequest.getDestinationLongitude(), true);
        }
    }

    /**
     * Sets name of the selected ride
     */

    private void showVehicleName() {
        // When no vehicle name was passed, the toolbar keeps its title. The fare view is left for
        // the fare.
        if (!TextUtils.isEmpty(vehicleName)) {
            toolbarTitle.setText(vehicleName);
        }
    }

    /**
     * Provide the build fare estimate request
     */
    @Override
    public FareEstimateRequestModel buildFareEstimateRequest() {
        // Built fresh on each call from the current booking request and promo code, so the next
        // estimate picks up a changed code; an empty code is sent as is.
        FareEstimateRequestModel fareEstimateRequest = new FareEstimateRequestModel();
        fareEstimateRequest.setSourceLatitude(bookingRequest.getSourceLatitude());
        fareEstimateRequest.setSourceLongitude(bookingRequest.getSourceLongitude());
        fareEstimateRequest.setDestinationLatitude(bookingRequest.getDestinationLatitude());
        fareEstimateRequest.setDestinationLongitude(bookingRequest.getDestinationLongitude());
        fareEstimateRequest.setVehicleTypeId(bookingRequest.getVehicleTypeId());
        fareEstimateRequest.setPromoCode(promoCode);
        return fareEstimateRequest;
    }

    /**
     * Shows a string resource as a long snackbar anchored to the request button; requestRideClick
     * uses it when card payment has no registered card.
     */
    public void showMessageRes(int resId) {
        AppUtils.showSnackbar(btnRequestRide, getString(resId), Snackbar.LENGTH_LONG);
    }

    /**
     * Routing every load through applyPreBookingResponse makes its first-load check apply to each
     * load, including the reload after a card update.
     */
    @Override
    public void onPreBookingLoaded(PreBookingResponse response) {
        applyPreBookingResponse(response);
    }

    /**
     * Last fare estimate error message
     */
    private String fareEstimateError;


    @Override
    public void showFareEstimateError(String message) {
        // Kept so that requestRideClick can show the same message again when the passenger taps
        // request without an estimate id.
        fareEstimateError = message;
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);
    }

    /**
     * load FareEstimate data and write to the field of booking request
     */
    @Override
    public void onFareEstimateApplied(String farePrice, String estimateId) {
        // The estimate id is what lets requestRideClick go on to booking.
        txtFareEstimateAmount.setText(farePrice);
        bookingRequest.setEstimateId(estimateId);
        // Shows the code the estimate was requested with, which is empty when no promo is set.
        txtPromoCode.setText(promoCode);

    }


    /**
     * set promoApplied
     */
    @Override
    public void setPromoApplied(boolean isPromoApplied) {
        promoApplied = isPromoApplied;
    }

    /**
     * returns BookingRequest
     */

    @Override
    public BookingRequestModel getBookingRequest() {
        return bookingRequest;
    }

    /**
     * Handles three cases. Cash payment leaves the card row untouched. Non-cash payment with card
     * details shows that card's number. Non-cash payment with a null response or no card details
     * shows the add-card prompt through showCardNumber(null). The payment type must already be
     * set, which showLocations ensures.
     */
    @Override
    public void updatePaymentCard(PreBookingResponse response) {
        String cardNumber = null;
        if (response != null && response.getCardDetailModel() != null
                && !bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))) {
            cardNumber = response.getCardDetailModel().getCardNumber();
        } else if (bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))) {
            return;
        }

        showCardNumber(
                cardNumber);
    }
    @Override
    public void showBookingSuccess(String message) {
        // Finishing waits until the passenger dismisses the success dialog; only then is RESULT_OK
        // set and the screen closed.
        MiCabDialog dialog = new MiCabDialog(this, message,
                () -> {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                });
        dialog.show();
    }
    /**
     * Handle promotion remove action: clears the promo code
     * and stores the new estimate id
     */
    @Override
    public void onPromoRemoved(String farePrice, String estimateId) {
        txtFareEstimateAmount.setText(farePrice);
        // The promo text view is not cleared here; promoCodeClick clears it on the remove path.
        promoCode = "";
        bookingRequest.setEstimateId(estimateId);
        promoApplied = false;
    }


    /**
     * Stores the pre-booking data and shows the default pickup time on the first load
     */
    public void applyPreBookingResponse(PreBookingResponse preBookingResponse) {
        boolean firstLoad = this.preBookingResponse == null;
        this.preBookingResponse = preBookingResponse;
        // Later loads, such as the reload after a card update, keep whatever pickup time the
        // passenger has chosen.
        if (firstLoad) {
            showDefaultPickupTime();
        }
    }


    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isConnected(this);
    }


    @OnClick(R.id.txt_card_number)
    void changeAddCardClick() {
        Intent intent = new Intent(this, ManageCardUpdateActivity.class);
        // Request code 112 is matched in onActivityResult to reload pre-booking data after the
        // card screen returns.
        startActivityForResult(intent, 112);
    }

    @Override
    public void showNoInternetMessage() {
        AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    @Override
    public void onMapReady(GoogleMap map) {

        googleMap = map;

        if (googleMap != null) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setTrafficEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            // With neither location permission granted, this draws the route and returns early.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(this), permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                updateMapRoute();
                return;
            }
            // Reached only when a location permission is granted, which setMyLocationEnabled
            // requires; the my-location layer is still kept off.
            googleMap.setMyLocationEnabled(false);
        }

        // Runs on the permitted path; the other path draws the same route before returning early.
        updateMapRoute();
    }

    /**
     * set selected payment mode and sets card details for given mode
     */
    @OnClick({R.id.txt_payment_mode, R.id.txt_payment_mode_label})
    protected void paymentModeClick() {
        new PaymentModeDialogFragment(this,
                selectedMode -> {
                    // The booking request and the label take whatever mode was picked before the
                    // branch, so a mode other than card or cash is stored too.
                    bookingRequest.setPaymentType(selectedMode);
                    txtPaymentMode.setText(selectedMode);

                    // Card mode asks the presenter for card details using the cached pre-booking
                    // data; any other mode hides the card row.
                    if (selectedMode != null
                            && getResources().getString(R.string.payment_mode_card).equals(selectedMode)) {
                        presenter.loadCardDetails(preBookingResponse);
                    } else {
                        txtCardNumber.setVisibility(View.GONE);
                    }
                }, bookingRequest.getPaymentType()).show();
    }

    /**
     * Launch promocode apply dialog
     */
    @OnClick({R.id.txt_apply_promo_code_label, R.id.ln_layout_promocode})
    void promoCodeClick() {
        // The dialog receives whether no promo is applied yet, along with the current code.
        DoubleActionDialogWithInputText dialog = new DoubleActionDialogWithInputText(this, !promoApplied, promoCode,
                new DoubleActionDialogWithInputText.DoubleActionListener() {
                    @Override
                    public void onPositiveButtonClicked(String code, boolean isAddedCode) {
                        // On add, the code is stored before refreshFareEstimate, so a request
                        // built through buildFareEstimateRequest after this point carries it. On
                        // removal, the presenter is told first and the shown code is cleared.
                        if (isAddedCode) {
                            promoCode = code;
                        } else {
                            presenter.removePromoCode();
                            txtPromoCode.setText("");

                        }
                        // Both the add path and the remove path ask for a fresh estimate.
                        presenter.refreshFareEstimate();

                    }

                    @Override
                    public void onNegativeButtonClicked() {

                    }
                });
        dialog.show();
    }

    /**
     * Checks network, pre-booking data and fare estimate; on card payment
     * checks that a card has been set, then confirms the booking request
     */
    @OnClick(R.id.btn_request_ride)
    void requestRideClick() {
        boolean networkAvailable = NetworkChecker.getInstance().isConnected(this);
        if (!networkAvailable) {
            AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
            return;
        }

        // Without pre-booking data, the tap only retries both loads and returns, so the passenger
        // must tap again once the data arrives.
        if (preBookingResponse == null) {
            presenter.loadPreBooking();
            presenter.refreshFareEstimate();
            return;
        }
        if (bookingRequest == null) {
            return;
        }
        // An empty estimate id means no estimate has succeeded yet, so the last error message is
        // shown again instead of booking.
        if (TextUtils.isEmpty(bookingRequest.getEstimateId())) {
            showFareEstimateError(fareEstimateError);
            return;
        }

        // Cash is compared case-insensitively with the label string that showLocations stores.
        boolean isCashPayment = bookingRequest.getPaymentType()
                .equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash));


        boolean isCardRegistrationDone = false;
        // For non-cash payment, a card counts only when pre-booking data holds card details with a
        // non-empty number. For example, details with an empty number still produce the add-card
        // message.
        boolean isCardAdded = preBookingResponse.getCardDetailModel() != null;
        if (isCardAdded) {
            isCardRegistrationDone = !TextUtils.isEmpty(preBookingResponse.getCardDetailModel().getCardNumber());
        }
        if (isCashPayment) {
            presenter.bookRide();
        } else if (isCardAdded && isCardRegistrationDone) {
            presenter.bookRide();
        } else {
            showMessageRes(R.string.message_add_card);
        }
    }

    @OnClick(R.id.txt_date_and_time)
    void dateAndTimeClick() {
        // The picker receives the pre-booking data, and the time chosen replaces the default both
        // on screen and in the booking request, in milliseconds.
        DateTimePickerDialog dateTimePickerDialog =
                new DateTimePickerDialog(this, new DateTimePickerDialog.DateTimeListener() {
                    @Override
                    public void onDateTimeSelected(Calendar calendar) {
                        // Uses the same pattern as showDefaultPickupTime, so a picked time and the
                        // default time look alike.
                        SimpleDateFormat formatter =
                                new SimpleDateFormat("dd MMM yyyy, hh:mm aa");
                        String date = formatter.format(calendar.getTime());
                        txtDateAndTime.setText(date);
                        bookingRequest.setRideLaterPickupTime(calendar.getTimeInMillis());
                    }
                }, preBookingResponse);
        dateTimePickerDialog.show();
    }
    /*
    -----------------------------
    Dependency Injection
    -----------------------------
     */

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_ride_later_confirm_booking);
        unbinder = ButterKnife.bind(this);
        // The confirm-booking title is set first; showVehicleName then replaces it when a vehicle
        // name was passed.
        toolbarTitle.setText(getString(R.string.toolbar_title_confirm_booking));

        // Both values come from the launching intent. With no booking request, locations, payment
        // mode and the initial loads are all skipped.
        bookingRequest = getIntent().getParcelableExtra("BOOKING_REQ_MODEL");
        vehicleName = getIntent().getStringExtra("VEHICLE_NAME");
        mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync later calls onMapReady, which draws the route from bookingRequest.
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        showVehicleName();

        if (bookingRequest != null) {
            // Marks the request as a scheduled ride before any presenter call can use it.
            bookingRequest.setRideLater(true);
            showLocations();
            // Without a network only the message is shown; requestRideClick later retries the
            // loads, because preBookingResponse stays null.
            if (!isNetworkAvailable()) {
                showNoInternetMessage();
            } else {
                presenter.loadPreBooking();
                presenter.refreshFareEstimate();
            }
        }
    }

    /*
    ---------------------------
    Activity Life Cycle Methods
    ---------------------------
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after the superclass teardown; the bound views must not be
        // used after this.
        unbinder.unbind();
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches changeAddCardClick, and reloading pre-booking data refreshes
        // the card details that requestRideClick checks.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            if (data != null) {
                presenter.loadPreBooking();
            }
        }
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Gives the caller RESULT_CANCELED, so back navigation can be told apart from a booking,
        // which sets RESULT_OK.
        setResult(RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }



}
