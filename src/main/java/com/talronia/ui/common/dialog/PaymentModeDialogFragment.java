/*
 * A plain Dialog, not a fragment, that lets the user pick one of three payment modes: cash, card
 * or wallet. Each option's click marks its own text view selected, unmarks the other two and
 * passes a flag triple to updateSelection. updateSelection shows the image and highlight colour
 * for the chosen mode, resets the other two, reports the chosen mode's string resource to the
 * listener and dismisses the dialog. In onCreate, a previously chosen mode string that matches one
 * of the three resources runs the same updateSelection path.
 */
package com.talronia.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.passenger.R;

import java.util.Objects;

public class PaymentModeDialogFragment extends Dialog {

    /**
     * Receives the display string of the chosen mode, taken from the payment_mode string
     * resources.
     */
    ModeSelectedListener modeListener;
    /**
     * Compared with the three payment_mode string resources in onCreate. Null or any other value
     * leaves all three options unmarked.
     */
    String selectedMode;
    @BindView(R.id.img_card)
    ImageView imgCard;
    @BindView(R.id.img_cash)
    ImageView imgCash;
    @BindView(R.id.img_wallet)
    ImageView imgWallet;

    @BindView(R.id.txt_dialog_card)
    TextView txtCard;
    @BindView(R.id.txt_dialog_cash)
    TextView txtCash;
    @BindView(R.id.txt_dialog_wallet)
    TextView txtWallet;


    public PaymentModeDialogFragment(Activity context, ModeSelectedListener modeListener, String selectedMode) {
        super(context);
        this.modeListener = modeListener;
        this.selectedMode = selectedMode;
    }


    /**
     * Each call made in this class has exactly one flag true, so the listener is called once per
     * call, with the matching mode string. Options whose flag is false get their image hidden and
     * the default text colour back.
     */
    private void updateSelection(boolean isCashSlected, boolean isCardSlected, boolean isWalletSelected) {
        if (isCashSlected) {
            imgCash.setVisibility(View.VISIBLE);
            modeListener.onModeSelected(getContext().getResources().getString(R.string.payment_mode_cash));
            txtCash.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryColor));
        } else {
            imgCash.setVisibility(View.GONE);
            txtCash.setTextColor(ContextCompat.getColor(getContext(), R.color.selector_dialog_fragment_payment_mode_text));
        }

        if (isCardSlected) {
            imgCard.setVisibility(View.VISIBLE);
            modeListener.onModeSelected(getContext().getResources().getString(R.string.payment_mode_card));
            txtCard.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryColor));
        } else {
            imgCard.setVisibility(View.GONE);
            txtCard.setTextColor(ContextCompat.getColor(getContext(), R.color.selector_dialog_fragment_payment_mode_text));
        }

        if (isWalletSelected) {
            imgWallet.setVisibility(View.VISIBLE);
            modeListener.onModeSelected(getContext().getResources().getString(R.string.payment_mode_wallet));
            txtWallet.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryColor));
        } else {
            imgWallet.setVisibility(View.GONE);
            txtWallet.setTextColor(ContextCompat.getColor(getContext(), R.color.selector_dialog_fragment_payment_mode_text));
        }
        dismiss();

    }

    /**
     * The selected state set here is kept apart from the image and colour changes that
     * updateSelection applies.
     */
    @OnClick(R.id.txt_dialog_card)
    public void cardClick() {
        txtCard.setSelected(true);
        txtCash.setSelected(false);
        txtWallet.setSelected(false);
        updateSelection(false, true, false);
    }

    @OnClick(R.id.txt_dialog_cash)
    public void cashClick() {
        txtCash.setSelected(true);
        txtCard.setSelected(false);
        txtWallet.setSelected(false);
        updateSelection(true, false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fragment_payment_mode);
        ButterKnife.bind(this);
        // Tapping outside closes the dialog without reporting a mode.
        setCanceledOnTouchOutside(true);
        // requireNonNull fails at once if the dialog has no window, instead of failing on the
        // background call.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));

        // The match uses the current string resources, so selectedMode marks an option only if it
        // equals one of them exactly, for example the same payment_mode_card text.
        if (selectedMode != null && getContext().getResources().getString(R.string.payment_mode_cash).equals(selectedMode)) {
            updateSelection(true, false, false);
        } else if (selectedMode != null && getContext().getResources().getString(R.string.payment_mode_card).equals(selectedMode)) {
            updateSelection(false, true, false);
        } else if (selectedMode != null && getContext().getResources().getString(R.string.payment_mode_wallet).equals(selectedMode)) {
            updateSelection(false, false, true);
        }
    }


    @OnClick(R.id.txt_dialog_wallet)
    public void walletClick() {
        txtWallet.setSelected(true);
        txtCash.setSelected(false);
        txtCard.setSelected(false);
        updateSelection(false, false, true);
    }

    /**
     * Called with the chosen mode's resource string each time updateSelection runs.
     */
    public interface ModeSelectedListener {
        void onModeSelected(String mode);
    }
}
