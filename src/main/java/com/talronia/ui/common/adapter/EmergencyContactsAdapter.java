/*
 * Shows emergency contacts in a RecyclerView, each row with a name, a number and a call button.
 * onCreateViewHolder and onBindViewHolder forward to public helpers that inflate the row layout
 * and fill a ContactViewHolder from the contact at that position. Each bind attaches a new click
 * listener holding the contact's country code and phone number, which dials through AppUtils with
 * the adapter's activity.
 */
package com.talronia.ui.common.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronia.helpers.AppUtils;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;

import java.util.List;

public class EmergencyContactsAdapter extends RecyclerView.Adapter {

    /**
     * Held as given rather than copied; getItemCount reads its current size.
     */
    private List<UserEmergencyContactsListItem> contacts;
    private Activity activity;

    public EmergencyContactsAdapter(List<UserEmergencyContactsListItem> contacts, Activity activity) {
        this.contacts = contacts;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder always returns a ContactViewHolder.
        bindContact((ContactViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public ContactViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_conctact_list, parent, false);
        return new ContactViewHolder(view);
    }

    public void bindContact(ContactViewHolder holder, int position) {
        UserEmergencyContactsListItem contact = contacts.get(position);
        holder.nameView.setText(contact.getName());
        // For country code "+1" and number "5550100" the row shows "+1 - 5550100", while the
        // dialed string below is "+1  5550100" with two spaces.
        holder.numberView.setText(contact.getNumCountryCode() + " - " + contact.getPhoneNumber());
        // A fresh listener per bind means a recycled row always dials the contact it currently
        // shows.
        holder.callButton.setOnClickListener(new CallClickListener(contact.getNumCountryCode() + "  " + contact.getPhoneNumber()));
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView, numberView;
        private ImageView callButton;

        public ContactViewHolder(View view){
            super(view);
            nameView = (TextView) view.findViewById(R.id.txt_contact_name);
            numberView = (TextView) view.findViewById(R.id.txt_contact_number);
            callButton = (ImageView) view.findViewById(R.id.img_call);
        }
    }

    /**
     * Captures the number string at bind time so the click does not depend on the row's later
     * position.
     */
    private class CallClickListener implements View.OnClickListener{

        final String number;

        public CallClickListener(String number) {
            this.number = number;
        }

        @Override
        public void onClick(View v) {
            AppUtils.dialPhone(activity, number);
        }
    }
}
