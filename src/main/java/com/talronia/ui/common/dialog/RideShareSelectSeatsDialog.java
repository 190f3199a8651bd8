/*
 * Shows a horizontal list of ride-share seat options in a dialog and reports the picked position.
 * The list is built only in onWindowFocusChanged, because the adapter is given the dialog's
 * laid-out width. A pick goes to SeatSelectedListener, and then the dialog closes.
 */
package com.talronia.ui.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.models.RideShareSeatsModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.adapter.RideShareSeatsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RideShareSelectSeatsDialog extends Dialog {

    @BindView(R.id.recycler_view_seats)
    RecyclerView recyclerViewSeats;
    private Activity activity;
    /**
     * Replaced by the list passed to the constructor; the empty list is only the field's default.
     */
    List<RideShareSeatsModel> seats = new ArrayList<>();
    private SeatSelectedListener seatSelectedListener;
    /**
     * Passed unchanged to the adapter along with the seat list.
     */
    private int seatCount;
    RideShareSeatsAdapter seatsAdapter;
    /**
     * Width in pixels of the window's decor view, read in onWindowFocusChanged; it stays zero
     * until then.
     */
    private int seatsWidth;

    public RideShareSelectSeatsDialog(boolean dontNeed, int seatCount, Activity preSearch, List<RideShareSeatsModel> seats,
                                      SeatSelectedListener seatSelectedListener) {
        super(preSearch);
        this.activity = preSearch;
        this.seatSelectedListener = seatSelectedListener;
        this.seats = seats;
        this.seatCount = seatCount;
    }

    /**
     * Creates a new adapter on every call, built from the stored seats and the current width.
     */
    private void setupSeatList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewSeats.setLayoutManager(layoutManager);
        // The listener is told the selected seat first, and the dialog is dismissed after.
        seatsAdapter = new RideShareSeatsAdapter(seatCount, seats, activity, seatsWidth, new RideShareSeatsAdapter.SeatClickListener() {
            @Override
            public void onSeatSelected(int selectedSeat) {
                seatSelectedListener.onSeatSelected(selectedSeat);
                dismiss();
            }
        });
        recyclerViewSeats.setAdapter(seatsAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share_ride_select_seats);
        ButterKnife.bind(this);
        // Tapping outside closes the dialog without reporting any seat.
        setCanceledOnTouchOutside(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(0));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // The seat list is sized from the dialog's actual width, known only once laid out
        seatsWidth = getWindow().getDecorView().getWidth();
        // Runs on both focus gain and focus loss, replacing the adapter each time.
        setupSeatList();
    }

    /**
     * Receives the seat value the adapter reports, just before the dialog closes.
     */
    public interface SeatSelectedListener {
        void onSeatSelected(int position);
    }

}
