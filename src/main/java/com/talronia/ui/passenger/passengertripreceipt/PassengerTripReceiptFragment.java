/*
 * Shows one finished trip's receipt and lets the passenger rate it and email it. On attach it
 * registers with the injected presenter and requires the host activity to be a MapScreenView; when
 * its view is created it reads the tour id from the arguments under TourId and asks the presenter
 * to load the invoice. The presenter answers through the contract methods: showInvoice fills every
 * receipt view from one ReceiptDetailsResponse and then chooses between the rating form and the
 * rated state, while the loading, error, message and email methods show dialogs or snackbars. User
 * actions go the other way: the submit button, the fare label and the host's email button each
 * call the presenter. Teardown detaches the presenter with the view, unbinds views on destroy, and
 * on detach hides the host's email button.
 */
package com.talronia.ui.passenger.passengertripreceipt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import dagger.android.support.DaggerFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.UiUtils;
import com.talronia.helpers.VehicleIcons;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputTextEmail;
import com.talronia.ui.common.dialog.MiCabDialog;

import java.util.Objects;

import javax.inject.Inject;

public class PassengerTripReceiptFragment extends DaggerFragment implements PassengerTripReceiptContract.PassengerTripReceiptView {

    /**
     * Host activity as its MapScreenView; it is set in onAttach and cleared in onDetach, so it is
     * null outside that window.
     */
    MapScreenView host;
    @Inject
    public PassengerTripReceiptContract.PassengerTripReceiptPresenter presenter;
    @BindView(R.id.txt_date_time)
    TextView txtDateTime;
    @BindView(R.id.txt_trip_id)
    TextView txtTripId;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_profile)
    RoundedImageViewWithBorder imgProfile;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_car)
    RoundedImageViewWithBorder imgCar;
    @BindView(R.id.txt_car_name)
    TextView txtCarName;
    @BindView(R.id.txt_pick_up_time)
    TextView txtPickUpTime;
    @BindView(R.id.txt_pick_up_address)
    TextView txtPickUpAddress;
    @BindView(R.id.txt_drop_time)
    TextView txtDropTime;
    @BindView(R.id.txt_drop_address)
    TextView txtDropAddress;
    @BindView(R.id.txt_fare_value)
    TextView txtFareValue;
    @BindView(R.id.txt_taxes_value)
    TextView txtTaxesValue;
    @BindView(R.id.txt_total_bill_value)
    TextView txtTotalBillValue;
    @BindView(R.id.txt_paid_by_value)
    TextView txtPaidByValue;
    @BindView(R.id.txt_total_miles)
    TextView txtTotalMiles;
    @BindView(R.id.txt_total_time)
    TextView txtTotalTime;
    @BindView(R.id.txt_rate_label)
    TextView txtRateLabel;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.img_map_trip_path)
    ImageView imgMapTripPath;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.txt_comment_value)
    TextView txtCommentValue;
    @BindView(R.id.divider_edt_comment)
    View dividerEdtComment;
    @BindView(R.id.btn_submit_ratings)
    Button btnSubmitRatings;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.txt_no_route)
    TextView txtNoRouteFound;
    @BindView(R.id.txt_total_miles_value)
    TextView txtTotalMilesValue;
    @BindView(R.id.txt_total_time_value)
    TextView txtTotalTimeValue;
    @BindView(R.id.progressbar_map_trip_path)
    ProgressBar progressBarMapTripPath;
    private Unbinder unbinder;
    /**
     * Tour id from the arguments; it stays null when no arguments were passed, and is then handed
     * on as null to the presenter calls.
     */
    private String tourId;

    /**
     * Shows only the time of day for the start timestamp; setDateTime shows the full date
     * separately.
     */
    private void setPickUpTime(long tourStartDateTime) {
        txtPickUpTime.setText(AppUtils.formatTimeOfDay(tourStartDateTime));
    }

    private void setCarDetails(String vehicleType, String iconName) {
        // Null or empty strings become empty text; an empty icon name is still passed to
        // VehicleIcons, which supplies the drawable resource id.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "";
        }
        if (TextUtils.isEmpty(iconName)) {
            iconName = "";
        }
        // A fixed grey border, parsed from the hex string on every call.
        int borderColor = Color.parseColor("#a6a6a6");
        imgCar.setBorderColor(borderColor);
        imgCar.setImageResource(VehicleIcons.getVehicleTypeIcon(iconName));
        txtCarName.setText(vehicleType);
    }

    private void setDropTime(long dropDatetime) {
        txtDropTime.setText(AppUtils.formatTimeOfDay(dropDatetime));
    }

    private void setDateTime(long tourDateTime) {
        txtDateTime.setText(AppUtils.formatFullDate(tourDateTime));
    }

    private void setPickUpAddress(String pickUpAddress) {
        if (TextUtils.isEmpty(pickUpAddress)) {
            pickUpAddress = "";
        }
        txtPickUpAddress.setText(String.valueOf(pickUpAddress));
    }

    private void setDropAddress(String dropAddress) {
        if (TextUtils.isEmpty(dropAddress)) {
            dropAddress = "";
        }
        txtDropAddress.setText(String.valueOf(dropAddress));
    }

    private void setTripId(String tripId) {
        if (TextUtils.isEmpty(tripId)) {
            tripId = "";
        }
        // Joins the localized label and the id with one space; with an empty id the text is the
        // label followed by a trailing space.
        txtTripId.setText(String.valueOf(getString(R.string.fare_summary_trip_id) + " "
                + tripId));
    }

    private void setDriverName(String driverName) {
        if (TextUtils.isEmpty(driverName)) {
            driverName = "";
        }
        // Trims surrounding whitespace so padding in the response value is not shown.
        txtName.setText(String.valueOf(driverName).trim());
    }

    /**
     * Builds the full URL by prefixing the relative path with the file_base_url string resource,
     * and shows the spinner until the loader reports either outcome.
     */
    private void loadProfileImage(String profileImage) {
        // With no image path nothing is loaded, and the spinner keeps whatever visibility the
        // layout gave it.
        if (TextUtils.isEmpty(profileImage)) {
            return;
        }
        // getString needs an attached fragment, so the load is skipped when detached.
        if (getContext() == null) {
            return;
        }
        String profileImageUrl = getString(R.string.file_base_url)
                + profileImage;
        progressBar.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(getContext(),
                imgProfile,
                profileImageUrl,
                R.drawable.img_signup_default_profile,
                new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target target,
                                                boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets the image request continue with its default
                        // handling of the target; the listener only hides the spinner.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource,
                                                   Object model,
                                                   Target target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                });
    }

    private void setFareValue(String fareValue) {
        txtFareValue.setText(fareValue);
    }

    /**
     * Switches the comment area to read-only mode: the editor and its divider become INVISIBLE
     * rather than GONE, so the layout keeps their space, and the comment text view is shown in
     * their place.
     */
    private void showCommentText() {
        AppUtils.setViewVisibility(edtComment, View.INVISIBLE);
        AppUtils.setViewVisibility(dividerEdtComment, View.INVISIBLE);
        AppUtils.showView(txtCommentValue);
    }

    private void setTaxesValue(String taxesValue) {
        txtTaxesValue.setText(taxesValue);
    }

    /**
     * Switches the comment area to editing mode, the reverse of showCommentText, and also shows
     * the submit button.
     */
    private void showCommentEditor() {
        AppUtils.showView(edtComment);
        AppUtils.showView(dividerEdtComment);
        AppUtils.showView(btnSubmitRatings);
        AppUtils.setViewVisibility(txtCommentValue, View.INVISIBLE);
    }

    private void setTotalBillValue(String totalBillValue) {
        txtTotalBillValue.setText(totalBillValue);
    }

    private void setPaidByValue(String paidBy) {
        if (TextUtils.isEmpty(paidBy)) {
            paidBy = "";
        }
        txtPaidByValue.setText(paidBy);
    }

    private void setTotalMilesValue(String totalMiles) {
        txtTotalMilesValue.setText("" + totalMiles);
    }

    private void setTotalTimeValue(String totalTime) {
        txtTotalTimeValue.setText("" + totalTime);
    }

    /**
     * Uses the same URL scheme as the profile image. An empty path shows the no-route text instead
     * of loading anything, and the map spinner ends up hidden in every outcome.
     */
    private void loadTripMap(String staticImage) {
        // Returns before touching any view when detached, since getString would throw.
        if (getContext() == null) {
            return;
        }
        if (TextUtils.isEmpty(staticImage)) {
            txtNoRouteFound.setVisibility(View.VISIBLE);
            progressBarMapTripPath.setVisibility(View.GONE);
            return;
        }
        txtNoRouteFound.setVisibility(View.GONE);
        progressBarMapTripPath.setVisibility(View.VISIBLE);
        String imageUrl = getString(R.string.file_base_url) +
                staticImage;
        ImageLoader.getInstance().
                load(getContext(),
                        imgMapTripPath,
                        imageUrl,
                        R.drawable.default_map_placeholder,
                        new RequestListener() {
                            @Override
                            public boolean onLoadFailed(GlideException e,
                                                        Object model,
                                                        Target target,
                                                        boolean isFirstResource) {
                                progressBarMapTripPath.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource,
                                                           Object model,
                                                           Target target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                progressBarMapTripPath.setVisibility(View.GONE);
                                return false;
                            }
                        });
    }


    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showRatingSubmitted(double rating, String comment) {
        // Closes the soft keyboard, which may still be open from the comment editor.
        UiUtils.hideKeyboard(getActivity());
        // A rating below half a star means the ride has not been rated yet
        if (rating < 0.5) {
            showRateForm();
            showCommentEditor();
        } else {
            showRatedState();
            ratingBar.setRating((float) rating);
            if (TextUtils.isEmpty(comment)) {
                showNoComments();
            } else {
                showCommentText();
                txtCommentValue.setText(comment);
            }
        }
    }

    @Override
    public void showValidationError(int validationError) {
        // validationError is a string resource id, resolved to text here.
        AppUtils.showSnackbar(coordinatorLayout, getString(validationError), Snackbar.LENGTH_LONG);
    }

    @Override
    public void showFareBreakdown(ReceiptDetailsResponse receiptDetails) {
        DialogManager.showFareBreakdown(getContext(), receiptDetails);
    }

    @Override
    public void showError(String message) {
        // Shows an alert whose action finishes the activity through AfterAlertListener, so any
        // reported error closes the receipt screen once acknowledged.
        new MiCabDialog(getActivity(), getString(R.string.alert_title), message,
                getString(R.string.ok), new AfterAlertListener()).show();
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showInvoice(ReceiptDetailsResponse receiptDetails) {
        setDateTime(receiptDetails.getTourDateTime());
        setTripId(receiptDetails.getTripId());
        setDriverName(receiptDetails.getdFirstName());
        loadProfileImage(receiptDetails.getdProfileImage());
        setCarDetails(receiptDetails.getVehicleType(), receiptDetails.getVehicleTypeIconName());
        setPickUpTime(receiptDetails.getTourStartDatetime());
        setPickUpAddress(receiptDetails.getPickupLocationName());
        setDropTime(receiptDetails.getTourEndDatetime());
        setDropAddress(receiptDetails.getDropLocationName());
        setFareValue(receiptDetails.getSubTotalString());
        setTaxesValue(receiptDetails.getTaxAmountString());
        setTotalBillValue(receiptDetails.getGrandTotalString());
        setPaidByValue(receiptDetails.getPaymentType());
        setTotalMilesValue(receiptDetails.getDistanceString());
        setTotalTimeValue(receiptDetails.getTimeString());
        loadTripMap(receiptDetails.getStaticMapImage());
        showRatingSubmitted(receiptDetails.getPassengerRating(), receiptDetails.getPassengerComment());
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    @Override
    public void showEmailDialog() {
        // The dialog needs an activity, so the request is dropped when the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        DialogManager.showEmailInputDialog(getActivity(), emailListener, false);
    }

    @Override
    public void showEmailError(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void dismissEmailDialog() {
        DialogManager.dismissAllDialogs(getActivity());
    }

    @Override
    public double getRating() {
        return ratingBar.getRating();
    }

    /**
     * Callback for the email dialog: cancel does nothing, and confirm trims the address and sends
     * it to the presenter with the current tour id.
     */
    private DoubleActionDialogWithInputTextEmail.EmailInputListener emailListener =
            new DoubleActionDialogWithInputTextEmail.EmailInputListener() {
                @Override
                public void onCancelled() {
                    //Intentionally left blank
                }

                @Override
                public void onConfirmed(String emailId) {
                    presenter.sendReceiptEmail(emailId.trim(), tourId);
                }
            };

    @Override
    public String getComment() {
        // Returns the current editor text trimmed, so an untouched editor yields an empty string.
        return edtComment.getText().toString().trim();
    }

    /**
     * Used when a rating exists but the comment is empty; it reuses the read-only comment view
     * with placeholder text and a dedicated text color.
     */
    public void showNoComments() {
        showCommentText();
        txtCommentValue.setText(getString(R.string.message_no_comments_available));
        txtCommentValue.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_receipt_no_comments));
    }

    /**
     * Turns the bar into a display-only indicator and hides the submit button while keeping its
     * space.
     */
    public void showRatedState() {
        ratingBar.setIsIndicator(true);
        txtRateLabel.setText(getString(R.string.trip_receipt_you_rated_your_ride));
        AppUtils.setViewVisibility(btnSubmitRatings, View.INVISIBLE);
    }

    /**
     * Lets the bar take touch input again and shows the submit button.
     */
    public void showRateForm() {
        ratingBar.setIsIndicator(false);
        txtRateLabel.setText(getString(R.string.trip_receipt_rate_your_ride));
        AppUtils.showView(btnSubmitRatings);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);
        // The host must implement MapScreenView because the fragment sets the toolbar title and
        // the email button through it; any other activity makes attach throw.
        if (!(context instanceof MapScreenView)) {
            throw new IllegalStateException(getActivity()
                    .getString(R.string.homefragment_screen_not_implemented_message));
        }

        host = (MapScreenView) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passenger_trip_receipt,
                container,
                false);
        // Views are bound before loadInvoice so that results delivered to showInvoice find the
        // fields already set.
        unbinder = ButterKnife.bind(this, view);
        // Arguments come from the activity's intent extras; without them tourId stays null.
        if (getArguments() != null) {
            tourId = this.getArguments().getString("TourId");
        }
        presenter.loadInvoice(tourId);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's link to this view, which was made in onAttach.
        presenter.detach();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // On this host, pauseMap hides the email button, so the button does not stay visible once
        // the receipt is gone.
        host.pauseMap();
        host = null;
    }

    @OnClick(R.id.txt_fare_label)
    void onFareInfoClicked() {
        presenter.onFareInfoClicked();
    }

    @OnClick(R.id.btn_submit_ratings)
    void onOkClicked() {
        // Sends the bar value and the trimmed comment read straight from the views; getRating and
        // getComment give the same values for reads on the presenter's side.
        presenter.submitRating(tourId, ratingBar.getRating(),
                edtComment.getText().toString().trim());
    }

    @Override
    public void onResume() {
        super.onResume();
        // host is null after onDetach; requireNonNull turns a missing activity into an immediate
        // exception.
        if (host != null) {
            host.showMessage(Objects.requireNonNull(getActivity())
                    .getResources()
                    .getString(R.string.toolbar_title_trip_receipt));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering the listener also makes the host show its email button; a click calls
        // onEmailClicked, after which the presenter can open the dialog through showEmailDialog.
        host.setClickListener(new MapScreenView.ClickListener() {
            @Override
            public void onClicked() {
                presenter.onEmailClicked();
            }
        });
    }

    /**
     * Closes the hosting activity after the error alert is confirmed, unless the fragment has
     * already been detached.
     */
    private class AfterAlertListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }

}
