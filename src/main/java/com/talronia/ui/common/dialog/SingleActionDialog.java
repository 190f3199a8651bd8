/*
 * A one-button dialog with a title, a message and a button label. The constructor only stores the
 * texts; onCreate, which runs on the first show, inflates the layout and applies them. A button
 * click dismisses the dialog and then calls the optional ActionListener. showDialog builds an
 * instance, keeps it in a static field and shows it only when the activity is present and not
 * finishing.
 */
package com.talronia.ui.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talronia.passenger.R;

import java.util.Objects;

public class SingleActionDialog extends Dialog implements View.OnClickListener {

    private String titleText;
    private String messageText;
    private String positiveButtonText;
    private Button confirmButton;

    public interface ActionListener {
        void onPositiveClick();
    }

    private ActionListener actionListener;

    /**
     * Overwritten by each showDialog call; it holds only the last dialog created.
     */
    @SuppressLint("StaticFieldLeak")
    private static SingleActionDialog currentInstance;

    public SingleActionDialog(Context context, String title, String message, String positiveBtnText) {
        super(context);
        this.titleText = title;
        this.messageText = message;
        this.positiveButtonText = positiveBtnText;
    }

    /**
     * Returns the dialog even when it was not shown, so callers can still attach a listener to it.
     */
    public static SingleActionDialog showDialog(final AppCompatActivity activity, String title, String message, String buttonText) {
        currentInstance = new SingleActionDialog(activity, title, message, buttonText);
        if (activity != null && !activity.isFinishing()) {
            currentInstance.show();
        }

        return currentInstance;
    }

    /**
     * A null or empty text leaves the layout's default text in place.
     */
    private void bindViews(){
        TextView txtViewTitle = (TextView) findViewById(R.id.txt_dialog_title);
        TextView txtViewMessage = (TextView) findViewById(R.id.txt_dialog_message);
         confirmButton = (Button) findViewById(R.id.btn_dialog_positive);

        if (!TextUtils.isEmpty(titleText))
            txtViewTitle.setText(titleText);

        if (!TextUtils.isEmpty(messageText))
            txtViewMessage.setText(messageText);

        if (!TextUtils.isEmpty(positiveButtonText))
            confirmButton.setText(positiveButtonText);
    }

    /**
     * Must run after bindViews, which assigns confirmButton.
     */
    private void setClickListeners(){
        confirmButton.setOnClickListener(this);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_dialog_positive:
                // The dialog closes before the listener runs; with no listener the click just
                // closes it.
                dismiss();
                if (actionListener != null)
                    actionListener.onPositiveClick();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single_action);
        this.setCanceledOnTouchOutside(true);
        // Replaces the default window background with a transparent one, so only the inflated
        // layout draws.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // findViewById only finds views after setContentView has inflated the layout.
        bindViews();
        setClickListeners();
    }
}
