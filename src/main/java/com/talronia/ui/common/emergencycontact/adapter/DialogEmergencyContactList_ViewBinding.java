/*
 * Wires DialogEmergencyContactList's view fields and its cancel click to views found under a given
 * root view, and undoes that wiring in unbind. The constructor fills the fields and installs a
 * debounced listener that forwards to onNegativeButtonClick. unbind nulls the fields and removes
 * the listener, and it can succeed only once per binding.
 */
package com.talronia.ui.common.emergencycontact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class DialogEmergencyContactList_ViewBinding implements Unbinder {
    private DialogEmergencyContactList target;

    private View btnCancelView;

    public DialogEmergencyContactList_ViewBinding(DialogEmergencyContactList target, View source) {
        this.target = target;

        View view;
        target.recyclerViewContactList = Utils.findRequiredViewAsType(source, R.id.recycler_view_contact_list, "field 'recyclerViewContactList'", RecyclerView.class);
        // One lookup serves both the btnCancel field and the click listener, so the view is also
        // kept in btnCancelView for unbind to detach.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onNegativeButtonClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        DialogEmergencyContactList target = this.target;
        // Nulling target first makes any later unbind call fail here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewContactList = null;
        target.btnCancel = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
