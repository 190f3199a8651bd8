/*
 * Shows the card form, forwards its input to the presenter and carries out the presenter's display
 * requests. The presenter is attached in onCreate, and loadStripeKey runs each time the view is
 * created. Tapping update checks connectivity, builds a Stripe card from the fields and the picked
 * expiry, and hands it to the presenter. The expiry is kept as a month, a year and a calendar, all
 * set by the date picker and shown as month-name/year text. After a successful save the presenter
 * disables the form and schedules a report that, two seconds later, passes the masked number to
 * the listener the activity set.
 */
package com.talronia.ui.passenger.managecard.update;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.stripe.android.Stripe;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.NetworkChecker;
import com.talronia.helpers.PasswordMaskTransformation;
import com.talronia.helpers.SeparatorTextWatcher;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;

import dagger.android.support.DaggerFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class ManageCardUpdateFragment extends DaggerFragment
        implements ManageCardUpdateContract.ManageCardUpdateView {

    @Inject
    public ManageCardUpdateContract.ManageCardUpdatePresenter presenter;

    @BindView(R.id.btn_update_card)
    Button btnAddUpdateCard;

    @BindView(R.id.txt_expiry_date)
    TextView txtExpiryDate;

    @BindView(R.id.edt_card_number)
    EditText edtCardNumber;

    @BindView(R.id.edt_card_name)
    EditText edtCardName;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.edt_cvv)
    EditText edtCvv;

    /**
     * Set from the host context in onAttach and cleared in onDetach; onResume checks it for null
     * before use.
     */
    private ToolbarTitleListener titleListener;

    /**
     * 1-based expiry month and the year from the picker; both stay 0 until a date is picked.
     */
    private int expiryMonth;
    private int expiryYear;
    /**
     * Null until the picker first opens, then set to the picked day; updateExpiryDateText reads
     * it, so it relies on a pick having happened.
     */
    private Calendar expiryCalendar;
    private Unbinder unbinder;

    /**
     * Not saved with the fragment's state; the activity sets it again after recreation.
     */
    private OnCardUpdatedListener cardUpdateListener;

    public interface OnCardUpdatedListener{
        void onCardUpdated(String formattedCardNo);
    }

    private DatePickerDialog.OnDateSetListener dateSetListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months start at 0 while the Stripe card takes 1 to 12: picking March
            // gives monthOfYear 2 and expiryMonth 3.
            expiryMonth = monthOfYear + 1;
            expiryYear = year;

            // The calendar keeps the 0-based month because Calendar.MONTH uses the same numbering,
            // so the shown text matches the stored expiryMonth.
            expiryCalendar.set(Calendar.YEAR, year);
            expiryCalendar.set(Calendar.MONTH, monthOfYear);
            expiryCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            presenter.updateExpiryText();
        }
    };

    /**
     * Runs on the main thread after the delay. By then the views may have been unbound, which
     * leaves edtCardNumber null, so the field is checked before use and an empty number sends
     * nothing.
     */
    private class CardNumberReporter implements Runnable{

        @Override
        public void run() {
            if(cardUpdateListener == null) return;
            if(edtCardNumber != null){
                // Reads the number still in the disabled field, not the data returned with the
                // token.
                String cardNumber = edtCardNumber.getText().toString().trim();
                if(TextUtils.isEmpty(cardNumber)) return;

                String formattedCardNo = AppUtils.maskCardNumber(cardNumber);
                cardUpdateListener.onCardUpdated(formattedCardNo);
            }
        }
    }

    public interface ToolbarTitleListener{
        void setToolbarTitle(String title);
    }

    /**
     * The CVV is shown masked and the card number gets a separator watcher while typing; both need
     * the views bound first.
     */
    private void setupCardInputs(){
        edtCvv.setTransformationMethod(new PasswordMaskTransformation());
        edtCardNumber.addTextChangedListener(new SeparatorTextWatcher());
    }

    /**
     * Only number, expiry month and year, CVC and name are filled; every other card field is null.
     * Text is only trimmed, and checking is left to the presenter's Stripe validations.
     */
    private com.stripe.android.model.Card buildCardParams(){
        String cardNumber = edtCardNumber.getText().toString().trim();
        int month = expiryMonth;
        int year = expiryYear;
        String cvv = edtCvv.getText().toString().trim();
        String name = edtCardName.getText().toString().trim();

        return new com.stripe.android.model.Card(cardNumber, month, year, cvv, name, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    /**
     * Once this runs, the update button no longer responds; the expiry text view is not disabled.
     */
    @Override
    public void disableInputs() {
        edtCardNumber.setEnabled(false);
        edtCardName.setEnabled(false);
        edtCvv.setEnabled(false);

        btnAddUpdateCard.setEnabled(false);
    }

    /**
     * Resource-based errors use a long snackbar, while text errors from showErrorMessage use a
     * short one.
     */
    @Override
    public void showErrorMessageRes(int messageRes) {
        AppUtils.showSnackbar(coordinatorLayout, getString(messageRes), Snackbar.LENGTH_LONG);
    }

    public void setCardUpdateListener(OnCardUpdatedListener cardUpdateListener) {
        this.cardUpdateListener = cardUpdateListener;
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public Stripe createStripeInstance(String stripeKey) {
        // Returns null when the fragment is detached, which the presenter reports as a Stripe
        // setup error.
        if(getContext() == null) return null;
        return new Stripe(getContext(), stripeKey);
    }

    @Override
    public void scheduleCardNumberReport() {
        // Hands the masked card number to the listener after a short delay.
        Handler handler = new Handler();
        // The Handler uses the calling thread's looper, which is the main thread when the
        // presenter calls this from its API callback, so the report runs there 2000 ms later,
        // while the success snackbar is still visible.
        handler.postDelayed(new CardNumberReporter(), 2000);
    }

    @Override
    public void showLoading() {
        DialogManager.showLoadingDialog(getContext());
    }

    @Override
    public void showSuccessMessage(String message) {
        AppUtils.showSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoadingDialog(getActivity());
    }

    @Override
    public void showExpiryDatePicker() {
        // A new calendar starts at the current date, so the picker opens on today.
        expiryCalendar = Calendar.getInstance();
        if(getActivity() == null){
            showErrorMessageRes(R.string.something_went_wrong);
            return;
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                dateSetListener, expiryCalendar.get(Calendar.YEAR),
                expiryCalendar.get(Calendar.MONTH), expiryCalendar.get(Calendar.DAY_OF_MONTH)
        );
        DatePicker datePicker = dialog.getDatePicker();
        // Days before the current moment cannot be picked.
        datePicker.setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void updateExpiryDateText() {
        String monthYearFormat = "MMMM/yyyy";
        // Locale.US keeps English month names whatever the device language; the pattern gives the
        // full month name, a slash and a four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat(monthYearFormat, Locale.US);
        String formatted = formatter.format(expiryCalendar.getTime());
        txtExpiryDate.setText(formatted);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ToolbarTitleListener; any other host fails at attach with
        // IllegalStateException.
        if (context instanceof ToolbarTitleListener){
            titleListener = (ToolbarTitleListener) context;
        } else {
            throw new IllegalStateException(getActivity().getString(R.string.homefragment_screen_not_implemented_message));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching here, before onCreateView calls loadStripeKey, ensures the presenter has a
        // view when it shows the loading dialog.
        presenter.attachView(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_card_update, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupCardInputs();

        // Runs on every view creation, so a recreated view fetches the key again.
        presenter.loadStripeKey();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        titleListener = null;
    }

    @OnClick(R.id.txt_expiry_date)
    void onExpiryDateClicked(){
        presenter.openExpiryDatePicker();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(titleListener != null){
            titleListener.setToolbarTitle(Objects.requireNonNull(getActivity())
                    .getResources().getString(R.string.toolbar_title_manage_card));
        }

    }

    @OnClick(R.id.btn_update_card)
    void onUpdateCardClicked(){
        // Offline taps stop here with a short snackbar and never reach the card checks.
        if(!NetworkChecker.getInstance().isNetworkAvailable(getActivity())){
            showErrorMessage(getString(R.string.message_please_check_internet_connection));
            return;
        }
        presenter.updateCard(buildCardParams());
    }

}
