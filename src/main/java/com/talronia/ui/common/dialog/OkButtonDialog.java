/*
 * Shows one message with an OK button. The constructor keeps the text and a callback that may be
 * null, and onCreate builds a window without a title from the dialog_ok_button layout, binds it
 * and sets the text. A press of OK dismisses the dialog before the callback runs.
 */
package com.talronia.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talronia.passenger.R;

/**
 * A message with a single OK button. OK closes the dialog, then tells the callback.
 */
public class OkButtonDialog extends Dialog {

    TextView txtMessage;

    private final String message;
    private final ActionCallback callback;

    public interface ActionCallback {
        void onOkClicked();
    }

    public OkButtonDialog(Context context, String message, ActionCallback callback) {
        super(context);
        this.message = message;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView on the next line; requesting
        // them later makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ok_button);
        ButterKnife.bind(this);
        txtMessage.setText(message);
    }

    void onOkClick() {
        dismiss();
        // With no callback, OK only closes the dialog.
        if (callback != null) {
            callback.onOkClicked();
        }
    }
}
