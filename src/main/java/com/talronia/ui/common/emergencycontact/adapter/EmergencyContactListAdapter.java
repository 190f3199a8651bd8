/*
 * Backs a RecyclerView of contacts in which the user can tick at most maxSelectable entries,
 * keeping the picked UserEmergencyContactsListItem objects in selectedContacts. A row tap runs
 * through the holder's click listener, with three outcomes. A ticked row is unticked on the spot.
 * An unticked row is refused with a message once the count reaches the limit. Otherwise the row's
 * position is handed to the listener's onContactSelected. Only selectContact adds a row to
 * selectedContacts and raises the count, so the tick flag on each ContactModel and the
 * selectedContacts list must be kept in step.
 */
package com.talronia.ui.common.emergencycontact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.application.ApplicationController;
import com.talronia.networkutil.model.responsemodels.ContactModel;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class EmergencyContactListAdapter extends RecyclerView.Adapter {

    private List<ContactModel> contacts;
    private List<UserEmergencyContactsListItem> selectedContacts = new ArrayList<>();
    private OnContactSelectionListener listener;
    /**
     * Starts from the constructor value, so contacts chosen before the list opened count toward
     * the limit. It is compared with maxSelectable before each new pick.
     */
    private int selectedCount;
    private int maxSelectable = 3;

    public EmergencyContactListAdapter(List<ContactModel> contacts, int selectedCount, OnContactSelectionListener listener) {
        this.contacts = contacts;
        this.selectedCount = selectedCount;
        this.listener = listener;
    }

    public ContactListViewHolder createContactViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_add_contact_item, parent, false);
        ContactListViewHolder holder = new ContactListViewHolder(view);
        return holder;
    }

    public List<UserEmergencyContactsListItem> getSelectedContacts() {
        return selectedContacts;
    }

    public void selectContact(int position) {
        // Adds the row's item, marks its model ticked and refreshes just that row. The limit is
        // checked in the click handler before the listener is told, not here. A repeated call for
        // the same position adds the item again and counts it again.
        selectedContacts.add(contacts.get(position).getUserEmergencyContactsListItem());
        contacts.get(position).setSelectedContact(true);
        notifyItemChanged(position);
        selectedCount++;
    }

    public void bindContactViewHolder(ContactListViewHolder holder, final int position) {
        holder.bindData();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindContactViewHolder(((ContactListViewHolder) viewHolder), i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createContactViewHolder(viewGroup, i);
    }

    public interface OnContactSelectionListener {
        void onContactSelected(int position);

        void showMessage(String message);
    }


    public class ContactListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_view_contact_name)
        TextView txtName;
        @BindView(R.id.txt_view_contact_number)
        TextView txtContactNumber;
        @BindView(R.id.img_select_contact)
        ImageView imgContactSelectedTick;

        ContactListViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder that was removed, or not yet laid out, reports NO_POSITION (-1).
                    // Using that value as an index would fail on the contacts list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    boolean isContactAlreadySelected = contacts.get(getAdapterPosition()).isSelectedContact();
                    if (isContactAlreadySelected) {
                        contacts.get(getAdapterPosition()).setSelectedContact(!isContactAlreadySelected);
                        // List.remove(Object) drops the first element equal to this row's item, so
                        // the match depends on UserEmergencyContactsListItem's equals.
                        selectedContacts.remove(contacts.get(getAdapterPosition()).getUserEmergencyContactsListItem());
                        notifyDataSetChanged();
                        selectedCount--;
                    } else if (selectedCount >= maxSelectable) {
                        // The message is two string resources joined with spaces, with the limit
                        // number between them.
                        listener.showMessage(ApplicationController.getAppResources().getString(R.string.sorry_only) + " " + maxSelectable + " " + ApplicationController.getAppResources().getString(R.string.contact_allow_to_share));
                    } else {
                        listener.onContactSelected(getAdapterPosition());
                    }
                }
            });
        }

        void bindData() {
            // Rows are read by the holder's current adapter position, not by the position argument
            // passed to bindContactViewHolder.
            txtName.setText(contacts.get(getAdapterPosition()).getUserEmergencyContactsListItem().getName());
            txtContactNumber.setText(contacts.get(getAdapterPosition()).getUserEmergencyContactsListItem().getPhoneNumber());
            // The tick image's selected state follows the model's flag, so a rebind after
            // notifyItemChanged or notifyDataSetChanged shows the new state.
            imgContactSelectedTick.setSelected(contacts.get(getAdapterPosition()).isSelectedContact() ? true : false);

        }

    }
}
