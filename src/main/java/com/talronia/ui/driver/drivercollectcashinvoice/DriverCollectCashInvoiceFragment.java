/*
 * Shows the invoice for one tour and lets the driver confirm a cash payment. The injected
 * presenter is attached in onCreate and asked to load the invoice in onCreateView. It pushes
 * results back through showReceiptDetails, dialogs and snackbars. A collect-cash tap checks
 * connectivity and then asks for confirmation. On success the presenter schedules a delayed finish
 * that either opens the receipt screen or just closes the activity, depending on activeTripsCount.
 * The host must implement ToolbarTitleListener and must call setTourId and setActiveTripsCount
 * before the view is created.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;

import java.util.Objects;

import javax.inject.Inject;

public class DriverCollectCashInvoiceFragment extends dagger.android.support.DaggerFragment
        implements DriverCollectCashInvoiceContract.View2 {
    @BindView(R.id.txt_date_time) TextView txtDateTime;
    @BindView(R.id.txt_price) TextView txtPrice;
    @BindView(R.id.txt_pick_up_time) TextView txtPickUpTime;
    @BindView(R.id.txt_pick_up_address) TextView txtPickUpAddress;
    @BindView(R.id.txt_drop_time) TextView txtDropTime;
    @BindView(R.id.txt_drop_address) TextView txtDropAddress;
    @BindView(R.id.txt_fare_value) TextView txtFareValue;
    @BindView(R.id.txt_taxes_value) TextView txtTaxesValue;
    @BindView(R.id.txt_total_bill_value) TextView txtTotalBillValue;
    @BindView(R.id.txt_paid_by_value) TextView txtPaidByValue;
    @BindView(R.id.txt_total_miles) TextView txtTotalMiles;
    @BindView(R.id.txt_total_time) TextView txtTotalTime;
    @BindView(R.id.btn_collect_cash) Button btnCollectCash;
    @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;

    @BindView(R.id.txt_total_miles_value) TextView txtTotalMilesValue;
    @BindView(R.id.txt_total_time_value) TextView txtTotalTimeValue;

    @Inject public DriverCollectCashInvoiceContract.Presenter presenter;

    private String tourId;
    private int activeTripsCount = 0;

    private Unbinder unbinder;

    /**
     * Host activity, held from onAttach until onDetach so that onResume can set the toolbar title.
     */
    private DriverCollectCashInvoiceFragment.ToolbarTitleListener listener;

    private MiCabDialog.ActionListener noOpCallback = new MiCabDialog.ActionListener() {
        @Override public void afterActionCompleted() {
            // no - op
        }
    };
    private MiCabDialog.ActionListener collectCashCallback = new MiCabDialog.ActionListener() {
        @Override public void afterActionCompleted() {
            presenter.onCollectCashConfirmed();
        }
    };
    /**
     * Runs 2000 ms after a successful collection, through DelayedFinishTask. With activeTripsCount
     * 0 it opens DriverTripReceiptActivity with the tour id and then finishes the host. With, say,
     * 2 active trips it only finishes the host. The null check covers a delay that outlives the
     * fragment's attachment.
     */
    private MiCabDialog.ActionListener receiptCallback = new MiCabDialog.ActionListener() {
        @Override public void afterActionCompleted() {
            if (getActivity() == null) return;

            if (activeTripsCount == 0) {//only navigate when no active trips
                Intent intent = new Intent(getActivity(), DriverTripReceiptActivity.class);
                intent.putExtra("TOUR_ID", tourId);
                startActivity(intent);
            }

            getActivity().finish();

        }
    };

    private void showPickUpTime(long time) {
        txtPickUpTime.setText(AppUtils.formatTimeOfDay(time));
    }

    private void showDropTime(long time) {
        txtDropTime.setText(AppUtils.formatTimeOfDay(time));
    }

    private void showTourDateTime(long dateTime) {
        txtDateTime.setText(AppUtils.formatFullDate(dateTime));
    }

    /**
     * A null or empty address becomes "" so the view never shows the text "null"; after this check
     * the appended "" leaves the value unchanged.
     */
    private void showPickUpAddress(String pickUpAddress) {
        if(TextUtils.isEmpty(pickUpAddress)) pickUpAddress = "";
        txtPickUpAddress.setText(pickUpAddress+"");
    }

    private void showDropAddress(String dropAddress) {
        if (TextUtils.isEmpty(dropAddress)) dropAddress = "";
        txtDropAddress.setText(dropAddress+"");
    }

    private void showPrice(String price) {
        txtPrice.setText(price);
    }

    private void showFare(String fare) {
        txtFareValue.setText(fare);
    }

    private void showTaxes(String taxes) {
        txtTaxesValue.setText(taxes);
    }

    private void showTotalBill(String totalBill) {
        txtTotalBillValue.setText(totalBill);
    }

    private void showPaidBy(String paymentMode) {
        if (TextUtils.isEmpty(paymentMode)) paymentMode = "";
        txtPaidByValue.setText(paymentMode);
    }

    /**
     * Values are written to the *_value views; txtTotalMiles and txtTotalTime are bound but not
     * written here.
     */
    private void showTotalMiles(String totalMiles) {
        txtTotalMilesValue.setText(""+totalMiles);
    }

    private void showTotalTime(String totalTime) {
        txtTotalTimeValue.setText(""+totalTime);
    }

    @Override
    public void showProgress() {
        DialogManager.showLoadingDialog(getContext());
    }

    public void setActiveTripsCount(int activeTripsCount) {
        this.activeTripsCount = activeTripsCount;
    }

    @Override
    public void showReceiptDetails(ReceiptDetailsResponse receipt) {
        // Fills every invoice field from one response. The grand total appears twice: as the
        // headline price and as the total bill line.
        showTourDateTime(receipt.getTourDateTime());
        showPrice(receipt.getGrandTotalString());
        showPickUpTime(receipt.getTourStartDatetime());
        showPickUpAddress(receipt.getPickupLocationName());
        showDropTime(receipt.getTourEndDatetime());
        showDropAddress(receipt.getDropLocationName());
        showFare(receipt.getSubTotalString());
        showTaxes(receipt.getTaxAmountString());
        showTotalBill(receipt.getGrandTotalString());

        showPaidBy(receipt.getPaymentType());

        showTotalMiles(receipt.getDistanceString());
        showTotalTime(receipt.getTimeString());


    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // The dialog's only action finishes the host activity, so a failed load and a failed
        // collection both close the screen.
        new MiCabDialog(getActivity(), getString(R.string.alert_title), errorMessage,
                getString(R.string.ok), new DriverCollectCashInvoiceFragment.FinishOnDismissCallback()).show();

    }

    @Override
    public void hideProgress() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showReceiptDialog(ReceiptDetailsResponse model) {
        DialogManager.showFareBreakdown(getContext(), model);
    }

    @Override
    public void showSuccessSnackbar(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, 1);
    }

    @Override
    public void scheduleFinish() {
        // The 2000 ms delay keeps the success snackbar visible before receiptCallback navigates or
        // closes. new Handler() binds to the calling thread's looper, which is the main thread
        // here because the model observes results on it.
        new Handler().postDelayed(new DriverCollectCashInvoiceFragment.DelayedFinishTask(), 2000);
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    @Override
    public void showCollectCashConfirmDialog() {
        // The first listener records the collection; once it succeeds, receiptCallback navigates or
        // finishes. noOpCallback leaves the screen open.
        DialogManager.showMessageDialog(getActivity(),
                getString(R.string.fare_summary_dialog_title_collect_cash),
                getString(R.string.fare_summary_dialog_message),
                getString(R.string.btn_yes),
                getString(R.string.btn_no),
                collectCashCallback,
                noOpCallback);
    }

    private class DelayedFinishTask implements Runnable {
        @Override
        public void run() {
            receiptCallback.afterActionCompleted();
        }
    }

    private class FinishOnDismissCallback implements MiCabDialog.ActionListener {
        @Override
        public void afterActionCompleted() {
            if (getActivity() == null) return;
            getActivity().finish();
        }
    }

    public void showErrorSnackbar(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means a host that cannot receive the title crashes immediately,
        // instead of never setting it.
        if (context instanceof DriverCollectCashInvoiceFragment.ToolbarTitleListener) {
            listener = (DriverCollectCashInvoiceFragment.ToolbarTitleListener) context;
        } else {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }

    }

    @OnClick(R.id.btn_collect_cash) void onCollectCashClicked() {
        // Connectivity is checked before the presenter is involved, so no confirmation dialog
        // appears while offline; the long snackbar is the only feedback.
        if (!NetworkChecker.getInstance().isNetworkAvailable(getActivity())) {
            showErrorSnackbar(getString(R.string.message_please_check_internet_connection));
            return;
        }
        presenter.onCollectCashClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here, before onCreateView calls loadInvoice, so the presenter already has a
        // view when it first calls showProgress.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_collect_cash_invoice, container, false);
        unbinder = ButterKnife.bind(this, view);

        // tourId must already have been set by the activity; each time the view is recreated, a
        // fresh fetch starts.
        presenter.loadInvoice(tourId);

        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing through the model stops pending requests from delivering results to views
        // that are being torn down.
        presenter.onViewDestroyed();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(R.id.txt_fare_label)
    void onFareInfoClicked() {
        presenter.onFareInfoClicked();
    }

    /**
     * Runs on every resume, so the title is restored after returning from another screen;
     * requireNonNull throws if the fragment has no activity.
     */
    @Override public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.setToolbarTitle(Objects.requireNonNull(getActivity()).getResources().getString(R.string.toolbar_title_invoice));
        }
    }

    /**
     * Implemented by the host activity; onAttach rejects any host that does not implement it.
     */
    public interface ToolbarTitleListener {
        void setToolbarTitle(String title);
    }

}
