/*
 * Shows the emergency contacts in a RecyclerView whose rows can be swiped open to uncover a delete
 * button. setItems replaces the list and redraws it. For a valid position, onBindViewHolder fills
 * the row's texts, registers its swipe layout with the shared SwipeGroupManager under the
 * contact's id, and sets up the delete button. Tapping the card toggles the swipe only once a
 * delete listener is set, and tapping delete reports the row's adapter position to that listener.
 * The holder is an inner class, so it reads items, deleteListener and the manager directly from
 * the adapter.
 */
package com.talronia.ui.passenger.emergencycontact.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.common.log.Logger;
import com.talronia.customview.swipelayout.SwipeGroupManager;
import com.talronia.customview.swipelayout.SwipeLayout;
import com.talronia.networkutil.model.responsemodels.UserEmergencyContactsListItem;
import com.talronia.passenger.R;

import java.util.List;

public class EmergencyContactSwipeDeleteAdapter extends RecyclerView.Adapter<EmergencyContactSwipeDeleteAdapter.EmergencyViewHolder> {


    /**
     * One instance serves every holder, and bindLayout ties each row's swipe layout to it by
     * contact id.
     */
    private final SwipeGroupManager viewBinderHelper = new SwipeGroupManager();

    List<UserEmergencyContactsListItem> items;

    private int openPosition = RecyclerView.NO_POSITION;
    private OnDeleteListener deleteListener;

    @Override
    public EmergencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View itemView = inflater
                .inflate(R.layout.item_emergency_contact, parent, false);

        // only one row may be swiped open at a time
        viewBinderHelper.setExclusive(true);

        return new EmergencyViewHolder(itemView);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @Override
    public void onBindViewHolder(EmergencyViewHolder holder, int position) {
        // The texts are filled before the bounds check, and bindItemDetails reads items by
        // getAdapterPosition rather than by the position argument.
        holder.bindItemDetails();
        if (this.items != null && position >= 0 && position < items.size()) {
            String item = this.items.get(position).getId();
            viewBinderHelper.bindLayout(holder.swipeRevealLayout, item);
            holder.bindDeleteButton(item);
        }
    }

    public void setItems(List<UserEmergencyContactsListItem> items) {
        this.items = items;
        // This redraws the whole list; a null list makes getItemCount report 0.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public interface OnDeleteListener {
        void onDelete(int position);
    }


    class EmergencyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe_layout)
        SwipeLayout swipeRevealLayout;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_phone_number)
        TextView txtPhoneNumber;

        @BindView(R.id.ibtn_delete)
        ImageButton ibtnDelete;

        EmergencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // onOpened redraws the whole list, so every visible row is rebound after a swipe
            // finishes opening.
            swipeRevealLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onSlide(SwipeLayout swipeLayout, float v) {

                }

                @Override
                public void onClosed(SwipeLayout swipeLayout) {

                }

                @Override
                public void onOpened(SwipeLayout swipeLayout) {
                    notifyDataSetChanged();
                }

            });


        }

        void bindItemDetails() {

            Logger.error("deleteOpenPosition:: " + openPosition);
            Logger.error("getAdapterPosition:: " + getAdapterPosition());
            txtName.setText(items.get(getAdapterPosition()).getName());
            // For example, country code "91" and number "12345" are shown as "91-12345".
            txtPhoneNumber.setText(items.get(getAdapterPosition()).getNumCountryCode() +
                    "-" + items.get(getAdapterPosition()).getPhoneNumber());


        }


        @OnClick
        void onCardViewClick() {
            // Without a delete listener the card tap does nothing, so the row cannot be opened by
            // tapping.
            if (deleteListener != null) {
                if (swipeRevealLayout.isOpened()) {
                    swipeRevealLayout.close(true);
                } else {

                    swipeRevealLayout.open(true);

                }
            }
        }


        public void bindDeleteButton(String item) {
            ibtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the holder's position at tap time, not the id passed to
                    // bindDeleteButton.
                    deleteListener.onDelete(getAdapterPosition());
                }
            });
        }
    }
}
