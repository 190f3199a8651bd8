/*
 * Binds OkButtonDialog's message text view and routes clicks on the OK button to its onOkClick
 * through a debouncing listener. unbind clears the field and the listener and may run only once.
 */
package com.talronia.ui.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class OkButtonDialog_ViewBinding implements Unbinder {
    private OkButtonDialog target;

    private View viewBtnOk;

    public OkButtonDialog_ViewBinding(OkButtonDialog target, View source) {
        this.target = target;

        View view;
        // The message is looked up under the id txt_dialog_message and must be a TextView, or
        // binding fails.
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_dialog_message,"field 'txtMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick();
            }
        });
    }

    /**
     * Throws IllegalStateException if called again after the bindings are cleared. Otherwise it
     * also detaches the button's listener.
     */
    @Override
    public void unbind() {
        OkButtonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtMessage = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

    }
}
