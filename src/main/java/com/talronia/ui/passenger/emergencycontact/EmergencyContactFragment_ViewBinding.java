/*
 * Connects EmergencyContactFragment to its inflated layout: the constructor looks up four views by
 * id, stores them in the fragment's fields, and wires the add button to addContactButtonClick.
 * unbind reverses this, nulling those fields and the button's listener.
 */
package com.talronia.ui.passenger.emergencycontact;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talronia.passenger.R;

public class EmergencyContactFragment_ViewBinding implements Unbinder {
    private EmergencyContactFragment target;

    private View addContactButton;

    public EmergencyContactFragment_ViewBinding(final EmergencyContactFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception that names the field if the id is missing or
        // the view has the wrong type, so the layout must contain all four views.
        target.txtContactLimitMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_add_contact_limit, "field 'txtContactLimitMessage'", TextView.class);
        target.txtNoContactAdded = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_no_contact_added, "field 'txtNoContactAdded'", TextView.class);
        target.rvContacts = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_add_contact, "method 'addContactButtonClick'");
        addContactButton = view;
        // The debouncing listener ignores a click that follows another too closely, so rapid taps
        // do not start the add flow twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addContactButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        EmergencyContactFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtContactLimitMessage = null;
        target.txtNoContactAdded = null;
        target.rvContacts = null;
        target.coordinatorLayout = null;

        addContactButton.setOnClickListener(null);
        addContactButton = null;
    }
}
