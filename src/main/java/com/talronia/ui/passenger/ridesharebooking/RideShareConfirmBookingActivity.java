/*
 * Confirms a ride-share booking. It copies pickup, drop, vehicle and tenant data from the incoming
 * BookingRequestModel into a RideShareBookingRequestModel, draws the route on a Google map, and
 * lets the rider choose payment mode, promo code and seat count before requesting the ride. It is
 * the view side of RideShareContract: onCreate asks the presenter for pre-booking data and a fare
 * estimate, and methods such as showFare, showDiscountedFare, showPreBookingDetails and
 * updatePaymentOptions write results into bookingRequest and the screen. bookingRequest,
 * promoCode, promoApplied, seatCount and preBookingResponse are the shared state read when
 * building estimate requests and when the ride button is pressed. When a booking's driver search
 * returns, this screen closes with RESULT_OK.
 */
package com.talronia.ui.passenger.ridesharebooking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import com.talronia.models.AddBookingRequestTourDetailsModel;
import com.talronia.models.RideShareSeatsModel;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.networkutil.model.responsemodels.PreBookingResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.RouteDrawer;
import com.talronia.ui.common.TripNotificationActivity;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputText;
import com.talronia.ui.common.dialog.PaymentModeDialogFragment;
import com.talronia.ui.common.dialog.RideShareSelectSeatsDialog;
import com.talronia.ui.passenger.bidding.booking.model.requstmodel.SearchDriverModel;
import com.talronia.ui.passenger.managecard.update.ManageCardUpdateActivity;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareBookingRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideShareFareEstimateRequestModel;
import com.talronia.ui.passenger.ridesharebooking.models.RideshareEstimateDtoList;
import com.talronia.ui.passenger.searchdriver.DriverSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RideShareConfirmBookingActivity extends TripNotificationActivity
        implements OnMapReadyCallback, RideShareContract.RideShareView {
    @Inject
    public RideShareContract.RideSharePresenter presenter;
    @Inject
    RouteDrawer mapHelper;
    @BindView(R.id.txt_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.txt_card_number)
    TextView txtCardNumber;
    @BindView(R.id.txt_payment_mode)
    TextView txtPaymentMode;
    SupportMapFragment mapFragment;
    @BindView(R.id.txt_promo_code)
    TextView txtPromoCode;
    @BindView(R.id.txt_fare_estimate_amt)
    TextView txtFareEstimateAmount;
    @BindView(R.id.txt_apply_promo_code_label)
    TextView txtPromoCodeLabel;
    @BindView(R.id.btn_request_ride)
    Button btnRequestRide;
    @BindView(R.id.txt_cnf_booking_pick_location)
    TextView txtPickLocation;
    @BindView(R.id.txt_cnf_booking_drop_location)
    TextView txtDropLocation;
    @BindView(R.id.txt_select_seats_value)
    TextView txtSelectSeats;
    /**
     * Serializes the SearchDriverModel handed to DriverSearchActivity as a JSON string extra.
     */
    Gson gson = new Gson();
    private Unbinder unbinder;
    /**
     * Set by setPromoCodeApplied and cleared by showFare. It decides whether the promo dialog
     * opens to apply or to remove, and which fare the seat picker shows.
     */
    private boolean promoApplied;
    /**
     * Sent with every estimate request; stays empty until the rider applies a code, and showFare
     * clears it again.
     */
    private String promoCode = "";
    private GoogleMap googleMap;
    /**
     * Seats requested; starts at 1, resetToDefaults puts it back to 1, and the fare callbacks and
     * seat picker update it.
     */
    private int seatCount = 1;
    /**
     * Last text given to showMessage(String); shown again when the ride button is pressed before
     * any estimate id has arrived.
     */
    private String errorMessage;
    /**
     * Null until showPreBookingDetails runs; requestRideClick retries loading while it is still
     * null.
     */
    PreBookingResponse preBookingResponse;
    RideShareBookingRequestModel bookingRequest;

    /**
     * Builds a fresh request holding only location, vehicle and tenant fields. Payment type,
     * estimate id and passenger count are filled in later by resetToDefaults and the fare
     * callbacks. requestModel must not be null.
     */
    private void initBookingRequest(BookingRequestModel requestModel) {
        bookingRequest = new RideShareBookingRequestModel();
        bookingRequest.setDestinationLatitude(requestModel.getDestinationLatitude());
        bookingRequest.setDestinationLongitude(requestModel.getDestinationLongitude());
        bookingRequest.setDropLocationName(requestModel.getDropLocationName());
        bookingRequest.setPickupLocationName(requestModel.getPickupLocationName());
        bookingRequest.setSourceLatitude(requestModel.getSourceLatitude());
        bookingRequest.setSourceLongitude(requestModel.getSourceLongitude());
        bookingRequest.setVehicleTypeId(requestModel.getVehicleTypeId());
        bookingRequest.setTenantId(requestModel.getTenantId());
    }

    /**
     * Makes cash the default payment mode, both in the request and on screen, with one seat, so
     * the first estimate is asked for seatCount 1.
     */
    private void resetToDefaults() {
        txtPickLocation.setText(bookingRequest.getPickupLocationName());
        txtDropLocation.setText(bookingRequest.getDropLocationName());
        bookingRequest.setPaymentType(getResources().getString(R.string.payment_mode_cash));
        txtPaymentMode.setText(getResources().getString(R.string.payment_mode_cash));
        txtSelectSeats.setText("1");
        seatCount = 1;
    }

    /**
     * A null number keeps the field visible but shows an add-card prompt in the secondary colour
     * with no icon; otherwise it shows the number in black with an edit icon padded by 10 dp.
     */
    private void updateCardNumber(String cardNumber) {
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

    /**
     * Does nothing until onMapReady has stored the map; after that it places markers at both ends
     * of bookingRequest and draws the route between them.
     */
    private void updateMapBounds() {
        Resources r = this.getResources();
        int screenWidth = r.getDisplayMetrics().widthPixels;
        if (googleMap != null) {
            // Passes 20% of the screen width, truncated to an int; a 1081 px wide screen gives
            // 216.2, passed as 216.
            mapHelper.setMap(googleMap, (int) (screenWidth * 0.2));
            // Reserves 100 dp at the top, which Google Maps then leaves out when placing its
            // controls and fitting the camera.
            googleMap.setPadding(0,
                    AppUtils.pxFromDpi(this, 100),
                    0, 0);
            mapHelper.showMarkers(new LatLng(bookingRequest.getSourceLatitude(),
                    bookingRequest.getSourceLongitude()), new LatLng(bookingRequest.getDestinationLatitude(),
                    bookingRequest.getDestinationLongitude()));
            mapHelper.drawRoute(bookingRequest.getSourceLatitude(), bookingRequest.getSourceLongitude(),
                    bookingRequest.getDestinationLatitude(), bookingRequest.getDestinationLongitude(),
                    true);
        }
    }

    @Override
    public RideShareBookingRequestModel getBookingRequest() {
        return this.bookingRequest;
    }

    /**
     * Snackbars here are anchored to the request button; unlike showMessage(String), this overload
     * does not update errorMessage.
     */
    public void showMessage(int messageResId) {
        AppUtils.showSnackbar(btnRequestRide, getString(messageResId), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showTourDetails(AddBookingRequestTourDetailsModel tourDetailsModel) {
        SearchDriverModel driverModel = new SearchDriverModel(tourDetailsModel);
        // Both the total and the remaining search time come from the total expire time, so driver
        // search starts with its full window. preBookingResponse must already be loaded.
        driverModel.setTotalDriverSearchJobExpireTime(preBookingResponse.getTotalDriverSearchJobExpireTime());
        driverModel.setRemainingTimeToSearchDriver(preBookingResponse.getTotalDriverSearchJobExpireTime());
        String objectString = gson.toJson(driverModel);
        Intent driverIntent = new Intent(RideShareConfirmBookingActivity.this, DriverSearchActivity.class);
        driverIntent.putExtra("SearchDriverModel", objectString);
        driverIntent.putExtra("RIDE_TYPE", "RIDE_SHARE");
        // Request code 300 makes onActivityResult finish this screen when the driver search
        // returns.
        startActivityForResult(driverIntent, 300);
    }

    @Override
    public void showPreBookingDetails(PreBookingResponse preBookingResponse) {
        this.setPreBookingResponse(preBookingResponse);
    }

    @Override
    public void showMessage(String message) {
        errorMessage = message;
        AppUtils.showSnackbar(btnRequestRide, message, Snackbar.LENGTH_LONG);
    }

    /**
     * Keeps the current promoCode on screen and leaves promoApplied to setPromoCodeApplied,
     * whereas showFare clears both.
     */
    @Override
    public void showDiscountedFare(String amount, String estimateId, int seatCount) {
        txtFareEstimateAmount.setText(amount);
        bookingRequest.setEstimateId(estimateId);
        txtPromoCode.setText(promoCode);
        this.seatCount = seatCount;
        bookingRequest.setTotalNumOfPassenger(seatCount);
    }

    @Override
    public void setPromoCodeApplied(boolean promoApplied) {
        this.promoApplied = promoApplied;
    }

    @Override
    public void updatePaymentOptions(PreBookingResponse preBookingResponse) {
        String cardNumber = null;

        // In cash mode this returns without touching the card field. In any other mode it shows
        // the card number when pre-booking carries card details; otherwise updateCardNumber(null)
        // shows the add-card prompt.
        if (preBookingResponse != null && preBookingResponse.getCardDetailModel() != null
                && !bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))) {
            cardNumber = preBookingResponse.getCardDetailModel().getCardNumber();
        } else if (bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash))) {
            return;
        }
        updateCardNumber(cardNumber);
    }

    public void showMessageText(String messageStringText) {
        AppUtils.showSnackbar(btnRequestRide, messageStringText, Snackbar.LENGTH_LONG);
    }

    /**
     * Handles an undiscounted estimate. It clears promoCode and promoApplied so the next estimate
     * request goes without a code, and it records the estimate id and seat count in
     * bookingRequest.
     */
    @Override
    public void showFare(String fare, String estimateId, int seatCount) {
        txtFareEstimateAmount.setText(fare);
        bookingRequest.setEstimateId(estimateId);
        promoCode = "";
        promoApplied = false;
        this.seatCount = seatCount;
        bookingRequest.setTotalNumOfPassenger(seatCount);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkChecker.getInstance().isNetworkAvailable(this);
    }

    /**
     * Combines the current bookingRequest locations and vehicle, the current promoCode (empty when
     * none) and the given service type id, with the ride-share flag set to true in every case.
     */
    @Override
    public RideShareFareEstimateRequestModel buildFareEstimateRequest(String typeid) {
        RideShareFareEstimateRequestModel fareEstimateRequestModel = new RideShareFareEstimateRequestModel();
        fareEstimateRequestModel.setRideShareService(true);
        fareEstimateRequestModel.setSourceLatitude(bookingRequest.getSourceLatitude());
        fareEstimateRequestModel.setSourceLongitude(bookingRequest.getSourceLongitude());
        fareEstimateRequestModel.setDestinationLatitude(bookingRequest.getDestinationLatitude());
        fareEstimateRequestModel.setDestinationLongitude(bookingRequest.getDestinationLongitude());
        fareEstimateRequestModel.setVehicleTypeId(bookingRequest.getVehicleTypeId());
        fareEstimateRequestModel.setPromoCode(promoCode);
        fareEstimateRequestModel.setServiceTypeId(typeid);
        return fareEstimateRequestModel;
    }

    @Override
    public void showNoInternet() {
        AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
    }

    public void setPreBookingResponse(PreBookingResponse preBookingResponse) {
        this.preBookingResponse = preBookingResponse;
    }

    @OnClick(R.id.txt_card_number)
    void changeAddCardClick() {
        // Request code 111 is matched in onActivityResult to reload pre-booking after the card
        // screen closes.
        startActivityForResult(new Intent(this, ManageCardUpdateActivity.class), 111);
    }

    @Override
    public void hideProgressDialog() {
        UiUtils.dismissProgress();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The card screen triggers a reload only on RESULT_OK with data. The driver search screen
        // (300) makes this screen report RESULT_OK and finish, whatever result it returned.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.loadPreBooking();
        } else if (requestCode == 300) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation to the caller before the normal back handling closes the activity.
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_share_fragment_confirm_booking);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.toolbar_title_confirm_booking));
        // The caller must pass a BookingRequestModel under this key, because initBookingRequest
        // reads its fields directly.
        BookingRequestModel requestModel = this.getIntent().getParcelableExtra("BOOKING_REQ_MODEL");
        initBookingRequest(requestModel);
        bookingRequest.setRideLater(false);
        // Marks the ride as immediate and takes the service type from the presenter before any
        // estimate is requested.
        bookingRequest.setServiceTypeId(presenter.getServiceTypeId());
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously; onMapReady draws the route once it exists.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // When offline at start, the defaults are still shown but neither request is sent; a later
        // ride-button press retries both because preBookingResponse is still null.
        if (bookingRequest != null) {
            resetToDefaults();

            if (!isNetworkAvailable()) {
                showNoInternet();
                return;
            }
            presenter.loadPreBooking();
            presenter.fetchFareEstimate(seatCount);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored so updateMapBounds can use it; both permission branches below end by drawing the
        // route.
        googleMap = map;
        if (googleMap != null) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setTrafficEnabled(false);


            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // Without either fine or coarse location permission this draws the route and then
            // returns early, so the my-location layer is not touched.
            if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(this),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                updateMapBounds();
                return;
            }

            // With a location permission granted, the my-location layer is switched off before the
            // route is drawn.
            googleMap.setMyLocationEnabled(false);
        }
        updateMapBounds();

    }

    @OnClick({R.id.txt_payment_mode, R.id.txt_payment_mode_label})
    protected void paymentModeClick() {
        // The dialog receives the current payment type. Picking the card mode asks the presenter
        // to show the stored pre-booking again so the card field refreshes; any other mode hides
        // the card field.
        PaymentModeDialogFragment paymentModeDialogFragment = new PaymentModeDialogFragment(this, new PaymentModeDialogFragment.ModeSelectedListener() {
            @Override
            public void onModeSelected(String modeString) {
                bookingRequest.setPaymentType(modeString);
                txtPaymentMode.setText(modeString);
                if (modeString != null && getResources().getString(R.string.payment_mode_card).equals(modeString)) {
                    presenter.displayPreBooking(preBookingResponse);
                } else {
                    txtCardNumber.setVisibility(View.GONE);
                }
            }
        }, bookingRequest.getPaymentType());
        paymentModeDialogFragment.show();
    }


    @OnClick({R.id.txt_apply_promo_code_label, R.id.txt_promo_code})
    void promoCodeClick() {
        // The dialog opens in apply mode when no promo is applied, and in remove mode otherwise.
        boolean isApply = promoApplied ? false : true;
        DoubleActionDialogWithInputText doubleActionDialog = new DoubleActionDialogWithInputText(this, isApply, promoCode, new DoubleActionDialogWithInputText.DoubleActionListener() {
            @Override
            public void onNegativeButtonClicked() {

            }

            @Override
            public void onPositiveButtonClicked(String data, boolean isApply) {
                // Apply stores the typed code for the next request. Remove asks the presenter to
                // select the estimate for the current seat count and clears the code shown on
                // screen. Either way a fresh estimate is then fetched using whatever promoCode now
                // holds.
                if (isApply) {
                    promoCode = data;

                } else {
                    presenter.selectEstimate(seatCount);
                    txtPromoCode.setText("");
                }
                presenter.fetchFareEstimate(seatCount);
            }
        });
        doubleActionDialog.show();
    }

    @OnClick(R.id.btn_request_ride)
    void requestRideClick() {
        if (!NetworkChecker.getInstance().isNetworkAvailable(this)) {
            AppUtils.showSnackbar(btnRequestRide, getString(R.string.message_please_check_internet_connection), Snackbar.LENGTH_LONG);
            return;
        }
        // Without pre-booking data the screen retries both startup requests instead of booking.
        if (preBookingResponse == null) {
            presenter.loadPreBooking();
            presenter.fetchFareEstimate(seatCount);
            return;
        }

        if (bookingRequest == null)
            return;
        // An empty estimate id means no estimate has arrived, so the last error message received
        // is shown again.
        if (TextUtils.isEmpty(bookingRequest.getEstimateId())) {
            showMessageText(errorMessage);
            return;
        }
        // Cash books directly. Card mode books only when pre-booking has card details with a
        // non-empty number; for example, card details whose number is "" lead to the add-card
        // message.
        boolean isCash = bookingRequest.getPaymentType().equalsIgnoreCase(getResources().getString(R.string.payment_mode_cash));
        boolean showCard = preBookingResponse.getCardDetailModel() != null;
        String cardNumberString = preBookingResponse.getCardDetailModel() != null ? preBookingResponse.getCardDetailModel().getCardNumber() : "";
        boolean showCardHolderName = TextUtils.isEmpty(cardNumberString) ? false : true;
        if (isCash) {
            presenter.confirmBooking();
        } else if (showCard && showCardHolderName) {
            presenter.confirmBooking();
        } else {
            showMessage(R.string.message_add_card);
        }
    }

    @OnClick({R.id.txt_select_seats_value, R.id.txt_select_seats_label})
    protected void selectSeatsclick() {
        // Builds one seat option per estimate from the presenter; with no presenter or no
        // estimates, no dialog is shown.
        List<RideShareSeatsModel> seatsModelList = new ArrayList<>();
        if (presenter == null)
            return;
        List<RideshareEstimateDtoList> list = presenter.getFareEstimates();
        if (list == null || list.isEmpty())
            return;
        for (int i = 0; i < list.size(); i++) {
            RideShareSeatsModel model = new RideShareSeatsModel();
            // promoApplied decides whether each option lists the discounted or the undiscounted
            // fare.
            model.setFare(!promoApplied ? list.get(i).getEstimateFareWithoutDiscountString() : list.get(i).getEstimateFareWithDiscountString());
            model.setSeatnumber(list.get(i).getSeatNumber() + "");
            seatsModelList.add(model);
        }
        RideShareSelectSeatsDialog seatsDialog = new RideShareSelectSeatsDialog(promoApplied, bookingRequest.getTotalNumOfPassenger(), this, seatsModelList, new RideShareSelectSeatsDialog.SeatSelectedListener() {
            @Override
            public void onSeatSelected(int data) {
                // A value of 0 leaves the label and seatCount unchanged, but it is still written
                // into the request.
                if (data != 0) {
                    txtSelectSeats.setText(data + "");
                    seatCount = data;
                }
                bookingRequest.setTotalNumOfPassenger(data);

                // The fare is looked up by position, so the estimates are expected in seat order
                // starting at one; choosing 2 seats reads index 1.
                txtFareEstimateAmount.setText(promoApplied ? presenter.getFareEstimates().get(data - 1).getEstimateFareWithDiscountString()
                        : presenter.getFareEstimates().get(data - 1).getEstimateFareWithoutDiscountString());
            }
        });
        seatsDialog.show();
    }

    @Override
    public void showProgressDialog() {
        UiUtils.showLoading((Context) this);
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        onBackPressed();
    }
}
