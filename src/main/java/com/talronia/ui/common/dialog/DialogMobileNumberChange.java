/*
 * Lets the user edit a phone number and pick its country code before the change is confirmed in
 * OTPVerificationLoginActivity. The caller passes the current code and number. It must register a
 * MobileNumberChangeListener with setListener before either button is clicked, because both
 * handlers call the listener without a null check. onCreate builds the country-code spinner,
 * chooses its first selection, enlarges its drop-down and fills the text field. The positive
 * button reports the selected code and the typed number only after a length check passes;
 * otherwise a toast is shown and the dialog stays open.
 */
package com.talronia.ui.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.common.otploginverification.OTPVerificationLoginActivity;

import java.lang.reflect.Field;
import java.util.Objects;

public class DialogMobileNumberChange extends Dialog {
    OTPVerificationLoginActivity activity;
    /**
     * Null until setListener is called.
     */
    private MobileNumberChangeListener listener;
    private String phoneNumber;
    private String countryCode;

    @BindView(R.id.txt_dialog_title)
    TextView txtDialogTitle;
    @BindView(R.id.et_dialog_input_text)
    EditText etInputText;

    @BindView(R.id.spn_country_code)
    Spinner spnCountryCode;

    @BindView(R.id.vv_country_code)
    View viewCountryCodeLine;

    public interface MobileNumberChangeListener{
        void onCancelled();
        void onConfirmed(String countryCode, String phoneNumber);
    }

    public DialogMobileNumberChange(OTPVerificationLoginActivity activity, String countryCode, String phoneNumber){
        super(activity);
        this.activity =activity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    /**
     * Reaches the spinner's private popup field by reflection and caps its drop-down list at 800
     * pixels. If the field is missing, not accessible or not a ListPopupWindow, the error is
     * swallowed and the spinner keeps its default height.
     */
    private void adjustSpinnerHeight(){
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spnCountryCode);
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException ignored){
        }
    }

    public void setListener(MobileNumberChangeListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mobile_number_change);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Array adapter to fill the country code spinner
        SpinnerStringAdapter spinnerAdapter = new SpinnerStringAdapter(activity, activity.getResources().getStringArray(R.array.array_country_code),
                Color.BLACK);
        spnCountryCode.setAdapter(spinnerAdapter);
        // A non-empty code from the constructor takes precedence over the presenter's code. If
        // neither is set, the spinner keeps its first entry. A code that is not in the list gives
        // getPosition -1, which falls back to position 0.
        String countryCodeDefault = activity.presenter.getCountryCode();
        if(!TextUtils.isEmpty(countryCode)) {
            countryCodeDefault = countryCode;
        }
        if(!TextUtils.isEmpty(countryCodeDefault)){
            int spinnerPosition = spinnerAdapter.getPosition(countryCodeDefault);
            spnCountryCode.setSelection(spinnerPosition >= 0 ? spinnerPosition : 0);
        }

        adjustSpinnerHeight();

        // Set phone number to Text view
        etInputText.setText(phoneNumber);
    }

    @OnClick(R.id.btn_dialog_negative)
    public void onNegativeButtonClick() {
        // Dismisses before notifying, so the callback runs with the dialog already closed.
        dismiss();
        listener.onCancelled();
    }

    @OnClick(R.id.btn_dialog_positive)
    public void onPositiveButtonClick() {
        if(validateInput()) {
            dismiss();
            // The spinner string and the field text are passed as they are; only their length was
            // checked.
            listener.onConfirmed(spnCountryCode.getSelectedItem().toString(), etInputText.getText().toString());
        }
    }

    private boolean validateInput(){

        // Only the length is checked, with inclusive bounds: 7 to 17 characters pass, so 6
        // characters show the toast and the dialog stays open.
        if (etInputText.getText().toString().length() < 7
                || etInputText.getText().toString().length() > 17){
            Toast.makeText(activity,activity.getString(R.string.mobile_number_range_validation_message), Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }
    }
}
