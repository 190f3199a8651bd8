/*
 * Shows a finished trip's receipt to the driver and lets the driver rate the passenger. The host
 * sets the trip id, onCreate attaches this view to the injected presenter, and onCreateView binds
 * the views and asks the presenter to load the receipt. The presenter answers through
 * showReceiptDetails, which fills each section and ends in showRating; that switches between an
 * editable rate state and a read-only rated state. The submit button passes rating, trip id and
 * comment to the presenter once validateRating accepts them. The host must implement
 * OnTitleChangeListener, which is sent the toolbar title on each resume.
 */
package com.talronia.ui.driver.drivertripreceipt;

import android.content.Context;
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
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;

import java.util.Objects;

import javax.inject.Inject;

public class DriverTripReceiptFragment extends dagger.android.support.DaggerFragment implements ReceiptContract.ReceiptView {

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
    @BindView(R.id.txt_my_income_value)
    TextView txtMyIncomeValue;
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
    @BindView(R.id.progressBar_trip_path)
    ProgressBar progressBarTripPath;


    /**
     * Set by the Dagger base class during onAttach, so it is in place before onCreate calls
     * attachView.
     */
    @Inject
    public ReceiptContract.ReceiptPresenter presenter;
    /**
     * The host activity, held from onAttach until onDetach and null outside that window, which
     * onResume checks.
     */
    private OnTitleChangeListener titleListener;
    private Unbinder unbinder;
    /**
     * Set by the host through setTripId before the view is created and not saved in instance
     * state. It is used both to load the receipt and to submit the rating.
     */
    private String tripId;


    /**
     * Pick-up and drop times go through the same AppUtils.formatTimeOfDay call; only the target
     * view differs.
     */
    private void showPickUpTime(long timeMMSS) {
        String time = AppUtils.formatTimeOfDay(timeMMSS);
        txtPickUpTime.setText(time);
    }

    private void showDropTime(long timeMMSS) {
        String time = AppUtils.formatTimeOfDay(timeMMSS);
        txtDropTime.setText(time);
    }

    private void showDateTime(long dateTime) {
        String date = AppUtils.formatFullDate(dateTime);
        txtDateTime.setText(date);
    }

    private void showPickUpAddress(String address) {
        // TextUtils.isEmpty also matches null. Without this swap, String.valueOf would show a null
        // address as the text "null".
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        txtPickUpAddress.setText(String.valueOf(address));
    }

    private void showDropAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        txtDropAddress.setText(String.valueOf(address));
    }

    private void showTripId(String tripId) {
        if (TextUtils.isEmpty(tripId)) {
            tripId = "";
        }
        // Shows the label resource, a space, then the id. A missing id leaves just the label and a
        // trailing space.
        txtTripId.setText(String.valueOf(getString(R.string.fare_summary_trip_id) + " " + tripId));
    }

    private void showPassengerName(String name) {
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // trim drops surrounding whitespace, so a name padded with spaces shows without them.
        txtName.setText(String.valueOf(name).trim());
    }

    private void loadProfileImage(String pProfileImage) {
        // With no path there is no request and no spinner, and the image view keeps what its
        // layout gives it.
        if (TextUtils.isEmpty(pProfileImage)) {
            return;
        }
        // The path is appended to the base URL string resource to form the full address that is
        // loaded.
        pProfileImage = getString(R.string.file_base_url) + pProfileImage;
        // Whichever callback Glide fires hides this spinner. Returning false from each callback
        // lets Glide go on with its normal handling of the target.
        progressBar.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
                .load(getContext(),
                        imgProfile,
                        pProfileImage,
                        R.drawable.img_signup_default_profile,
                        new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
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

    private void showFare(String fare) {
        txtFareValue.setText(fare);
    }

    @OnClick(R.id.txt_fare_label)
    void onFareInfoClicked() {
        presenter.onFareInfoClicked();
    }

    private boolean validateRating() {
        // A rating below 0.5 counts as none: 0 fails with a snackbar message and 0.5 passes.
        if (ratingBar.getRating() < 0.5) {
            showShortMessage(getActivity().getResources().getString(R.string.valid_passenger_rating));
            return false;
        }
        return true;
    }

    private void showTaxes(String taxes) {
        txtTaxesValue.setText(taxes);
    }

    private void showTotalBill(String totalBill) {
        txtTotalBillValue.setText(totalBill);
    }

    private void showIncome(String totalBill) {
        txtMyIncomeValue.setText(totalBill);
    }

    private void showPaidBy(String paidBy) {
        if (TextUtils.isEmpty(paidBy)) {
            paidBy = "";
        }
        txtPaidByValue.setText(paidBy);
    }

    private void showTotalMiles(String totalMiles) {
        txtTotalMilesValue.setText("" + totalMiles);
    }

    private void showTotalTime(String totalTime) {
        txtTotalTimeValue.setText("" + totalTime);
    }

    private void loadTripMap(String staticMapImage) {

        // Without a map path the route area shows the no-route text and no spinner. Otherwise the
        // two swap, and the spinner runs until Glide reports success or failure.
        if (TextUtils.isEmpty(staticMapImage)) {
            progressBarTripPath.setVisibility(View.GONE);
            txtNoRouteFound.setVisibility(View.VISIBLE);
            return;
        }

        progressBarTripPath.setVisibility(View.VISIBLE);
        txtNoRouteFound.setVisibility(View.GONE);

        staticMapImage = getString(R.string.file_base_url) + staticMapImage;
        ImageLoader.getInstance()
                .load(getContext(),
                        imgMapTripPath,
                        staticMapImage,
                        R.drawable.default_map_placeholder,
                        new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                progressBarTripPath.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                progressBarTripPath.setVisibility(View.GONE);
                                return false;
                            }
                        });
    }

    @OnClick(R.id.btn_submit_ratings)
    void onSubmitRatingsClicked() {
        // Nothing reaches the presenter until a rating is chosen. The comment is trimmed before it
        // is sent.
        if (validateRating()) {
            presenter.onSubmitRating(ratingBar.getRating(), tripId, edtComment.getText().toString().trim());
        }
    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showRating(double myRating, String myComment) {
        // The keyboard is hidden before states switch, since the comment editor may have focus.
        UiUtils.hideKeyboard(getActivity());
        // A stored rating under 0.5 means not rated yet. For example, 0 opens the editable bar and
        // the comment editor, while 4.0 shows four read-only stars with the saved comment or the
        // no-comments message.
        if (myRating < 0.5) {
            showRateState();
            showCommentEditor();
        } else {
            showRatedState();
            ratingBar.setRating((float) myRating);
            if (TextUtils.isEmpty(myComment)) {
                showNoComments();
            } else {
                showCommentText();
                txtCommentValue.setText(myComment);
            }
        }
    }

    @Override
    public void showReceiptDetails(ReceiptDetailsResponse data) {
        // Each section is filled from the response. showRating runs last and decides whether the
        // rating controls can be edited.
        showDateTime(data.getTourDateTime());
        showTripId(data.getTripId());

        showPassengerName(data.getpFirstName());
        loadProfileImage(data.getpProfileImage());

        showPickUpTime(data.getTourStartDatetime());
        showPickUpAddress(data.getPickupLocationName());

        showDropTime(data.getTourEndDatetime());
        showDropAddress(data.getDropLocationName());

        showFare(data.getSubTotalString());
        showTaxes(data.getTaxAmountString());
        showTotalBill(data.getGrandTotalString());
        showIncome(data.getDriverAmountString());
        showPaidBy(data.getPaymentType());

        showTotalMiles(data.getDistanceString());
        showTotalTime(data.getTimeString());
        loadTripMap(data.getStaticMapImage());

        showRating(data.getDriverRating(), data.getDriverComment());
    }

    @Override
    public void showErrorDialog(String message) {
        // Closing the dialog finishes the host activity, so any error reported here ends the
        // receipt screen.
        new MiCabDialog(getActivity(), getString(R.string.alert_title), message,
                getString(R.string.ok),
                new DialogDismissListener()).show();
    }

    private class DialogDismissListener implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            // The fragment may already be detached when the dialog action completes, and then
            // there is no activity to finish.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showFareInfo(ReceiptDetailsResponse data) {
        DialogManager.showFareBreakdown(getContext(), data);
    }


    @Override
    public void showLongMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    /**
     * Reads the live widget, so the presenter gets the current rating; getComment does the same
     * for the trimmed comment.
     */
    @Override
    public double getRating() {
        return ratingBar.getRating();
    }

    /**
     * Call this before the view is created, because onCreateView passes the value to loadReceipt.
     */
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public String getComment() {
        return edtComment.getText().toString().trim();
    }

    public void showShortMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    public void showCommentText() {
        // The editor and divider are passed INVISIBLE rather than GONE, so their space stays in
        // the layout while the read-only comment shows.
        AppUtils.setViewVisibility(edtComment, View.INVISIBLE);
        AppUtils.setViewVisibility(dividerEdtComment, View.INVISIBLE);
        AppUtils.showView(txtCommentValue);
    }

    public void showCommentEditor() {
        AppUtils.showView(edtComment);
        AppUtils.showView(dividerEdtComment);
        AppUtils.showView(btnSubmitRatings);
        AppUtils.setViewVisibility(txtCommentValue, View.INVISIBLE);
    }

    public void showNoComments() {
        showCommentText();
        txtCommentValue.setText(getString(R.string.message_no_comments_available));
        // The placeholder text also takes its own colour from a colour resource.
        txtCommentValue.setTextColor(ContextCompat.getColor(getContext(), R.color.trip_receipt_no_comments));
    }

    public void showRatedState() {
        // setIsIndicator(true) makes the bar display-only so the stored rating can't be changed,
        // and the submit button is taken out of the layout.
        ratingBar.setIsIndicator(true);
        txtRateLabel.setText(getString(R.string.trip_receipt_you_rated_passenger));
        AppUtils.setViewVisibility(btnSubmitRatings, View.GONE);
    }

    public void showRateState() {
        // Reverses the rated state: the bar takes touches again and the submit button returns.
        ratingBar.setIsIndicator(false);
        txtRateLabel.setText(getString(R.string.trip_receipt_rate_your_passenger));
        AppUtils.showView(btnSubmitRatings);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails straight away if the host can't receive title updates, using a message from a
        // string resource.
        if (!(context instanceof OnTitleChangeListener)) {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
        titleListener = (OnTitleChangeListener) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here, before onCreateView, means the presenter already has its view when
        // loadReceipt runs.
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_driver_trip_receipt, container, false);
        // Views must be bound before loadReceipt because the presenter's callbacks write into
        // them. The receipt is requested again each time the view is recreated.
        unbinder = ButterKnife.bind(this, v);
        presenter.loadReceipt(tripId);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and both click listeners.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter from calling back into this view once the views are gone.
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a detached fragment no longer holds the activity.
        titleListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleListener != null) {
            // The title is set on every resume, so it comes back whenever the fragment returns to
            // the foreground.
            titleListener.setTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_trip_receipt));
        }
    }

    /**
     * Host contract for toolbar titles; onAttach rejects any context that doesn't implement it.
     */
    public interface OnTitleChangeListener {
        void setTitle(String title);
    }
}
