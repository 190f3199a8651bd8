/*
 * Shows a completed trip's payment receipt and collects the passenger's rating and comment,
 * handing all work to the injected PaymentReceiptContract presenter. When its view is built, it
 * reads the tour id from its arguments and asks the presenter to load the receipt. It then fills
 * the labels, rating bar and driver photo when showReceipt is called. The host activity must
 * implement MapScreenView; the fragment sets the toolbar title through it and registers a click
 * listener with it. When showRatingSuccess is called, the fragment opens the trip receipt screen
 * with the same tour id and finishes the host.
 */
package com.talronia.ui.passenger.paymentreceipt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.UiUtils;
import com.talronia.models.PaymentReceiptModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.MapScreenView;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.DoubleActionDialogWithInputTextEmail;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.passenger.passengertripreceipt.PassengerTripReceiptActivity;

import java.util.Objects;

import javax.inject.Inject;

public class PaymentReceiptFragment extends dagger.android.support.DaggerFragment implements PaymentReceiptContract.PaymentReceiptView {

    @BindView(R.id.txt_timestamp)
    TextView txtTimeStamp;
    @BindView(R.id.txt_cash_amount)
    TextView txtCashAmount;
    @BindView(R.id.txt_payment_type)
    TextView txtPaymentType;
    @BindView(R.id.txt_full_name)
    TextView txtFullName;
    @BindView(R.id.txt_trip_id)
    TextView txtTripId;
    @BindView(R.id.txt_car_type)
    TextView txtCarType;
    @BindView(R.id.txt_car_number)
    TextView txtCarNumber;
    @BindView(R.id.img_driver)
    RoundedImageViewWithBorder roundedImageViewWithBorder;
    @BindView(R.id.ratingBar)
    RatingBar ratingRide;
    @BindView(R.id.et_leave_comment)
    EditText etComment;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Inject
    PaymentReceiptContract.PaymentReceiptPresenter presenter;

    private Unbinder unbinder;

    /**
     * The host activity, set in onAttach and cleared in onDetach.
     */
    MapScreenView listener;

    @Inject
    public PaymentReceiptFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // For a DaggerFragment, injection happens inside super.onAttach, so presenter is only
        // usable from this point on.
        presenter.attachView(this);

        // A host that does not implement MapScreenView stops attachment with an exception carrying
        // the not-implemented message.
        if (!(context instanceof MapScreenView)) {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
        listener = (MapScreenView) context;
        // The host's mail button opens the e-mail dialog for this receipt.
        listener.setClickListener(new MapScreenView.ClickListener() {
            @Override
            public void onClicked() {
                showEmailDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);

        // Keeps the keyboard hidden when the screen opens, and pans the window rather than
        // resizing it when the comment field takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        unbinder = ButterKnife.bind(this, view);

        // Missing arguments give a null tour id, which is passed on unchanged; each new view
        // triggers a fresh receipt load.
        String tourId = getArguments() != null ? getArguments().getString("TourId") : null;
        presenter.setReceiptId(tourId);

        presenter.loadReceipt();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields; a second unbind would throw, since the binding
        // refuses to clear twice.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the host's toolbar title on every resume and asks it to pause its map; this is
        // skipped once onDetach has cleared the listener.
        if (listener != null) {
            listener.showMessage(Objects.requireNonNull(getActivity())
                    .getResources().getString(R.string.toolbar_title_payment_receipt));
            listener.pauseMap();
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClicked() {
        // The comment is trimmed, so a comment of only spaces is sent as an empty string; the
        // rating is the bar's current float value.
        presenter.submitRating(ratingRide.getRating(), etComment.getText().toString().trim());
    }

    @Override
    public void showLoading() {
        UiUtils.showLoading(getActivity());
    }

    @Override
    public void showErrorMessage(int message) {
        AppUtils.showSnackbar(getView(), getString(message), Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideLoading() {
        UiUtils.dismissProgress();
    }

    @Override
    public void showEmailDialog() {
        DialogManager.showEmailInputDialog(getActivity(), new DoubleActionDialogWithInputTextEmail.EmailInputListener() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onConfirmed(String emailId) {
                // Surrounding spaces are removed before the presenter validates the address;
                // cancelling the dialog sends nothing.
                presenter.sendReceiptEmail(emailId.trim());
            }
        }, false);
    }

    @Override
    public void dismissEmailDialog() {
        DialogManager.dismissAllDialogs(getActivity());
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void onRatingComplete() {
        // Disabling the bar, the comment field and the button keeps a second rating from being
        // entered or submitted on this screen.
        ratingRide.setEnabled(false);
        etComment.setEnabled(false);
        btnSubmit.setEnabled(false);
    }

    @Override
    public void showReceipt(PaymentReceiptModel receipt) {

        txtTimeStamp.setText(receipt.getDateStamp());
        txtCashAmount.setText(receipt.getGrandTotalString());
        // Missing values show "-", except car type, which shows empty text; a payment type of
        // Cash, for example, becomes the pay-by label, a space and Cash.
        String paymentTypeString = (receipt.getPaymentType() == null) ? "-"
                : getString(R.string.summary_pay_by) + " " + receipt.getPaymentType();
        txtPaymentType.setText(paymentTypeString);
        txtFullName.setText(receipt.getDriverName());
        String tripIdString = (receipt.getTripId() == null) ? "-"
                : getString(R.string.trip_id) + " " + receipt.getTripId();
        txtTripId.setText(tripIdString);
        String carTypeString = (receipt.getCarType() == null) ? ""
                : getString(R.string.car_type) + " " + receipt.getCarType();
        txtCarType.setText(carTypeString);
        String carNumberString = (receipt.getCarNumber() == null) ? "-"
                : getString(R.string.car_no) + " " + receipt.getCarNumber();
        txtCarNumber.setText(carNumberString);
        // The bar starts at the rating already on the receipt, so a previously rated trip shows
        // its stars.
        ratingRide.setRating((float) receipt.getRating());
        // The driver photo URL is the file base URL string followed by the image path; the
        // progress bar shows while it loads and hides on either outcome.
        if (receipt.getDriverProfileImage() != null && !TextUtils.isEmpty(receipt.getDriverProfileImage())) {
            progressBar.setVisibility(View.VISIBLE);
            String temp = getString(R.string.file_base_url) + receipt.getDriverProfileImage();
            ImageLoader.getInstance().load(getContext(), roundedImageViewWithBorder, temp, R.drawable.img_signup_default_profile,
                    new com.bumptech.glide.request.RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false leaves Glide's default handling of the target in
                            // place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    });
        }else {
            // With no image path, the default profile drawable is shown and no load is started.
            roundedImageViewWithBorder.setImageDrawable(getResources().getDrawable(R.drawable.img_signup_default_profile));
        }
    }

    @Override
    public void showError(String message) {
        // The dialog is given DialogDismissListener, which finishes the host activity when the
        // dialog reports its action complete.
        new MiCabDialog(getActivity(), getString(R.string.alert_title), message,
                getString(R.string.ok), new PaymentReceiptFragment.DialogDismissListener()).show();
    }

    @Override
    public void showRatingSuccess(String message, String tourId) {
        AppUtils.showSnackbar(getView(), message, Snackbar.LENGTH_SHORT);

        // The trip receipt screen receives the tour id under the same "TourId" key, and finishing
        // the host removes the payment receipt from the back stack.
        Intent intent = new Intent(getActivity(), PassengerTripReceiptActivity.class);
        intent.putExtra("TourId", tourId);
        startActivity(intent);
        getActivity().finish();
    }

    private class DialogDismissListener implements MiCabDialog.ActionListener {

        @Override
        public void afterActionCompleted() {
            // The dialog can complete after the fragment has left its activity, in which case
            // there is nothing to finish.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }
}
