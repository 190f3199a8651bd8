/*
 * Shows a one-field code dialog in one of two modes chosen at construction. In editable mode the
 * user types a code and the positive button reads apply. In read-only mode the field is disabled,
 * shows initialText and the button reads remove. The positive button passes the field text and the
 * mode flag to DoubleActionListener and then closes; an empty field shows a toast and keeps the
 * dialog open. The negative button closes the dialog and then notifies the listener.
 */
package com.talronia.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.helpers.AppUtils;
import com.talronia.passenger.R;

import java.util.Objects;

public class DoubleActionDialogWithInputText extends Dialog{
    Activity activity;
    /**
     * Also sent as the active flag of onPositiveButtonClicked, which lets the listener tell an
     * apply from a remove.
     */
    boolean editable;
    /**
     * Shown only in read-only mode; editable mode leaves the field as the layout defines it.
     */
    String initialText;
    private DoubleActionListener listener;

    @BindView(R.id.txt_dialog_title)
    TextView txtDialogTitle;
    @BindView(R.id.et_dialog_input_text)
    EditText etInputText;
    @BindView(R.id.btn_dialog_positive)
    Button btnPositive;

    public interface DoubleActionListener{
        void onNegativeButtonClicked();
        void onPositiveButtonClicked(String text, boolean active);
    }

    public DoubleActionDialogWithInputText(Activity activity,boolean editable, String initialText, DoubleActionListener listener){
        super(activity);
        this.activity =activity;
        this.editable = editable;
        this.listener = listener;
        this.initialText = initialText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_double_action_with_input_text);
        ButterKnife.bind(this);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if(editable) {
            etInputText.setEnabled(true);
            btnPositive.setText(activity.getString(R.string.apply_code));
        }else {
            etInputText.setEnabled(false);
            btnPositive.setText(activity.getString(R.string.remove_code));
            etInputText.setText(initialText);
        }
    }


    @OnClick(R.id.btn_dialog_negative)
    public void onNegativeButtonClick() {
        dismiss();
        listener.onNegativeButtonClicked();
    }

    @OnClick(R.id.btn_dialog_positive)
    public void onPositiveButtonClick() {
        // The keyboard is hidden only in editable mode, the only mode where the field accepts
        // typing.
        if(editable) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(etInputText.getWindowToken(), 0);
            }
        }

        // The listener is called before dismiss, so it runs while the dialog is still showing.
        if(validateInput()) {
            listener.onPositiveButtonClicked(etInputText.getText().toString(), editable);
            dismiss();
        }
    }

    private boolean validateInput(){
        // Only empty text fails; whitespace is not trimmed, so a single space passes.
        if(etInputText.getText().toString().isEmpty() || etInputText.getText().toString().length() <= 0){
            showToast(R.string.valid_promo_code);
            return false;
        }else {
            return true;
        }
    }

    /**
     * Resolves the resource id against the activity and shows the message through AppUtils.
     */
    public void showToast(int messageId){
        AppUtils.showToast(activity, activity.getString(messageId));
    }
}
