/*
 * RecyclerView adapter for DashboardModel rows, each showing a date title, trip count, earnings
 * and average rating, with an optional trailing progress footer. The footer flag adds one position
 * after the items, and getItemViewType marks that position so the holder can be chosen by type.
 * DashboardViewHolder.bind builds the title from rangeType, which is fixed at construction.
 * setItems and setHasLoadingFooter only replace state, so callers must notify the adapter
 * themselves.
 */
package com.talronia.ui.driver.dashboard;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.helpers.AppUtils;
import com.talronia.models.DashboardModel;
import com.talronia.passenger.R;

import java.util.Calendar;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter {

    private List<DashboardModel> items;
    private final int rangeType;
    private boolean hasLoadingFooter;
    /**
     * View type 0 is a data row and FOOTER_VIEW (1) is the loading footer; onCreateViewHolder
     * treats every type other than 0 as the footer.
     */
    private int itemViewType = 0;
    private int FOOTER_VIEW = 1;

    public DashboardAdapter(List<DashboardModel> items, int rangeType) {
        this.items = items;
        this.rangeType = rangeType;
    }

    public List<DashboardModel> getItems() {
        return items;
    }

    public void setItems(List<DashboardModel> items) {
        this.items = items;

    }

    public void setHasLoadingFooter(boolean hasLoadingFooter) {
        this.hasLoadingFooter = hasLoadingFooter;
    }

    @Override
    public int getItemCount() {
        // With the footer on, the count is one more than the number of items; for example, 5 items
        // give 6 positions.
        if (hasLoadingFooter)
            return items.size() + 1;
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // When the flag is set, any position at or past items.size() is the footer; with 5 items,
        // position 5 returns 1.
        return hasLoadingFooter && position >= items.size() ? FOOTER_VIEW : itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, so a footer only needs its progress bar made visible.
        if (holder instanceof DashboardViewHolder)
            ((DashboardViewHolder) holder).bind();
        else
            ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == itemViewType) {
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_driver_dashboard, viewGroup, false);
            viewHolder = new DashboardViewHolder(v1);
        } else {
            View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pagination_progress_bar, viewGroup, false);
            viewHolder = new ProgressViewHolder(v2);
        }
        return viewHolder;
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView txtTitleDate;
        @BindView(R.id.txt_trips)
        TextView txtTripsCount;
        @BindView(R.id.txt_earnings)
        TextView txtEarnings;
        @BindView(R.id.txt_average)
        TextView txtAverage;


        DashboardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // Reads the row from the adapter's current list at the holder's adapter position, so
            // the list must still match what the RecyclerView was last notified about.
            DashboardModel model = items.get(getAdapterPosition());
            long longDateTime = model.getDateTime();

            // Whole days between now and the row's timestamp, truncated; a row 10.5 days old gives
            // 10.
            long diff = (Calendar.getInstance().getTimeInMillis() - longDateTime) / (1000 * 60 * 60 * 24);
            // the title format depends on the range type the adapter was created with
            if (rangeType == 12 && getAdapterPosition() > 0) {
                if (items.get(getAdapterPosition() - 1).getDateTime() > 0)
                    txtTitleDate.setText(AppUtils.formatOrdinalDay(model.getDateTime()) + " To " + AppUtils.formatYesterdayDate(items.get(getAdapterPosition() - 1).getDateTime()));

            } else if (rangeType == 13 && getAdapterPosition() >= 0) {
                txtTitleDate.setText(AppUtils.formatMonthYear(model.getDateTime()));

            } else if (rangeType == 11 && getAdapterPosition() >= 0) {
                txtTitleDate.setText(AppUtils.formatOrdinalDate(model.getDateTime()));
            } else if (rangeType == 12 && getAdapterPosition() == 0) {
                if (diff >= 6) {
                    // 7 * 86,400,000 ms is 604,800,000, which still fits in an int before it is
                    // added to the long timestamp.
                    long endDate = model.getDateTime() + (7 * (1000 * 60 * 60 * 24));
                    txtTitleDate.setText(AppUtils.formatOrdinalDay(model.getDateTime()) + " To " + AppUtils.formatYesterdayDate(endDate));
                } else
                    txtTitleDate.setText(AppUtils.formatOrdinalDay(model.getDateTime()) + " To " + AppUtils.formatOrdinalDayMonth(Calendar.getInstance().getTimeInMillis()));
            }
            txtTripsCount.setText(String.valueOf(model.getNumberOfTours()));
            txtEarnings.setText(String.valueOf(model.getTotalEarnings()));
            txtAverage.setText(String.valueOf(model.getAverageRating()));
        }
    }
}
