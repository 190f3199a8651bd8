/*
 * Shows one row per bidding driver in a RecyclerView and asks for confirmation before passing the
 * chosen driver's id and tour id to an AcceptTripListener. Both binding and click handling index
 * the held driver list by the holder's current adapter position, so the list must not change
 * without the adapter being notified. Each row shows the name, the fare on the accept button, the
 * rating, the ETA and a profile image whose URL is built from a string resource.
 */
package com.talronia.ui.passenger.bidding.acceptlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talronia.helpers.ImageLoader;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;
import com.talronia.ui.passenger.bidding.acceptlist.model.DriversListWithDetailsModel;

import java.util.List;

public class BiddingListAdapter extends RecyclerView.Adapter<BiddingListAdapter.BiddingListViewHolder> {

    /**
     * getItemCount and every row lookup index into this list, so a null list would throw as soon
     * as the RecyclerView asks for its size.
     */
    List<DriversListWithDetailsModel> driversListWithDetailsModels;
    AcceptTripListener acceptTripListener;
    Activity activity;

    public BiddingListAdapter(List<DriversListWithDetailsModel> driversListWithDetailsModels,
                              AcceptTripListener acceptTripListener, Activity activity) {
        this.driversListWithDetailsModels = driversListWithDetailsModels;
        this.acceptTripListener = acceptTripListener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return driversListWithDetailsModels.size();
    }

    @Override
    public void onBindViewHolder(BiddingListViewHolder holder, int position) {
        // The position argument is not used; setView looks up its row through getAdapterPosition.
        holder.setView();
    }

    @Override
    public BiddingListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BiddingListViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_list_of_bids, viewGroup, false));
    }


    public class BiddingListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_dprofile)
        ImageView imgDProfile;
        @BindView(R.id.txt_driver_name)
        TextView txtDriverName;
        @BindView(R.id.prating_bar)
        RatingBar pRatingBar;
        @BindView(R.id.btn_accept)
        Button btnAccept;
        @BindView(R.id.txt_eta)
        TextView txtEta;

        public BiddingListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_accept)
        void onclick() {
            // The Activity given at construction supplies the dialog context and the strings; the
            // ActionListener is passed together with the yes label.
            DialogManager.showMiCabDialogWithAction(activity, activity.getString(R.string.bidding_trip_accept_passenger_msg), activity.getString(R.string.yes), new MiCabDialog.ActionListener() {
                @Override
                public void afterActionCompleted() {
                    // -1 is RecyclerView.NO_POSITION, which means the row was removed or the data
                    // changed while the dialog was open, so no accept is sent instead of indexing
                    // with -1.
                    if(getAdapterPosition() != -1) {
                        acceptTripListener.acceptTripclickListner(driversListWithDetailsModels.get(getAdapterPosition())
                                .getDriverId(), driversListWithDetailsModels.get(getAdapterPosition()).getTourId());
                    }
                }
            }, activity.getString(R.string.no));
        }

        public void setView() {
            txtDriverName.setText(driversListWithDetailsModels.get(getAdapterPosition()).getFirstName());
            // The fare string becomes the accept button's label, so each button shows that
            // driver's bid.
            btnAccept.setText(driversListWithDetailsModels.get(getAdapterPosition()).getEstimateFareStr());
            // An exception from either call is caught and ignored, so the profile image below is
            // still requested; if setRating throws, the ETA line is left unchanged.
            try {
                pRatingBar.setRating(driversListWithDetailsModels.get(getAdapterPosition()).getRating());
                txtEta.setText(activity.getString(R.string.eta) + " " + driversListWithDetailsModels.get(getAdapterPosition()).getEtaStr());
            } catch (Exception e) {
            }
            // The URL is the file_base_url resource followed directly by the driver's image path,
            // with no separator added; the default profile drawable is also passed to the loader.
            String imagePath = activity.getString(R.string.file_base_url) + driversListWithDetailsModels.get(getAdapterPosition()).getProfileImage();
            ImageLoader.getInstance().load(activity, imgDProfile, imagePath, R.drawable.img_signup_default_profile, new RequestListener() {
                // Returning false from both callbacks lets Glide go on with its normal handling of
                // the target for success and failure.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            });
        }
    }

    /**
     * Implemented by the hosting screen, which receives the selected driver's id and the tour id
     * only after the user confirms.
     */
    public interface AcceptTripListener {
        void acceptTripclickListner(String driverId, String tourId);
    }
}
