/*
 * Shows an editable confirmation dialog for an emergency contact that AddContactActivity passes
 * in, and reports the result through ContactActionListener. onCreate inflates the layout and binds
 * the views. It then fills the country-code spinner and copies the contact into the fields, so the
 * fields exist before fillContactFields runs. Confirming runs a chain of checks that stops at the
 * first failure, reports it with onValidationError and leaves the dialog open. Only input that
 * passes every check is written back into the same contact object, which goes to
 * onContactConfirmed before the dialog closes; cancelling calls onCancelled and closes.
 */
package com.talronia.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.SpinnerStringAdapter;
import com.talronia.ui.common.emergencycontact.AddContactActivity;

import java.util.List;
import java.util.Objects;

public class DialogConfirmAddContact extends Dialog {

    AddContactActivity activity;
    ContactActionListener listener;
    /**
     * Edited in place: a successful confirm overwrites its name, number and country code before
     * the same object is passed back.
     */
    UserEmergencyContactsListItem contact;
    /**
     * Numbers already saved; a typed number that equals one of these strings exactly is rejected
     * as a duplicate.
     */
    List<UserEmergencyContactsListItem> existingContacts;
    @BindView(R.id.txt_contact_name)
    EditText etContactName;
    @BindView(R.id.spn_country_code)
    Spinner spnCountryCode;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.coordinate_layout)
    CoordinatorLayout coordinatorLayout;

    public DialogConfirmAddContact(AddContactActivity activity, UserEmergencyContactsListItem contact, List<UserEmergencyContactsListItem> existingContacts,
                                   ContactActionListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.contact = contact;
        this.existingContacts = existingContacts;
    }

    /**
     * True only for a non-empty string of exactly 10 characters that also matches the platform
     * phone pattern, so a 9-character number fails before the pattern is tried.
     */
    private Boolean isValidPhoneNumber(String number) {
        return !TextUtils.isEmpty(number)
                && number.length() == 10
                && Patterns.PHONE.matcher(number).matches();
    }

    /**
     * Needs the bound views, so it may only run after ButterKnife.bind in onCreate.
     */
    private void fillContactFields() {
        etContactName.setText(contact.getName());
        etPhoneNumber.setText(contact.getPhoneNumber());
        // Removes a single leading zero, so a stored 0771234567 is shown as 771234567; 00771234567
        // keeps one zero.
        if (etPhoneNumber.getText().toString().startsWith("0")) {
            etPhoneNumber.setText(etPhoneNumber.getText().delete(0,1));
        }
    }

    private void hideKeyboard(){
        // Uses the focused view of this dialog's own window; when nothing has focus there is no
        // window token to pass, and the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick
    void onCancelContactBtn(){
        listener.onCancelled();
        dismiss();
    }

    @OnClick
    void onConfirmAddContact(){
        // The keyboard goes down before any check, so it is hidden whether validation fails or
        // passes.
        hideKeyboard();
        if(TextUtils.isEmpty(etContactName.getText().toString())){
            listener.onValidationError(activity.getString(R.string.emergency_user_name_req));
            return;
        }

        if(TextUtils.isEmpty(etPhoneNumber.getText().toString())){
            if(isValidPhoneNumber(etPhoneNumber.getText().toString())){
                listener.onValidationError(activity.getString(R.string.plz_enter_valid_phone_number));
                return;
            }
            listener.onValidationError(activity.getString(R.string.emergency_contact_required));
            return;
        }

       // The bounds are inclusive: 7 and 17 characters pass, while 6 or 18 fail.
       if(etPhoneNumber.getText().length() < 7
                || etPhoneNumber.getText().length() > 17){
            listener.onValidationError(activity.getString(R.string.mobile_number_range_validation_message));
            return;
        }
        // The country code is taken from the spinner below, so a plus sign in the typed number is
        // refused.
        if(etPhoneNumber.getText().toString().contains("+")) {
            listener.onValidationError(activity.getString(R.string.plz_enter_valid_phone_number));
            return;
        }
        // The loop variable shadows the contact field only inside the loop; the setters after it
        // act on the dialog's own contact.
        for(UserEmergencyContactsListItem contact : existingContacts) {
            if (etPhoneNumber.getText().toString().equals(contact.getPhoneNumber())) {
                listener.onValidationError(activity.getString(R.string.emergency_contact_already));
                return;
            }
        }
        contact.setName(etContactName.getText().toString());
        contact.setPhoneNumber(etPhoneNumber.getText().toString());
        contact.setNumCountryCode(spnCountryCode.getSelectedItem().toString());
        // The listener receives the updated contact before the dialog is dismissed.
        listener.onContactConfirmed(contact);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_add_contact);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own background visible.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        SpinnerStringAdapter spinnerAdapter = new SpinnerStringAdapter(activity, activity.getResources().getStringArray(R.array.array_country_code),
                Color.BLACK);
        spnCountryCode.setAdapter(spinnerAdapter);
        fillContactFields();
    }

    public interface ContactActionListener{
        void onValidationError(String message);
        void onCancelled();
        void onContactConfirmed(UserEmergencyContactsListItem contact);
    }
}
