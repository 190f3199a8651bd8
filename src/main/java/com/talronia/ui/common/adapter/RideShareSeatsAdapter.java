/*
 * Lays out ride-share seats in a RecyclerView, each cell showing a seat's fare and number above a
 * seat button. The selected seat is a 1-based index fixed at construction; the cell at adapter
 * position selectedSeat-1 gets the selected drawable and secondary color, while others revert to
 * defaults captured when their holder was created. Tapping a seat reports its 1-based number to
 * the SeatClickListener, and the adapter has no setter to move the highlight itself.
 */
package com.talronia.ui.common.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.models.RideShareSeatsModel;
import com.talronia.passenger.R;

import java.util.List;

public class RideShareSeatsAdapter extends RecyclerView.Adapter {

    private List<RideShareSeatsModel> seats;
    private Activity activity;
    private SeatClickListener seatClickListener;
    /**
     * totalWidth is shared out among the visible cells; selectedSeat is 1-based, and a value
     * outside 1..size highlights no seat.
     */
    private int totalWidth, selectedSeat;

    public RideShareSeatsAdapter(int selectedSeat,List<RideShareSeatsModel> seats, Activity activity, int totalWidth, SeatClickListener seatClickListener){
        this.seats = seats;
        this.activity = activity;
        this.seatClickListener = seatClickListener;
        this.totalWidth = totalWidth;
        this.selectedSeat = selectedSeat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder always builds this adapter's ViewHolder.
        bindSeat((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_ride_share_seat, null);
        return new ViewHolder(view);
    }


    /**
     * The position argument is not passed on; the holder reads its own adapter position.
     */
    public void bindSeat(ViewHolder holder, int position) {
        holder.populate();
        holder.bindClickListener();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fare) TextView txtFare;
        @BindView(R.id.txt_number) TextView txtSeatNumber;
        @BindView(R.id.ibtn_seat) ImageButton ibtnSeat;
        @BindView(R.id.ll_ride_share_seats) LinearLayout llRideShareSeats;

        /**
         * Defaults captured from the freshly inflated layout let a recycled cell that was drawn
         * selected go back to normal.
         */
        private Drawable defaultSeatDrawable;
        private ColorStateList defaultNumberColors, defaultFareColors;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            defaultSeatDrawable = ibtnSeat.getDrawable();
            defaultNumberColors = txtSeatNumber.getTextColors();
            defaultFareColors = txtFare.getTextColors();
        }

        public void populate(){
            // At most three seats share the available width
            if(seats.size() > 2){
                // With totalWidth 900, five seats get 300 each, two get 450 and one gets 900. An
                // empty list binds no cells, so the division by size is never reached.
                llRideShareSeats.getLayoutParams().width = totalWidth/3;
            }
            else{
                llRideShareSeats.getLayoutParams().width = totalWidth/seats.size();
            }
            // Concatenation turns the fare and seat number into text whatever their type.
            txtFare.setText("" + seats.get(getAdapterPosition()).getFare());
            txtSeatNumber.setText("" + seats.get(getAdapterPosition()).getSeatnumber());

            // selectedSeat 3 matches the cell at adapter position 2.
            if(selectedSeat == getAdapterPosition()+1){
                ibtnSeat.setImageDrawable(activity.getResources().getDrawable(R.drawable.seat_selected));
                txtSeatNumber.setTextColor(activity.getResources().getColor(R.color.secondaryColor));
                txtFare.setTextColor(activity.getResources().getColor(R.color.secondaryColor));
            }
            else{
                ibtnSeat.setImageDrawable(defaultSeatDrawable);
                txtSeatNumber.setTextColor(defaultNumberColors);
                txtFare.setTextColor(defaultFareColors);
            }
        }

        public void bindClickListener() {
            ibtnSeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is 1-based to match selectedSeat.
                    seatClickListener.onSeatSelected(getAdapterPosition()+1);
                }
            });
        }
    }

    /**
     * Receives the 1-based number of the tapped seat.
     */
    public interface SeatClickListener {

        void onSeatSelected(int seatNumber);

    }
}
