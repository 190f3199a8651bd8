/*
 * Binds MiCabDialog's title, message, both buttons and the divider to views in the given source.
 * Clicks on the first and second buttons go to negativeButtonClicked and positiveButtonClicked
 * through debouncing listeners. The button views are also kept in fields here, so unbind can
 * remove their listeners after clearing the dialog's fields. unbind works only once.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MiCabDialog_ViewBinding implements Unbinder {
    private MiCabDialog target;

    private View viewBtnFirst;

    private View viewBtnSecond;

    public MiCabDialog_ViewBinding(MiCabDialog target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title,"field 'txtTitle'", TextView.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message,"field 'txtMessage'", TextView.class);
        // The first button is looked up once and serves both the btnNegative field and the click
        // handler; castView checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_first, "field 'btnNegative' and method 'negativeButtonClicked'");
        target.btnNegative = Utils.castView(view, R.id.btn_first, "field 'btnNegative'", Button.class);
        viewBtnFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.negativeButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnPositive' and method 'positiveButtonClicked'");
        target.btnPositive = Utils.castView(view, R.id.btn_second, "field 'btnPositive'", Button.class);
        viewBtnSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.positiveButtonClicked();
            }
        });
        // The divider is bound as a plain View, since the dialog only changes its visibility.
        target.divider = Utils.findRequiredView(source, R.id.divider_btns, "field 'divider'");
    }

    /**
     * Moves the target into a local before nulling the field, so a repeat call finds null and
     * throws instead of clearing twice. Afterwards neither the dialog's fields nor the button
     * listeners link the views and the dialog.
     */
    @Override
    public void unbind() {
        MiCabDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtMessage = null;
        target.btnNegative = null;
        target.btnPositive = null;
        target.divider = null;

        viewBtnFirst.setOnClickListener(null);
        viewBtnFirst = null;
        viewBtnSecond.setOnClickListener(null);
        viewBtnSecond = null;

    }
}
