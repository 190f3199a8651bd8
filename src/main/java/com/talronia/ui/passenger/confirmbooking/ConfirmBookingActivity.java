/*
 * Shows a ride's pickup and drop on a map and lets the rider pick a payment mode, apply a promo
 * code and request the ride. onCreate decodes the booking request from the intent, fills in the
 * labels with cash as the default payment, and asks the presenter for pre-booking data and a fare
 * estimate. The presenter calls back through the view methods, which store the estimate id and
 * pre-booking response that requestRideClick later checks. A finished driver search, or a card
 * change in the card screen, returns here through onActivityResult.
 */
package com.talronia.ui.passenger.confirmbooking;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.talronia.models.AddBookingRequestTourDetailsModel;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.requestmodels.FareEstimateRequestModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputText;
import com.talronia.ui.common.dialog.PaymentModeDialogFragment;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;


import java.util.Objects;

import javax.inject.Inject;

/**
 * The PreBookingResponse used here is the networkutil type, and AddBookingRequestTourDetailsModel
 * comes from com.talronia.models, not from the bidding packages.
 */
public class ConfirmBookingActivity extends TripNotificationActivity implements OnMapReadyCallback, ConfirmBookingContract.BookingView {

    @Inject
    RouteDrawer mapRouteHelper;

    @BindView(R.id.txt_cnf_booking_pick_location)
    TextView txtPickLocation;

    @BindView(R.id.txt_cnf_booking_drop_location)
    TextView txtDropLocation;

    @BindView(R.id.txt_promo_code)
    TextView txtPromoCode;

    @BindView(R.id.txt_payment_mode)
    TextView txtPaymentMode;

    @BindView(R.id.btn_request_ride)
    Button btnRequestRide;

    @BindView(R.id.txt_fare_estimate_amt)
    TextView txtFareEstimateAmount;

    @BindView(R.id.txt_apply_promo_code_label)
    TextView txtPromoCodeLabel;

    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;

    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;

    SupportMapFragment mapFragment;

    private Unbinder unbinder;
    /**
     * Starts empty, so a fare estimate can be requested before any promo code is entered.
     */
    private String promoCode = "";
    /**
     * While this is true the promo dialog opens read-only; showFare resets it to false.
     */
    private boolean promoCodeApplied;
    private Gson gson = new Gson();
    /**
     * Holds the last text passed to showError, which requestRideClick shows when no estimate id is
     * present; before any error it is null.
     */
    private String errorMessage;

    @Inject
    public ConfirmBookingContract.BookingPresenter presenter;
    BookingRequestModel bookingRequest;

    /**
     * Stays null until the presenter delivers it through openBookingConfirmation; showTourDetails
     * and requestRideClick both rely on it.
     */
    PreBookingResponse preBookingResponse;

    /**
     * A non-null value shows the digits in black with an edit icon and 10 dp padding. A null value
     * clears the icons and shows the add-card prompt in the secondary color. The view is made
     * visible in both cases.
     */
    private void showCardNumber(String lastFourDigit) {
        txtCardNumber.setVisibility(View.VISIBLE);
        if (lastFourDigit != null) {

            txtCardNumber.setText(lastFourDigit);
            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.ic_edit_card),null);
            txtCardNumber.setCompoundDrawablePadding(AppUtils.pxFromDpi(this,10));
            txtCardNumber.setTextColor(getResources().getColor(R.color.black));
        }
        else {

            txtCardNumber.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            txtCardNumber.setText(getString(R.string.btn_add_card));
            txtCardNumber.setTextColor(getResources().getColor(R.color.secondaryColor));
        }

    }

    public void setPreBookingResponse(PreBookingResponse preBookingResponse) {
        this.preBookingResponse = preBookingResponse;
    }

    private void bindBookingDetails() {

        txtPickLocation.setText(bookingRequest.getPickupLocationName());
        txtDropLocation.setText(bookingRequest.getDropLocationName());
        // Cash is written into the request as well as the label, because showPreBookingDetails and
        // requestRideClick read the payment type back from the request.
        bookingRequest.setPaymentType(getResources().getString(R.string.payment_mode_cash));
        txtPaymentMode.setText(getResources().getString(R.string.payment_mode_cash));
    }

    @Override
    public FareEstimateRequestModel getFareEstimateRequest() {

        // Copies the route coordinates and vehicle type from the booking request and adds the
        // current promo code, which is empty unless the dialog set one.
        FareEstimateRequestModel req = new FareEstimateRequestModel();
        req.setSourceLatitude(bookingRequest.getSourceLatitude());
        req.setSourceLongitude(bookingRequest.getSourceLongitude());
        req.setDestinationLatitude(bookingRequest.getDestinationLatitude());
        req.setDestinationLongitude(bookingRequest.getDestinationLongitude());
        req.setVehicleTypeId(bookingRequest.getVehicleTypeId());
        req.setPromoCode(promoCode);
        return req;
    }

    public void showMessageResId(int messageResId) {
        AppUtils.showSnackbar(btnRequestRide, getString(messageResId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showTourDetails(AddBookingRequestTourDetailsModel model) {
        SearchDriverModel searchDriverModel = new SearchDriverModel(model);
        // Both the total and the remaining time take the same expiry value, so the driver search
        // starts with its full time. preBookingResponse must already be set here. Request code 300
        // ties the result to onActivityResult.
        searchDriverModel.setTotalDriverSearchJobExpireTime(preBookingResponse.getTotalDriverSearchJobExpireTime());
        searchDriverModel.setRemainingTimeToSearchDriver(preBookingResponse.getTotalDriverSearchJobExpireTime());
        Intent searchDriverIntent = new Intent(ConfirmBookingActivity.this, DriverSearchActivity.class);
        searchDriverIntent.putExtra("SearchDriverModel", gson.toJson(searchDriverModel));
        startActivityForResult(searchDriverIntent, 300);
    }

    @Override
    public void openBookingConfirmation(PreBookingResponse preBookingResponse) {
        setPreBookingResponse(preBookingResponse);
    }


    @Override
    public void showError(String message) {
        // The text is saved so a later ride request without an estimate id can show it again.
        errorMessage = message;
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);


    }

    @Override
    public void showDiscountedFare(String fareEstimate, String estimateId) {
        txtFareEstimateAmount.setText(fareEstimate);
        // Storing the estimate id is what lets requestRideClick go past its empty-id check.
        bookingRequest.setEstimateId(estimateId);
        txtPromoCode.setText(promoCode);
    }

    @Override
    public void setPromoApplied(boolean applied) {
        promoCodeApplied = applied;
    }

    @Override
    public BookingRequestModel getBookingRequest() {
        return bookingRequest;
    }

    @Override
    public void showPreBookingDetails(PreBookingResponse preBookingResponse) {

        String cardNumber ;
        // There are three cases. A non-cash payment with card details shows the card number. Cash
        // returns at once and leaves the card view as it is. Any other case passes null, which
        // shows the add-card prompt.
        if (preBookingResponse != null && preBookingResponse.getCardDetailModel() != null && !bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))) {
            cardNumber = preBookingResponse.getCardDetailModel().getCardNumber();
        }
        else if(bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))){
            return;
        }
        else {
            cardNumber = null;
        }
        showCardNumber(cardNumber);
    }

    public void showToastMessage(String message) {
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showFare(String fareEstimate, String estimateId) {

        txtFareEstimateAmount.setText(fareEstimate);
        bookingRequest.setEstimateId(estimateId);
        // A plain fare replaces any discounted one, so the promo state is cleared and the dialog
        // becomes editable again.
        promoCode = "";
        promoCodeApplied = false;
    }


    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isConnected(this);
    }


    @OnClick({R.id.txt_card_number})
    void changeAddCardClick() {
        startActivityForResult(new Intent(this, ManageCardUpdateActivity.class), 111);
    }

    @Override
    public void showNoNetworkMessage() {
        AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 with OK and data means the card screen changed a card, so the pre-booking data
        // is reloaded to pick up the new card. Code 300 from the driver search always ends this
        // screen with RESULT_OK, whatever result it returned.
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            presenter.requestPreBooking();
        }
        else if (requestCode == 300) {
            Intent intent = new Intent();
            ConfirmBookingActivity.this.setResult(RESULT_OK,intent);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        // The result is set before super.onBackPressed finishes the activity, so the caller sees a
        // cancel.
        ConfirmBookingActivity.this.setResult(RESULT_CANCELED, intent);
        super.onBackPressed();


    }
    @Override
    public void showProgressDialog() {
        UiUtils.showLoading(this);
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_confirm_booking);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.toolbar_title_confirm_booking));
        // A missing or unparsable extra leaves bookingRequest null. In that case no labels are
        // filled and no presenter requests are made.
        bookingRequest = gson.fromJson(getIntent().getStringExtra("BOOKING_REQ_MODEL"), BookingRequestModel.class);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        if (bookingRequest != null) {
            // The ride is marked for now before any request is built from it.
            bookingRequest.setRideLater(false);
            bindBookingDetails();
            // Without a network both requests are skipped, so preBookingResponse stays null and
            // the next ride request click triggers them again.
            if(!isNetworkAvailable()){
                showNoNetworkMessage();
                return;
            }
            presenter.requestPreBooking();
            presenter.requestFareEstimate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound after super.onDestroy, so the bound fields must not be used once this
        // has run.
        unbinder.unbind();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setTrafficEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // If neither location permission is granted the method returns here, so the map,
            // markers and route below are never set up.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(this), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(false);
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // The padding is 20 percent of the screen width; for example, 1080 px gives 216.
        int height = displayMetrics.widthPixels;
        int padding = (int) (height * 0.20);

        if (googleMap != null) {


            mapRouteHelper.setMap(googleMap, padding);
            // The top padding of 100 dp keeps map content clear of the toolbar area.
            googleMap.setPadding(0, AppUtils.pxFromDpi(this, 100), 0, 0);
        }
        mapRouteHelper.showMarkers(
                new LatLng(bookingRequest.getSourceLatitude(), bookingRequest.getSourceLongitude()),
                new LatLng(bookingRequest.getDestinationLatitude(), bookingRequest.getDestinationLongitude()));
        mapRouteHelper.drawRoute(bookingRequest.getSourceLatitude(), bookingRequest.getSourceLongitude(),
                bookingRequest.getDestinationLatitude(), bookingRequest.getDestinationLongitude(), true);


    }

    @OnClick({R.id.txt_payment_mode, R.id.txt_payment_mode_label})
    protected void paymentModeClick() {

        new PaymentModeDialogFragment(this, new PaymentModeDialogFragment.ModeSelectedListener() {
            @Override
            public void onModeSelected(String paymentModeString) {
                bookingRequest.setPaymentType(paymentModeString);
                txtPaymentMode.setText(paymentModeString);
                // Choosing card passes the stored pre-booking response back to the presenter so
                // the card view can be shown again. Any other mode hides it.
                if (paymentModeString != null && getResources().getString(R.string.payment_mode_card).equals(paymentModeString)) {
                    presenter.onPreBookingResult(preBookingResponse);
                }else{
                    txtCardNumber.setVisibility(View.GONE);
                }
            }
        }, bookingRequest.getPaymentType()).show();

    }

    @OnClick(R.id.rl_promo_code_view)
    void promoCodeClick() {

        // Once a promo is applied the dialog opens read-only and shows the code.
        boolean isEditable = !promoCodeApplied;

        new DoubleActionDialogWithInputText(ConfirmBookingActivity.this, isEditable, promoCode, new DoubleActionDialogWithInputText.DoubleActionListener() {
            @Override
            public void onPositiveButtonClicked(String promoCodeText, boolean data) {

                // A true flag stores the new code and requests an estimate with it. A false flag
                // refreshes the estimate through the presenter and clears the promo label.
                if (data) {
                    promoCode = promoCodeText;
                    presenter.requestFareEstimate();
                } else {
                    presenter.refreshFareEstimate();
                    txtPromoCode.setText("");
                }


            }

            @Override
            public void onNegativeButtonClicked() {

            }
        }).show();
    }


    @OnClick(R.id.btn_request_ride)
    void requestRideClick() {

        boolean isConnected = NetworkChecker.getInstance().isConnected(this);

        // Checks run in order: network, then pre-booking data (fetched again if missing), then the
        // booking request, then the estimate id, and finally the payment. For example, with no
        // estimate id the last error text is shown instead of booking.
        if (!isConnected) {
            AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
        } else if (preBookingResponse == null) {
            presenter.requestPreBooking();
            presenter.requestFareEstimate();
        } else if (bookingRequest == null) {
            // nothing to book without a booking request
        } else {

            if(TextUtils.isEmpty(bookingRequest.getEstimateId())){
                showToastMessage(errorMessage);
            }
           else {

                boolean isCashSelected = bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash));
                // This only checks that a card details object exists; the number check on the next
                // line decides whether the card can be used.
                boolean isCardSelected = preBookingResponse.getCardDetailModel() != null;
                boolean isCardAvailable = !TextUtils.isEmpty(preBookingResponse.getCardDetailModel() != null ? preBookingResponse.getCardDetailModel().getCardNumber() : "");

                // Cash books at once, while card needs both a details object and a non-empty
                // number, and otherwise the rider is asked to add a card.
                if (isCashSelected) {
                    presenter.bookRide();
                } else if (isCardSelected && isCardAvailable) {
                    presenter.bookRide();
                } else {
                    showMessageResId(R.string.message_add_card);
                }

            }


        }
    }
}
