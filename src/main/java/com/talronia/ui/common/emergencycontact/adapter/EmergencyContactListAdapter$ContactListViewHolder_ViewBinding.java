/*
 * Looks up the three required views of an emergency contact row under a given root view and stores
 * them in the holder's name, number and tick fields. unbind clears the same three fields and
 * throws if the binding was already cleared. A missing or wrongly typed view makes the constructor
 * throw, so the row layout must contain all three ids with matching types.
 */
package com.talronia.ui.common.emergencycontact.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class EmergencyContactListAdapter$ContactListViewHolder_ViewBinding implements Unbinder {
    private EmergencyContactListAdapter.ContactListViewHolder target;

    public EmergencyContactListAdapter$ContactListViewHolder_ViewBinding(EmergencyContactListAdapter.ContactListViewHolder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_view_contact_name, "field 'txtName'", TextView.class);
        target.txtContactNumber = Utils.findRequiredViewAsType(source, R.id.txt_view_contact_number, "field 'txtContactNumber'", TextView.class);
        target.imgContactSelectedTick = Utils.findRequiredViewAsType(source, R.id.img_select_contact, "field 'imgContactSelectedTick'", ImageView.class);
    }

    @Override
    public void unbind() {
        EmergencyContactListAdapter.ContactListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtContactNumber = null;
        target.imgContactSelectedTick = null;
    }
}
