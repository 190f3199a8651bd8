/*
 * Binds FareBreakdownDialog's key/value container from the given source view and routes clicks on
 * the OK button to the dialog's onOkClick through a debouncing listener. unbind clears both again.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class FareBreakdownDialog_ViewBinding implements Unbinder {
    private FareBreakdownDialog target;

    private View viewBtnOkay;

    public FareBreakdownDialog_ViewBinding(FareBreakdownDialog target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType fails with the quoted field description if the layout lacks
        // this id or the view is not a LinearLayout.
        target.lnKeyValueContainer = Utils.findRequiredViewAsType(source, R.id.ln_key_value_container,"field 'lnKeyValueContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_okay, "method 'onOkClick'");
        // The button is kept here only so unbind can remove its click listener later.
        viewBtnOkay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick();
            }
        });
    }

    /**
     * Works once per binding: the target is moved to a local and the field nulled, so a second
     * call throws. Removing the listener drops the button's reference back to the dialog.
     */
    @Override
    public void unbind() {
        FareBreakdownDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnKeyValueContainer = null;

        viewBtnOkay.setOnClickListener(null);
        viewBtnOkay = null;

    }
}
