/*
 * A simple alert dialog with a title, a message and up to two buttons, built through a chain of
 * overloaded constructors. Each constructor sets a few fields and delegates to a shorter one.
 * Nothing reaches the screen until onCreate inflates the layout, binds the views with ButterKnife
 * and calls populateViews, which decides from the stored button texts which buttons show. Either
 * button dismisses the dialog and then calls its ActionListener if one was given. The dialog is
 * not cancelable, so back and outside taps do not close it.
 */
package com.talronia.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.passenger.R;

public class MiCabDialog extends Dialog {

    @BindView(R.id.btn_first)
    Button btnNegative;
    @BindView(R.id.btn_second)
    Button btnPositive;
    @BindView(R.id.divider_btns)
    View divider;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    private String message;
    private String negativeText;
    private String positiveText;
    private String title;
    private ActionListener positiveListener;
    private ActionListener negativeListener;

    /**
     * Uses the standard alert title. With no button texts set, populateViews shows a single OK
     * button.
     */
    public MiCabDialog(Context context, String message) {
        this(context, context.getString(R.string.alert_title), message);
    }

    /**
     * Passes the OK string as the positive text, so the single button reads OK and runs the
     * listener.
     */
    public MiCabDialog(Context context,  String message, ActionListener positiveListener) {
        this(context, context.getString(R.string.alert_title), message, context.getString(R.string.ok), positiveListener);
    }

    public MiCabDialog(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    /**
     * Delegates through the two-argument constructor, so the title is always the standard alert
     * title.
     */
    public MiCabDialog(Context context, String message, String positiveText, 
                       ActionListener positiveListener, String negativeText) {
        this(context, message);
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.negativeText = negativeText;
    }

    public MiCabDialog(Context context, String title, String message, String positiveText) {
        this(context, title, message);
        this.positiveText = positiveText;
    }

    public MiCabDialog(Context context, String title, String message, 
                       String positiveText, ActionListener positiveListener) {
        this(context, title, message, positiveText);
        this.positiveListener = positiveListener;
    }

    public MiCabDialog(Context context, String title, String message, String positiveText, String negativeText) {
        this(context, title, message, positiveText);
        this.negativeText = negativeText;
    }

    public MiCabDialog(Context context, String title, String message, 
                       String positiveText, String negativeText, ActionListener positiveListener) {
        this(context, title, message, positiveText, negativeText);
        this.positiveListener = positiveListener;
    }

    public MiCabDialog(Context context, String title, String message, String positiveText, 
                       String negativeText, ActionListener positiveListener, ActionListener negativeListener) {
        this(context, title, message, positiveText, negativeText, positiveListener);
        this.negativeListener = negativeListener;
    }

    /**
     * The three checks run in order, and a later one can undo an earlier one. No texts gives a
     * single OK button, and positive text alone gives a single button carrying that text. Any
     * negative text brings back the negative button and the divider. With positive "Retry" and
     * negative "Cancel", the second check hides the negative button and the third shows it again
     * labelled "Cancel". With only negative text, the positive button keeps the label the layout
     * gives it.
     */
    private void populateViews() {
        txtTitle.setText(title);
        txtMessage.setText(message);
        if(TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText)) {
            btnNegative.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            btnPositive.setText(getContext().getString(R.string.ok));
        }
        if(!TextUtils.isEmpty(positiveText)) {
            btnNegative.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            btnPositive.setText(positiveText);
        }
        if(!TextUtils.isEmpty(negativeText)) {
            btnNegative.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            btnNegative.setText(negativeText);
        }
    }

    /**
     * Dismisses first and then notifies, so the listener runs after the dismiss request has been
     * made.
     */
    @OnClick(R.id.btn_first)
    void negativeButtonClicked() {
        dismiss();
        if(negativeListener != null) negativeListener.afterActionCompleted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_micab);
        // The views must be bound before populateViews writes to them.
        ButterKnife.bind(this);
        setCancelable(false);
        populateViews();
    }

    @OnClick(R.id.btn_second)
    void positiveButtonClicked() {
        dismiss();
        if(positiveListener != null) positiveListener.afterActionCompleted();
    }

    public interface ActionListener {
        void afterActionCompleted();
    }
}
