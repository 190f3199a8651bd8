/*
 * Shows the driver's ride-share tours as list rows with passenger name, rating, pickup and drop
 * addresses, fare, seat count, profile image and action buttons. On each bind, all buttons are
 * hidden first. Then a set chosen from the tour's acknowledgement flag and status code is shown,
 * and click listeners are wired to report an action string and the tour to the TripActionListener.
 * The adapter keeps the caller's own list, and getItemCount and each bind read its size and items
 * live.
 */
package com.talronia.ui.driver.rideshare.detailslist.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.helpers.ImageLoader;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.driver.rideshare.detailslist.listener.TripActionListener;
import com.talronia.ui.driver.rideshare.homeinfo.model.RideShareActiveToursList;

import java.util.List;

public class RideShareDetailsAdapter extends RecyclerView.Adapter {


    /**
     * The list is stored as given, not copied. Changes made by the caller appear on the next bind
     * once the list is notified.
     */
    private List<RideShareActiveToursList> tours;
    private Activity activity;
    /**
     * Receives every button action as a fixed string plus the tour of that row.
     */
    private TripActionListener listener;

    public RideShareDetailsAdapter(TripActionListener tripActionListener, Activity activity, List<RideShareActiveToursList> activeToursList) {
        tours = activeToursList;
        this.activity = activity;
        listener = tripActionListener;

    }

    /**
     * This runs after hideAllButtons, so it only has to make buttons visible. A null tour, or a
     * status code that matches no case, leaves every button hidden.
     */
    private void bindTourButtons(int adapterPosition, RideShareViewHolder holder) {
        if (tours.get(adapterPosition) != null) {
            // An unacknowledged tour shows only the acknowledge button, whatever its status code.
            if (!tours.get(adapterPosition).isAcknowledged()) {
                showAcknowledgeButton(holder);
                return;
            }
            // Tour status codes sent by the server
            switch (tours.get(adapterPosition).getTourStatus()) {
                // For example, an acknowledged tour with status 90 shows Cancel, Call and Start.
                // Status 41 and 80 show Cancel and Call together with On The Way or Arrived, 40
                // shows Accept and Reject, and 130 shows End Trip alone.
                case 40:
                    showAcceptButtons(holder);
                    break;
                case 41:
                    showOnTheWayButtons(holder);

                    break;
                case 90:
                    showStartButtons(holder);

                    break;
                case 130:
                    showEndTripButton(holder);

                    break;
                case 80:
                    showArrivedButtons(holder);

                    break;
            }


        }
    }

    /**
     * This is needed because row views are recycled: without it, buttons shown for a previous tour
     * would stay visible on the new one.
     */
    private void hideAllButtons(RideShareViewHolder holder) {
        holder.btnAccept.setVisibility(View.GONE);
        holder.btnReject.setVisibility(View.GONE);
        holder.btnCall.setVisibility(View.GONE);
        holder.btnArrived.setVisibility(View.GONE);
        holder.btnCancel.setVisibility(View.GONE);
        holder.btnStart.setVisibility(View.GONE);
        holder.btnOntheWay.setVisibility(View.GONE);
        holder.btnEndTrip.setVisibility(View.GONE);
        holder.btnAcknowledgeTrip.setVisibility(View.GONE);
    }

    /**
     * Listeners are set again on every bind, so each click reports the tour now in this row, not
     * one bound earlier to the same view.
     */
    private void setButtonListeners(RideShareViewHolder holder, RideShareActiveToursList rideShareActiveToursList) {
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject asks for confirmation first. The listener hears "Rejected" only when the
                // dialog's yes action completes.
                DialogManager.showMiCabDialogWithAction(activity, activity.getString(R.string.msg_reject_trip_ask), activity.getString(R.string.yes), new MiCabDialog.ActionListener() {
                    @Override
                    public void afterActionCompleted() {
                        listener.onTripAction("Rejected", rideShareActiveToursList);
                    }
                }, activity.getString(R.string.no));
            }
        });

        holder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onTripAction("Cancelled", rideShareActiveToursList);
            }
        });

        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTripAction("Call", rideShareActiveToursList);
            }
        });

        holder.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTripAction("Start", rideShareActiveToursList);
            }
        });

        holder.btnEndTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTripAction("End Trip", rideShareActiveToursList);
            }
        });

        holder.btnArrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTripAction("Driver Arrived", rideShareActiveToursList);
            }
        });

        holder.btnOntheWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onTripAction("Driver On The Way", rideShareActiveToursList);
            }
        });

        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTripAction("Accepted", rideShareActiveToursList);
            }
        });

        holder.btnAcknowledgeTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sends the same "Accepted" string as btnAccept, so the listener cannot tell
                // acknowledgement from acceptance by the string alone.
                listener.onTripAction("Accepted", rideShareActiveToursList);
            }
        });
    }

    private void showEndTripButton(RideShareViewHolder holder) {
        holder.btnEndTrip.setVisibility(View.VISIBLE);
    }

    /**
     * Each show method only sets buttons to VISIBLE, and relies on hideAllButtons having hidden
     * the rest beforehand.
     */
    private void showStartButtons(RideShareViewHolder holder) {
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnCall.setVisibility(View.VISIBLE);
        holder.btnStart.setVisibility(View.VISIBLE);
    }

    private void showArrivedButtons(RideShareViewHolder holder) {
        holder.btnArrived.setVisibility(View.VISIBLE);
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnCall.setVisibility(View.VISIBLE);
    }

    private void showOnTheWayButtons(RideShareViewHolder holder) {


        holder.btnOntheWay.setVisibility(View.VISIBLE);
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnCall.setVisibility(View.VISIBLE);


    }

    private void showAcceptButtons(RideShareViewHolder holder) {

        holder.btnAccept.setVisibility(View.VISIBLE);
        holder.btnReject.setVisibility(View.VISIBLE);
    }

    private void showAcknowledgeButton(RideShareViewHolder holder) {
        holder.btnAcknowledgeTrip.setVisibility(View.VISIBLE);
    }

    /**
     * Holds one row's views. Its fields are filled by ButterKnife.bind through the view binding
     * class for this holder.
     */
    class RideShareViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_current_job_detail_profile)
        ImageView imgCurrentJobDetails;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.txt_no_rating)
        TextView txtNoRating;
        @BindView(R.id.pass_name)
        TextView txtPassName;
        @BindView(R.id.txt_pick_up_address)
        TextView txtPicAddress;
        @BindView(R.id.txt_drop_address)
        TextView txtDropAddress;
        @BindView(R.id.txt_estimated_charge)
        TextView txtEstimatedCharge;
        @BindView(R.id.btn_reject)
        Button btnReject;
        @BindView(R.id.btn_accept)
        Button btnAccept;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_call)
        Button btnCall;
        @BindView(R.id.btn_on_the_way)
        Button btnOntheWay;
        @BindView(R.id.btn_arrived)
        Button btnArrived;
        @BindView(R.id.btn_start)
        Button btnStart;
        @BindView(R.id.btn_end_trip)
        Button btnEndTrip;
        @BindView(R.id.btn_acknowledge_trip)
        Button btnAcknowledgeTrip;
        @BindView(R.id.txt_no_of_seats)
        TextView txtNoOfSeats;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        RideShareViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);


        }

    }

    /**
     * Inflates item_row_share_ride without attaching it, because RecyclerView adds the row itself.
     * viewType is not used, since all rows share one layout.
     */
    public RideShareViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View rideShareChild = inflater.inflate(R.layout.item_row_share_ride, parent, false);
        return new RideShareViewHolder(rideShareChild);
    }

    public void bindViewHolder(final RideShareViewHolder holder, int position) {

        final RideShareActiveToursList activeToursList = tours.get(position);
        holder.txtPassName.setText(activeToursList.getPFirstName() + " " + activeToursList.getPLastName());
        holder.txtPicAddress.setText(activeToursList.getPickupLocationName());
        holder.txtDropAddress.setText(activeToursList.getDropLocationName());
        holder.txtEstimatedCharge.setText(activeToursList.getEstimateFareString());

        // A rating of zero or below counts as no rating: the bar is hidden and the no-rating text
        // is shown instead.
        if (activeToursList.getPassengerAverageRating() <= 0) {
            holder.ratingBar.setVisibility(View.GONE);
            holder.txtNoRating.setVisibility(View.VISIBLE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);

            holder.ratingBar.setRating((float) activeToursList.getPassengerAverageRating());
            holder.txtNoRating.setVisibility(View.GONE);
        }

        // Only exactly 1 uses the singular string. Both 0 and 3 use the plural, for example "3 "
        // followed by the seats string.
        if (activeToursList.getRideShareNumOfPassenger() == 1) {
            holder.txtNoOfSeats.setText(activeToursList.getRideShareNumOfPassenger() + " " + activity.getString(R.string.seat));
        } else {
            holder.txtNoOfSeats.setText(activeToursList.getRideShareNumOfPassenger() + " " + activity.getString(R.string.seats));
        }


        // The order matters: buttons are hidden before bindTourButtons shows the ones for this
        // tour.
        hideAllButtons(holder);

        bindTourButtons(position, holder);

        setButtonListeners(holder, activeToursList);


        // Clearing Glide on the recycled image view cancels a pending load for an earlier tour, so
        // it cannot replace the default picture.
        if (activeToursList.getPProfileImage() == null || activeToursList.getPProfileImage().isEmpty()) {
            Glide.with(activity).clear(holder.imgCurrentJobDetails);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgCurrentJobDetails.setImageResource(R.drawable.img_signup_default_profile);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            // The tour's image path is appended to the base url string resource to form the full
            // image url.
            String profileImageUrl = activity.getString(R.string.file_base_url) + activeToursList.getPProfileImage();
            ImageLoader.getInstance().load(activity, holder.imgCurrentJobDetails, profileImageUrl, R.drawable.img_signup_default_profile, new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {

                    // This guards against the field having been nulled by unbind before the load
                    // finishes.
                    if (holder.progressBar != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    // Returning false lets Glide go on to show the error placeholder or the loaded
                    // image itself; this listener only hides the progress bar.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                    if (holder.progressBar != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RideShareViewHolder
        // instances.
        bindViewHolder((RideShareViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
