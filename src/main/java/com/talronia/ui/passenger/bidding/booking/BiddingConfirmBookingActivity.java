/*
 * Shows the confirm-booking screen for a bidding ride. It reads a BookingRequestModel from the
 * launching intent, marks pickup and drop on a map with a drawn route, and lets the passenger pick
 * a payment mode, add or change a card, and apply or remove a promo code. It is the View side of
 * BiddingConfirmBookingContractor: the presenter pulls request data through getBookingRequestModel
 * and getFareEstimateRequestModel, and pushes results back through the set and show callbacks.
 * Pre-booking results fill preBookingResponse, and fare results put an estimate id on the model;
 * requestRideClick lets the presenter confirm only when both are present. A confirmed booking
 * opens driver search, and when that returns this screen finishes with RESULT_OK.
 */
package com.talronia.ui.passenger.bidding.booking;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.UiUtils;
import com.talronia.passenger.R;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputText;
import com.talronia.ui.common.dialog.PaymentModeDialogFragment;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.AddBookingRequestTourDetailsModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.BookingRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.FareEstimateRequestModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.ui.passenger.bidding.booking.model.responsemodel.PreBookingResponse;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;


import java.util.Objects;

import javax.inject.Inject;

public class BiddingConfirmBookingActivity extends TripNotificationActivity implements
        OnMapReadyCallback,
        BiddingConfirmBookingContractor.View {

    /**
     * Receives the pre-booking, fare-estimate and confirm requests from this screen, and answers
     * through the View callbacks below.
     */
    @Inject
    public BiddingConfirmBookingContractor.Presenter presenter;

    /**
     * Request code for the card update screen; onActivityResult reloads pre-booking data only for
     * this code, and only with RESULT_OK and non-null data.
     */
    private static final int REQ_CODE_UPDATE_CARD = 111;
    /**
     * Set by the presenter through setPromocodeAppliedOrNot and cleared by setFareWithoutDiscount;
     * promoCodeClick passes its inverse to the promo dialog.
     */
    private boolean isPromoCodeApplied;
    /**
     * Stays null until the presenter calls setPreBookingApiResponse; while it is null,
     * requestRideClick requests it again instead of booking.
     */
    PreBookingResponse preBookingResponse;
    /**
     * Promo code sent with each fare estimate; empty means none, and setFareWithoutDiscount resets
     * it to empty.
     */
    private String promocodeString = "";
    /**
     * Parsed from the intent in onCreate and shared with the presenter through
     * getBookingRequestModel, so the payment type and estimate id set on it here are what gets
     * booked.
     */
    BookingRequestModel bookingRequestModel;
    /**
     * Last message from showCommonErrorDialog, shown again when a ride is requested without an
     * estimate id.
     */
    private String errorMessage;
    private Gson gson = new Gson();
    private String vehicleName;

    /**
     * Draws the markers and route on googleMap once onMapReady has set it.
     */
    @Inject
    RouteDrawer routeOnMap;

    /**
     * Callback contract with a single method that receives the name of the calling fragment.
     */
    public interface HomeFragmentInteraction {
        void onHomeFragmentLoad(String callingFragment);
    }

    private GoogleMap googleMap;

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
    @BindView(R.id.btn_request_ride)
    Button btnRequestRide;
    SupportMapFragment mapFragment;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_confirm_booking);
        // Views must be bound before any of them is touched, including in setVehicleName and
        // setBookingData below.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.toolbar_title_confirm_booking));
        // The booking arrives as JSON under "BOOKING_REQ_MODEL".
        bookingRequestModel = gson.fromJson(getIntent().getStringExtra("BOOKING_REQ_MODEL"),
                BookingRequestModel.class);
        vehicleName = getIntent().getStringExtra("VEHICLE_NAME");
        // The map loads asynchronously, so the route is drawn in onMapReady rather than here.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        setVehicleName();

        // Gson returns null when the extra is missing; in that case no data is shown and nothing
        // is requested.
        if (bookingRequestModel != null) {
            // This screen always books for now, so ride-later is forced to false.
            bookingRequestModel.setRideLater(false);
            setBookingData();
            // Offline, only the snackbar is shown; the requests are sent again from
            // requestRideClick, because preBookingResponse stays null.
            if (!isNetworkConnectionOn()) {
                showInternetErrorSnackBarMessage();
            } else {
                presenter.preBooking();
                presenter.fareEstimateApi();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which nulls the view fields and removes their click
        // listeners.
        unbinder.unbind();
    }

    /**
     * Writes the vehicle name from the intent into the fare-estimate TextView, and leaves the
     * layout's text when the name is null or empty.
     */
    private void setVehicleName() {
        if (!TextUtils.isEmpty(vehicleName))
            txtFareEstimateAmount.setText(vehicleName);
    }

    private void drawRouteOnMap() {
        // The padding handed to the route drawer is 20% of the screen width: for example, 1080 px
        // wide gives (int)(1080 * 0.20) = 216 px.
        int height = getResources().getDisplayMetrics().widthPixels;
        if (googleMap != null) {
            int padding = (int) (height * 0.20);
            routeOnMap.setMap(googleMap, padding);
            // Shifts the map's visible area down by 100 dp, converted to pixels for this screen.
            googleMap.setPadding(0,
                    AppUtils.pxFromDpi(this, 100), 0, 0);
            routeOnMap.showMarkers(
                    new LatLng(bookingRequestModel.getSourceLatitude(),
                            bookingRequestModel.getSourceLongitude()),
                    new LatLng(bookingRequestModel.getDestinationLatitude(),
                            bookingRequestModel.getDestinationLongitude()));
            routeOnMap.drawRoute(
                    bookingRequestModel.getSourceLatitude(),
                    bookingRequestModel.getSourceLongitude(),
                    bookingRequestModel.getDestinationLatitude(),
                    bookingRequestModel.getDestinationLongitude(), true);

        }
    }

    /**
     * Cash is the default payment mode and is written both to the model and to the label, so a
     * booking made without opening the payment dialog is a cash booking.
     */
    private void setBookingData() {
        txtPickLocation.setText(bookingRequestModel.getPickupLocationName());
        txtDropLocation.setText(bookingRequestModel.getDropLocationName());
        bookingRequestModel.setPaymentType(getResources().getString(R.string.payment_mode_cash));
        txtPaymentMode.setText(getResources().getString(R.string.payment_mode_cash));
    }

    @OnClick(R.id.txt_card_number)
    void changeAddCardClick() {
        // Opens card management; its result comes back to onActivityResult under
        // REQ_CODE_UPDATE_CARD.
        Intent intent = new Intent(this, ManageCardUpdateActivity.class);
        startActivityForResult(intent, REQ_CODE_UPDATE_CARD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful card update re-runs pre-booking, so preBookingResponse carries the new card
        // details; request code 300 in the next branch is the one used to start driver search.
        if ((requestCode == REQ_CODE_UPDATE_CARD) && (resultCode == RESULT_OK) && data != null) {
            presenter.preBooking();
        } else if (requestCode == 300) {
            // Driver search is over, so this screen closes as well
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    @OnClick({R.id.txt_payment_mode, R.id.txt_payment_mode_label})
    protected void paymentModeClick() {
        // The dialog opens on the model's current payment type. Choosing card asks the presenter
        // to show the card from the last pre-booking response, and any other mode hides the card
        // row.
        PaymentModeDialogFragment paymentMode = new PaymentModeDialogFragment(this,
                new PaymentModeDialogFragment.ModeSelectedListener() {
                    @Override
                    public void onModeSelected(String mode) {
                        bookingRequestModel.setPaymentType(mode);
                        txtPaymentMode.setText(mode);
                        if (mode!= null && (getResources().getString(R.string.payment_mode_card)).equals(mode)) {
                            presenter.setCardDetail(preBookingResponse);
                        }else{
                            txtCardNumber.setVisibility(View.GONE);
                        }
                    }
                }, bookingRequestModel.getPaymentType());
        paymentMode.show();
    }

    @OnClick({R.id.txt_apply_promo_code_label, R.id.ln_layout_promocode})
    void promoCodeClick() {
        // The dialog gets the inverse of isPromoCodeApplied and the current code. On confirm it
        // either keeps the entered code or clears the promo state, and in both cases a new fare
        // estimate is requested, so the estimate id matches the promo choice.
        new DoubleActionDialogWithInputText(this, !isPromoCodeApplied, promocodeString,
                new DoubleActionDialogWithInputText.DoubleActionListener() {
                    @Override
                    public void onPositiveButtonClicked(String pc, boolean isApplied) {
                        if (isApplied) {
                            promocodeString = pc;
                        } else {
                            presenter.setValueAfterPromocodeRemove();
                            txtPromoCode.setText("");
                        }
                        // The estimate reads promocodeString through getFareEstimateRequestModel,
                        // so the field must be updated before this call.
                        presenter.fareEstimateApi();
                    }

                    @Override
                    public void onNegativeButtonClicked() {

                    }
                }).show();
    }

    @OnClick(R.id.btn_request_ride)
    void requestRideClick() {
        // Without pre-booking data nothing is booked: both requests are sent again, and the
        // passenger has to tap once more after they return.
        if (preBookingResponse == null) {
            presenter.preBooking();
            presenter.fareEstimateApi();
            return;
        }

        if (bookingRequestModel == null) {
            return;
        }
        // An empty estimate id means no fare estimate has been stored; the message kept by
        // showCommonErrorDialog is shown instead.
        if (TextUtils.isEmpty(bookingRequestModel.getEstimateId())) {
            showCommonToast(errorMessage);
            return;
        }

        // Cash books at once. Any other payment type needs a card detail with a non-empty number;
        // otherwise the passenger is asked to add a card.
        boolean isCashPaymentType = bookingRequestModel.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash));
        boolean isCardDetailsPresent = preBookingResponse.getCardDetailModel() != null;
        // The card number counts as absent when the card detail is null, because the fallback is
        // the empty string.
        boolean isCardNumberPresent = !TextUtils.isEmpty(preBookingResponse.getCardDetailModel() != null ?
                preBookingResponse.getCardDetailModel().getCardNumber() : "");
        if (isCashPaymentType) {
            presenter.confirmBooking();
        } else if (isCardDetailsPresent && isCardNumberPresent) {
            presenter.confirmBooking();
        } else {
            showCommonToast(R.string.message_add_card);
        }

    }

    @Override
    public void setFareWithDiscount(String fareAmount, String estimateId) {
        // Keeps the discounted estimate id for booking and shows the promo code that produced it.
        bookingRequestModel.setEstimateId(estimateId);
        txtPromoCode.setText(promocodeString);
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller that the passenger left without booking, unlike the
        // RESULT_OK sent after driver search.
        setResult(RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    @Override
    public void setFareWithoutDiscount(String fareAmount, String estimateId) {
        // Drops the promo code so later estimates are requested without it, while still storing
        // the new estimate id.
        promocodeString = "";
        bookingRequestModel.setEstimateId(estimateId);
        isPromoCodeApplied = false;
    }

    @Override
    public void setPreBookingApiResponse(PreBookingResponse preBookingResponse) {
        // Only stores the response; the card row is updated separately, through showCardDetail.
        setPreBookingResponse(preBookingResponse);

    }

    public void setPreBookingResponse(PreBookingResponse preBookingResponse) {
        this.preBookingResponse = preBookingResponse;
    }

    @Override
    public void setPromocodeAppliedOrNot(boolean isPromocodeApplied) {
        this.isPromoCodeApplied = isPromocodeApplied;
    }

    @Override
    public void bookingAddedSuccessfullyNavigateToSearchDriverScreen(
            AddBookingRequestTourDetailsModel addBookingRequestTourDetailsModel) {

        SearchDriverModel searchDriverModel = new SearchDriverModel(addBookingRequestTourDetailsModel);
        // Total and remaining search time both start from the same expiry value from pre-booking,
        // so driver search begins with its full time. requestRideClick calls confirmBooking only
        // after preBookingResponse is set.
        searchDriverModel.setTotalDriverSearchJobExpireTime(preBookingResponse.getTotalBidDriverSearchJobExpireTime());
        searchDriverModel.setRemainingTimeToSearchDriver(preBookingResponse.getTotalBidDriverSearchJobExpireTime());
        String searchDriverModelJson = gson.toJson(searchDriverModel);
        Intent searchDriverIntent = new Intent(this, DriverSearchActivity.class);
        searchDriverIntent.putExtra("SearchDriverModel", searchDriverModelJson);
        searchDriverIntent.putExtra("RIDE_TYPE", "BIDDING");
        // Request code 300 routes the result to onActivityResult, which then closes this screen
        // too.
        startActivityForResult(searchDriverIntent, 300);

    }

    @Override
    public FareEstimateRequestModel getFareEstimateRequestModel() {
        // Built fresh for each estimate from the booking coordinates and vehicle type plus the
        // current promo code, so a change to promocodeString takes effect on the next call.
        FareEstimateRequestModel fareEstimateRequestModel = new FareEstimateRequestModel();
        fareEstimateRequestModel.setSourceLatitude(bookingRequestModel.getSourceLatitude());
        fareEstimateRequestModel.setSourceLongitude(bookingRequestModel.getSourceLongitude());
        fareEstimateRequestModel.setDestinationLatitude(bookingRequestModel.getDestinationLatitude());
        fareEstimateRequestModel.setDestinationLongitude(bookingRequestModel.getDestinationLongitude());
        fareEstimateRequestModel.setVehicleTypeId(bookingRequestModel.getVehicleTypeId());
        fareEstimateRequestModel.setPromoCode(promocodeString);
        return fareEstimateRequestModel;
    }

    @Override
    public BookingRequestModel getBookingRequestModel() {
        return bookingRequestModel;
    }

    @Override
    public boolean isNetworkConnectionOn() {
        return NetworkChecker.getInstance().isConnected(this);
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading((Context) this);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showCommonToast(String message) {
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showCommonToast(int messageId) {
        AppUtils.showSnackbar(btnRequestRide, getString(messageId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showInternetErrorSnackBarMessage() {
        AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection),
                0);
    }

    @Override
    public void showCommonErrorDialog(String message) {
        // Besides showing the message, keeps it so requestRideClick can repeat it when no estimate
        // id is available.
        errorMessage = message;
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showCardDetail(PreBookingResponse preBookingResponse) {
        String cardNumber;
        // Shows the card number only for a non-cash mode with a card detail present. With cash
        // selected it returns without touching the card row, and for a non-cash mode without card
        // data it passes null, which shows the add-card prompt.
        if (preBookingResponse != null && preBookingResponse.getCardDetailModel() != null &&
                !bookingRequestModel.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash)))
            cardNumber = preBookingResponse.getCardDetailModel().getCardNumber();
        else {
            if (bookingRequestModel.getPaymentType().equalsIgnoreCase(getResources().
                    getString(R.string.payment_mode_cash)))
                return;
            cardNumber = null;
        }
        checkAndSetCardData(cardNumber);
    }

    private void checkAndSetCardData(String cardNumber) {
        // Makes the card row visible in both cases. A number gets the edit icon, 10 dp drawable
        // padding and black text; null shows the add-card label in the secondary color with no
        // icons.
        txtCardNumber.setVisibility(View.VISIBLE);
        if (cardNumber != null) {
            txtCardNumber.setText(cardNumber);
            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_edit_card), null);
            txtCardNumber.setCompoundDrawablePadding(AppUtils.pxFromDpi(this, 10));
            txtCardNumber.setTextColor(getResources().getColor(R.color.black));

        } else {
            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            txtCardNumber.setText(getString(R.string.btn_add_card));
            txtCardNumber.setTextColor(getResources().getColor(R.color.secondaryColor));

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map so drawRouteOnMap can use it; the route is drawn whether or not a
        // location permission is granted.
        this.googleMap = googleMap;
        if (this.googleMap != null) {
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.googleMap.setTrafficEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Without either location permission the route is drawn and the method returns here.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(this),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ActivityCompat
                    .checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                drawRouteOnMap();
                return;
            }
            // Even with a location permission granted, the my-location layer is kept off.
            this.googleMap.setMyLocationEnabled(false);
        }
        drawRouteOnMap();
    }
}
