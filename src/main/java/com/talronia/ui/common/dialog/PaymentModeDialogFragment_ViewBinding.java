/*
 * Binds PaymentModeDialogFragment's three option text views and three images to views in the given
 * source. Clicks on the wallet, cash and card text views go to walletClick, cashClick and
 * cardClick through debouncing listeners. The clickable views are also held here so unbind can
 * detach their listeners after nulling the dialog's fields. unbind works once, and a second call
 * throws.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class PaymentModeDialogFragment_ViewBinding implements Unbinder {
    private PaymentModeDialogFragment target;

    /**
     * The three clickable views are stored only so unbind can remove their click listeners.
     */
    private View viewTxtDialogWallet;

    private View viewTxtDialogCash;

    private View viewTxtDialogCard;

    public PaymentModeDialogFragment_ViewBinding(PaymentModeDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each option is looked up once: the same view is cast to TextView for the field, stored
        // for unbind and given its click listener.
        view = Utils.findRequiredView(source, R.id.txt_dialog_wallet, "field 'txtWallet' and method 'walletClick'");
        target.txtWallet = Utils.castView(view, R.id.txt_dialog_wallet, "field 'txtWallet'", TextView.class);
        viewTxtDialogWallet = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables
        // itself after the first, so a quick double tap runs walletClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.walletClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_dialog_cash, "field 'txtCash' and method 'cashClick'");
        target.txtCash = Utils.castView(view, R.id.txt_dialog_cash, "field 'txtCash'", TextView.class);
        viewTxtDialogCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_dialog_card, "field 'txtCard' and method 'cardClick'");
        target.txtCard = Utils.castView(view, R.id.txt_dialog_card, "field 'txtCard'", TextView.class);
        viewTxtDialogCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardClick();
            }
        });
        // The images take no clicks, so they are bound by type only and need no stored view.
        target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card,"field 'imgCard'", ImageView.class);
        target.imgCash = Utils.findRequiredViewAsType(source, R.id.img_cash,"field 'imgCash'", ImageView.class);
        target.imgWallet = Utils.findRequiredViewAsType(source, R.id.img_wallet,"field 'imgWallet'", ImageView.class);
    }

    /**
     * Nulls the target field first so a second call throws, then clears the dialog's six view
     * fields, then detaches and drops the three click listeners.
     */
    @Override
    public void unbind() {
        PaymentModeDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtWallet = null;
        target.txtCash = null;
        target.txtCard = null;
        target.imgCard = null;
        target.imgCash = null;
        target.imgWallet = null;

        viewTxtDialogWallet.setOnClickListener(null);
        viewTxtDialogWallet = null;
        viewTxtDialogCash.setOnClickListener(null);
        viewTxtDialogCash = null;
        viewTxtDialogCard.setOnClickListener(null);
        viewTxtDialogCard = null;

    }
}
