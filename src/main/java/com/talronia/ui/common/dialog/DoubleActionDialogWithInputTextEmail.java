/*
 * Asks for an email address in a two-button dialog and reports the raw text through
 * EmailInputListener without checking it. Both buttons hide the keyboard and close the static
 * currentDialog when it is showing. They then call the listener, which must be set with
 * setListener before any click. Cancel always closes this dialog. Confirm closes it only after
 * setDismissOnPositive(true), so by default the caller decides when it goes away.
 */
package com.talronia.ui.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.passenger.R;

import java.util.Objects;

public class DoubleActionDialogWithInputTextEmail extends Dialog{
    @SuppressLint("StaticFieldLeak")
    private static DoubleActionDialogWithInputTextEmail currentDialog;
    Context context;
    private EmailInputListener listener;

    @BindView(R.id.txt_dialog_title)
    TextView txtDialogTitle;
    @BindView(R.id.et_dialog_input_text)
    EditText etInputText;

    public interface EmailInputListener{
        void onCancelled();
        void onConfirmed(String input);
    }
    public DoubleActionDialogWithInputTextEmail(Context context){
        super(context);
        this.context = context;
    }
    private void hideKeyboard(){
        // Uses the view focused in this dialog's window; when nothing has focus the keyboard is
        // left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setListener(EmailInputListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_double_action_with_input_text_email);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @OnClick
    public void onNegativeButtonClick() {
        hideKeyboard();
        if(currentDialog!=null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        listener.onCancelled();
        dismiss();
    }

    /**
     * Defaults to false, so a confirm leaves the dialog open unless the caller opts in.
     */
    private boolean dismissOnPositive;
    public void setDismissOnPositive(boolean dismissOnPositive){
        this.dismissOnPositive = dismissOnPositive;
    }

    @OnClick
    public void onPositiveButtonClick() {
        hideKeyboard();
        if(currentDialog!=null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        // The text is passed untrimmed and without any format check.
        listener.onConfirmed(etInputText.getText().toString());
        if(dismissOnPositive) {
            dismiss();
        }
    }
}
