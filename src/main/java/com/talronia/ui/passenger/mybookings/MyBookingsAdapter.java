/*
 * Feeds a RecyclerView of passenger bookings from a list of HistoryUpcomingModel, with an optional
 * progress row after the last booking while another page loads. getItemViewType picks type 0 for
 * booking rows and 1 for that footer, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either fills a booking row or shows the spinner. The cancel button of a row
 * opens a yes/no dialog whose completion is reported, with the row's position, to the
 * OnBookingCancelListener given at construction. Helpers such as getBookingId let callers read a
 * row's data by position.
 */
package com.talronia.ui.passenger.mybookings;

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

public class MyBookingsAdapter extends RecyclerView.Adapter {

    /**
     * Used for strings, the image loader and the cancel dialog in every bound row.
     */
    private Context context;
    /**
     * When false, the buttons container, status text and driver name are hidden in every row.
     */
    private boolean showButtons;
    /**
     * Adds one extra row to getItemCount; the setter calls no notify method, so the caller has to
     * refresh the RecyclerView.
     */
    private boolean showProgressFooter;

    private OnBookingCancelListener cancelListener;


    /**
     * Held by reference, with no copy made here: setBookings swaps the list and getBookings
     * exposes it, so the rows show whatever that list holds at the next bind.
     */
    private List<HistoryUpcomingModel> bookings;

    /**
     * View type for booking rows; the footer uses 1, and onCreateViewHolder relies on the two
     * differing.
     */
    private int itemViewType = 0;

    public MyBookingsAdapter(
        final Context context,
        final boolean showButtons,
        final List<HistoryUpcomingModel> bookings,
        final OnBookingCancelListener cancelListener
    ) {
        this.context = context;
        this.showButtons = showButtons;
        this.bookings = bookings;
        this.cancelListener = cancelListener;
    }

    public List<HistoryUpcomingModel> getBookings() {
        return bookings;
    }

    public void setBookings(final List<HistoryUpcomingModel> bookings) {
        this.bookings = bookings;
    }

    public void setShowProgressFooter(final boolean showProgressFooter) {
        this.showProgressFooter = showProgressFooter;
    }

    /**
     * Checks run in order: a null list, an empty list, then a null entry each give false. position
     * is not range-checked, so it must lie within the list.
     */
    public boolean hasInvoice(final int position) {
        if (bookings == null) {
            return false;
        }
        if (bookings.isEmpty()) {
            return false;
        }

        final HistoryUpcomingModel booking = bookings.get(position);
        if (booking == null) {
            return false;
        }

        return booking.isHasInvoice();
    }

    /**
     * True for a trip under way: tour statuses 41, 80, 90 and 130. A null or empty list gives
     * false.
     */
    public boolean isTripInProgress(final int position) {
        if (bookings == null) {
            return false;
        }
        if (bookings.isEmpty()) {
            return false;
        }

        final HistoryUpcomingModel booking = bookings.get(position);

        final int tourStatus = booking.getTourStatus();
        if (tourStatus != 41
            && tourStatus != 80
            && tourStatus != 90
            && tourStatus != 130) {
            return false;
        }

        return true;
    }

    /**
     * Returns "" for a null list, an empty list or a null entry, otherwise the model's id as
     * stored.
     */
    public String getBookingId(final int position) {
        if (bookings == null) {
            return "";
        }
        if (bookings.isEmpty()) {
            return "";
        }

        final HistoryUpcomingModel booking = bookings.get(position);
        if (booking == null) {
            return "";
        }

        return booking.getId();
    }

    public String getBookingMessage(final int position) {
        if (bookings == null) {
            return "";
        }
        if (bookings.isEmpty()) {
            return "";
        }

        final HistoryUpcomingModel booking = bookings.get(position);
        if (booking == null) {
            return "";
        }

        return booking.getMessage();
    }

    /**
     * With the footer on, 5 bookings give 6 rows, the last being the spinner.
     */
    @Override
    public int getItemCount() {
        if (showProgressFooter) {
            return bookings.size() + 1;
        }

        return bookings.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (showProgressFooter && position >= bookings.size()) {
            return 1; // for the progress footer
        }
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any holder that is not a booking row is taken to be the footer, the only other type
        // onCreateViewHolder makes.
        if (holder instanceof MyBookingsViewHolder) {

            final MyBookingsViewHolder viewHolder = (MyBookingsViewHolder) holder;

            viewHolder.bind();
        } else {

            final ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every type other than itemViewType, in practice 1, gets the progress footer layout.
        if (viewType == itemViewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_job, parent, false);
            return new MyBookingsViewHolder(view);
        }

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pagination_progress_bar, parent, false);
        return new ProgressViewHolder(view);
    }


    /**
     * Holds one booking row; as an inner class it reads the adapter's context, list, showButtons
     * and cancelListener directly.
     */
    class MyBookingsViewHolder extends RecyclerView.ViewHolder {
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
         * ButterKnife.bind finds the generated binding for this class and fills the annotated
         * fields from itemView.
         */
        MyBookingsViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When the dialog calls afterActionCompleted, the position is read at that moment, so a
         * row that moved since the tap reports its current position. getAdapterPosition gives
         * RecyclerView.NO_POSITION (-1) if the holder is no longer bound, and that value is passed
         * on as is.
         */
        private MiCabDialog.ActionListener cancelDialogListener =
            new MiCabDialog.ActionListener() {

                @Override
                public void afterActionCompleted() {
                    if (cancelListener == null) {
                        return;
                    }

                    cancelListener.onBookingCancelled(getAdapterPosition());
                }
            };

        private void loadProfileImage(final String profileImageUrl) {
            // A null or empty file name loads nothing and shows the default profile image.
            if (TextUtils.isEmpty(profileImageUrl)) {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier row's image cannot land on top of the default.
                com.bumptech.glide.Glide.with(context).clear(imgProfile);
                imgProfile.setImageResource(R.drawable.img_signup_default_profile);
                return;
            }

            // The stored value is a file name appended to the file_base_url string, and the
            // default drawable is handed to the loader as well.
            final String signUpLink = context.getString(R.string.file_base_url) + profileImageUrl;
            ImageLoader.getInstance().load(context, imgProfile, signUpLink, R.drawable.img_signup_default_profile);
        }

        /**
         * Status 120 or 60 shows the cancelled icon in bind and hides the cash amount and label.
         */
        private boolean isAcceptable(int tourStatus) {
            return tourStatus == 120 || tourStatus == 60;
        }

        /**
         * Statuses 40 and 10, a booking no driver has taken yet, show the cancel button.
         */
        private boolean isCancellable(int tripStatus) {
            return tripStatus == 40
                || tripStatus == 10;
        }

        /**
         * Reads the booking at the holder's own adapter position rather than a passed index, so it
         * must run while the holder is bound to a position.
         */
        void bind() {
            final HistoryUpcomingModel booking = bookings.get(getAdapterPosition());

            double grandTotal = booking.getGrandTotal();
            // A grand total of 0 or less hides the cash views: 0.0 gives GONE, 12.5 gives VISIBLE.
            int visibility = grandTotal <= 0
                ? View.GONE
                : View.VISIBLE;
            int cancelledIconVisibility = isAcceptable(booking.getTourStatus())
                ? View.VISIBLE
                : View.GONE;

            // The cancelled icon takes priority over the total: with status 60 and a total of
            // 12.5, the cash views are still hidden.
            if (cancelledIconVisibility == View.VISIBLE) {
                txtCashAmount.setVisibility(View.GONE);
                txtCashLabel.setVisibility(View.GONE);
            } else {
                txtCashAmount.setVisibility(visibility);
                txtCashLabel.setVisibility(visibility);
            }
            imgCancelledImage.setVisibility(cancelledIconVisibility);
            // showButtons applies to the whole list, so every row hides or shows these three views
            // alike.
            int layout = showButtons ? View.VISIBLE : View.GONE;
            lnButtonsContainer.setVisibility(layout);
            txtTripStatus.setVisibility(layout);
            txtName.setVisibility(layout);
            // Car type views are set visible on each bind because holders are reused.
            txtCarType.setVisibility(View.VISIBLE);
            imgCarType.setVisibility(View.VISIBLE);

            txtDateTime.setText(AppUtils.formatFullDate(booking.getPickupDatetime()));

            loadProfileImage(booking.getDriverProfileImage());


            // Builds the driver name from whichever parts are non-empty: first "A" and last null
            // give "A"; first empty and last "B" give " B", which trim turns into "B"; both empty
            // give "".
            String name = "";
            if (!TextUtils.isEmpty(booking.getDriverFirstName())) {
                name = booking.getDriverFirstName();
            }
            if (!TextUtils.isEmpty(booking.getDriverLastName())) {
                name += " " + booking.getDriverLastName();
            }
            txtName.setText(String.valueOf(name.trim()));

            txtTripId.setText(String.valueOf(context.getString(R.string.fare_summary_trip_id) + " " + booking.getTripId()));
            txtTripStartAddress.setText(booking.getPickupLocationName());
            txtTripEndAddress.setText(booking.getDropLocationName());
            txtCashLabel.setText(booking.getPaymentType());
            txtCarType.setText(booking.getVehicleType());
            imgCarType.setImageResource(VehicleIcons.getSelectedCarTypeIcon(booking.getVehicleTypeIconName()));
            txtTripStatus.setText(booking.getTourStatusString());

            // Cancel shows only for statuses 40 and 10, and accept is always hidden in this
            // adapter.
            int cancelVisibility = !isCancellable(booking.getTourStatus()) ? View.GONE : View.VISIBLE;

            flAccept.setVisibility(View.GONE);
            flCancel.setVisibility(cancelVisibility);

            // An empty amount string is shown as "0"; the visibility of the cash views was already
            // set from getGrandTotal above.
            String amount = booking.getGrandTotalString();
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }

            txtCashAmount.setText(String.valueOf(amount));
        }

        /**
         * The generated binding wires this to fl_cancel with debouncing; the dialog's listener,
         * not this click, reports the cancel.
         */
        @OnClick({R.id.fl_cancel})
        void onCancelListener() {

            DialogManager.showMiCabDialogWithAllFields(
                context,
                context.getString(R.string.alert_title),
                context.getString(R.string.are_you_sure_cancel_booking),
                context.getString(R.string.yes),
                context.getString(R.string.no),
                cancelDialogListener);
        }
    }

    /**
     * Static because it needs nothing from the adapter; the adapter makes its spinner visible on
     * each bind.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        ProgressViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose cancel dialog completed.
     */
    public interface OnBookingCancelListener {
        void onBookingCancelled(final int position);
    }
}
