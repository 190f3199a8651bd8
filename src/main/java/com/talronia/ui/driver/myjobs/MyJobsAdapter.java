/*
 * Feeds a RecyclerView with a driver's jobs, optionally followed by one loading row while
 * showProgress is set. getItemCount and getItemViewType add that extra row after the last job with
 * view type 1. onCreateViewHolder inflates a job row for type 0 and a progress row for any other
 * type, and onBindViewHolder dispatches on the holder's class. MyJobViewHolder.bind reads its job
 * from the shared jobs list and sets visibility from the tour status and the showActions flag.
 * Accept taps go straight to the OnAcceptListener, while cancel taps first show a confirmation
 * dialog whose completion calls the OnCancelListener.
 */
package com.talronia.ui.driver.myjobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.customview.RoundedImageViewWithBorder;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.ImageLoader;
import com.talronia.helpers.VehicleIcons;
import com.talronia.models.HistoryUpcomingModel;
import com.talronia.passenger.R;
import com.talronia.ui.common.dialog.DialogManager;
import com.talronia.ui.common.dialog.MiCabDialog;

import java.util.List;

public class MyJobsAdapter extends RecyclerView.Adapter {

    private final OnCancelListener cancelListener;
    private Context context;
    /**
     * When false, every row hides its buttons container, trip status, vehicle type and icon, and
     * passenger name.
     */
    private boolean showActions;
    /**
     * The adapter keeps the caller's list reference rather than a copy, so changes made through
     * getJobs are seen by the next count and bind.
     */
    private List<HistoryUpcomingModel> jobs;
    private OnAcceptListener acceptListener;

    /**
     * View type used for job rows; the loading row is reported as 1.
     */
    private int itemViewType = 0;

    /**
     * When true, one extra row past the last job is counted and typed as the loading row.
     */
    private boolean showProgress;

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public MyJobsAdapter(Context context,
                         boolean showActions,
                         List<HistoryUpcomingModel> jobs,
                         OnAcceptListener acceptListener,
                         OnCancelListener cancelListener
    ) {
        this.context = context;
        this.showActions = showActions;
        this.jobs = jobs;
        this.acceptListener = acceptListener;
        this.cancelListener = cancelListener;
    }

    public List<HistoryUpcomingModel> getJobs() {
        return jobs;
    }

    public void setJobs(List<HistoryUpcomingModel> jobs) {
        this.jobs = jobs;
    }

    /**
     * Returns false for a null or empty list, for a null entry, and for a position outside the
     * list; for example, position 5 on a 3-item list throws inside the try, leaves model null and
     * yields false.
     */
    public boolean hasInvoice(int position) {
        if (jobs == null) {
            return false;
        }

        if (jobs.isEmpty()) {
            return false;
        }

        HistoryUpcomingModel model = null;
        try {
            model = jobs.get(position);
        } catch (Exception ignored) {
        }

        if (model == null) {
            return false;
        }

        return model.isHasInvoice();

    }

    /**
     * True only for status codes 41, 80, 90 and 130; a null or empty list gives false, and
     * otherwise the position is read directly, so it must be within range.
     */
    public boolean isTourActive(int position) {
        if (jobs == null) {
            return false;
        }

        if (jobs.isEmpty()) {
            return false;
        }

        int tourStatus = jobs.get(position).getTourStatus();
        if (tourStatus == 41 ||
                tourStatus == 80 ||
                tourStatus == 90 ||
                tourStatus == 130) {
            return true;
        }

        return false;
    }

    /**
     * Returns an empty string for a null or empty list or a null entry; any other position must be
     * within range because it is read without a guard.
     */
    public String getJobId(int position) {
        if (jobs == null) {
            return "";
        }

        if (jobs.isEmpty()) {
            return "";
        }

        HistoryUpcomingModel model = jobs.get(position);

        if (model == null) {
            return "";
        }

        return model.getId();

    }

    /**
     * Same guards as getJobId, returning the job's message instead of its id.
     */
    public String getJobMessage(int position) {
        if (jobs == null) {
            return "";
        }

        if (jobs.isEmpty()) {
            return "";
        }

        HistoryUpcomingModel model = jobs.get(position);

        if (model == null) {
            return "";
        }

        return model.getMessage();

    }

    /**
     * Receives the adapter position of the row whose accept button was tapped.
     */
    public interface OnAcceptListener {

        void onAccept(int position);
    }

    /**
     * Receives the row position only after the cancel confirmation dialog reports its action
     * completed.
     */
    public interface OnCancelListener {

        void onCancel(int position);
    }

    /**
     * Static holder for the loading row; it needs none of the adapter's state.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner, non-static class, so bind and the click handlers can read jobs, context,
     * showActions and the listeners of the enclosing adapter.
     */
    class MyJobViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_date_time)
        TextView txtDateTime;

        @BindView(R.id.txt_trip_name)
        TextView txtTripId;

        @BindView(R.id.img_profile)
        RoundedImageViewWithBorder imgProfile;

        @BindView(R.id.txt_name)
        TextView txtName;

        @BindView(R.id.txt_trip_start_address)
        TextView txtTripStartAddress;

        @BindView(R.id.txt_trip_end_address)
        TextView txtTripEndAddress;

        @BindView(R.id.img_canceled_icon)
        ImageView imgCancelledImage;

        @BindView(R.id.txt_cash_amount)
        TextView txtCashAmount;

        @BindView(R.id.txt_cash_label)
        TextView txtCashLabel;

        @BindView(R.id.txt_trip_status)
        TextView txtTripStatus;

        @BindView(R.id.img_car_type)
        ImageView imgCarType;

        @BindView(R.id.txt_car_type)
        TextView txtCarType;

        @BindView(R.id.ln_buttons_container)
        LinearLayout lnButtonsContainer;

        @BindView(R.id.fl_accept)
        FrameLayout flAccept;

        @BindView(R.id.fl_cancel)
        FrameLayout flCancel;

        /**
         * Reads getAdapterPosition when the dialog completes, not when the cancel button was
         * tapped, and does nothing if no cancel listener was given.
         */
        private MiCabDialog.ActionListener cancelDialogListener = new MiCabDialog.ActionListener() {
            @Override
            public void afterActionCompleted() {
                if (MyJobsAdapter.this.cancelListener == null) {
                    return;
                }

                MyJobsAdapter.this.cancelListener.onCancel(getAdapterPosition());
            }
        };

        MyJobViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A non-empty path is appended to the file_base_url string resource and loaded through
         * ImageLoader, with the default profile drawable as placeholder.
         */
        private void loadProfileImage(String profileImageUrl) {

            // A null or empty path shows the default profile image.
            if (TextUtils.isEmpty(profileImageUrl)) {
                // Clearing any Glide request first stops an earlier load for a recycled row from
                // replacing the default image afterwards.
                com.bumptech.glide.Glide.with(context).clear(imgProfile);
                imgProfile.setImageResource(R.drawable.img_signup_default_profile);
                return;
            }

            String imageUrl = context.getString(R.string.file_base_url) + profileImageUrl;
            ImageLoader.getInstance()
                    .load(context,
                            imgProfile,
                            imageUrl,
                            R.drawable.img_signup_default_profile);
        }

        /**
         * Statuses 120 and 60 hide the cash amount and label and show the cancelled icon in bind.
         */
        private boolean isCancelledStatus(int tourStatus) {
            if (tourStatus == 120) {
                return true;
            }

            if (tourStatus == 60) {
                return true;
            }

            return false;
        }

        /**
         * Only status 40 shows the accept button.
         */
        private boolean canAccept(int tourStatus) {
            if (tourStatus == 40) {
                return true;
            }
            return false;

        }

        /**
         * Statuses 40 and 10 show the cancel button, so a status 40 job shows both buttons and a
         * status 10 job shows only cancel.
         */
        private boolean canCancel(int tourStatus) {
            if (tourStatus == 40) {
                return true;
            }

            if (tourStatus == 10) {
                return true;
            }
            return false;
        }

        void bind() {

            // Uses the holder's current adapter position; job rows sit below jobs.size() because
            // the loading row, when shown, is placed at that index.
            HistoryUpcomingModel model = jobs.get(getAdapterPosition());

            /**
             * Views which are depends on CANCELLED status.
             */
            int cashAmountVisibility = isCancelledStatus(model.getTourStatus()) ? View.GONE : View.VISIBLE;
            // Both directions are set on every bind because holders are reused across rows; for
            // example, status 120 sets the cash views to GONE and the icon to VISIBLE, and the
            // next non-cancelled row reverses both.
            int cancelledImageVisibility = isCancelledStatus(model.getTourStatus()) ? View.VISIBLE : View.GONE;
            txtCashAmount.setVisibility(cashAmountVisibility);
            txtCashLabel.setVisibility(cashAmountVisibility);
            imgCancelledImage.setVisibility(cancelledImageVisibility);

            /**
             * Views which are depends on show actions
             */
            int visibility = showActions ? View.VISIBLE : View.GONE;
            lnButtonsContainer.setVisibility(visibility);
            txtTripStatus.setVisibility(visibility);
            txtCarType.setVisibility(visibility);
            imgCarType.setVisibility(visibility);
            txtName.setVisibility(visibility);

            /**
             * Date and time.
             */
            String dateTime = AppUtils.formatFullDate(model.getPickupDatetime());
            // AppUtils.formatFullDate turns the pickup datetime into the text shown in the row
            // header.
            txtDateTime.setText(dateTime);

            /**
             * Image
             */
            loadProfileImage(model.getPassengerProfileImage());

            /**
             * Name
             */
            String name = "";
            // A first name alone is used as is; a last name alone gets a leading space that the
            // trim below removes, and with neither the name is empty.
            if (!TextUtils.isEmpty(model.getPassengerFirstName())) {
                name = name + model.getPassengerFirstName();
            }

            if (!TextUtils.isEmpty(model.getPassengerLastName())) {
                name = name + " " + model.getPassengerLastName();
            }


            txtName.setText(name.trim());

            /**
             * Trip id.
             */
            txtTripId.setText(context.getString(R.string.fare_summary_trip_id) + " " + model.getTripId());

            /**
             * Start address.
             */
            txtTripStartAddress.setText(model.getPickupLocationName());

            /**
             * End addresss
             */
            txtTripEndAddress.setText(model.getDropLocationName());

            /**
             * Payment type
             */
            txtCashLabel.setText(model.getPaymentType());

            /**
             * Vehicle type,
             */
            txtCarType.setText(model.getVehicleType());

            /**
             * Vehicle Icon.
             */
            imgCarType.setImageResource(VehicleIcons.getSelectedCarTypeIcon(model.getVehicleTypeId()));

            /**
             * Trip status
             */
            txtTripStatus.setText(model.getTourStatusString());

            /**
             * Actions
             */
            int acceptVisibility = canAccept(model.getTourStatus()) ? View.VISIBLE : View.GONE;
            // The frames are set on every row even while showActions hides their container, so
            // they already match the status if the container is shown.
            int cancelVisibility = canCancel(model.getTourStatus()) ? View.VISIBLE : View.GONE;

            flAccept.setVisibility(acceptVisibility);
            flCancel.setVisibility(cancelVisibility);

            /**
             * Grand Total.
             */

            String grandTotalString = model.getGrandTotalString();

            // A null or empty total is shown as 0.
            if (TextUtils.isEmpty(grandTotalString)) {
                grandTotalString = "0";
            }

            txtCashAmount.setText(grandTotalString);


        }


        @OnClick(R.id.fl_accept)
        void onAcceptListener() {
            if (acceptListener == null) {
                return;
            }

            acceptListener.onAccept(getAdapterPosition());
        }

        @OnClick(R.id.fl_cancel)
        void onCancelListener() {

            DialogManager.showMiCabDialogWithAllFields(context,
                    context.getString(R.string.alert_title),
                    context.getString(R.string.are_you_sure_cancel_booking),
                    context.getString(R.string.yes),
                    context.getString(R.string.no),
                    cancelDialogListener);

        }
    }

    @Override
    public int getItemCount() {

        if (showProgress) {
            return jobs.size() + 1;
        }

        return jobs.size();


    }

    @Override
    public int getItemViewType(int position) {

        if (!showProgress) {
            return itemViewType;
        }

        if (position >= jobs.size()) {
            return 1;
        }

        return itemViewType;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyJobViewHolder) {
            final MyJobViewHolder myJobViewHolder = (MyJobViewHolder) holder;
            myJobViewHolder.bind();
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_job, parent, false);
            return new MyJobViewHolder(view);
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pagination_progress_bar, parent, false);
        return new ProgressViewHolder(view);


    }
}
