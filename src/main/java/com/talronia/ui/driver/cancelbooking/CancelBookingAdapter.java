/*
 * Lists cancellation reasons as radio buttons with at most one checked. A tap stores the row's
 * position in selectedPosition and rebinds every row, so each row's checked state is recomputed
 * from that one field. The fragment then reads the chosen reason's text and id through the
 * getters.
 */
package com.talronia.ui.driver.cancelbooking;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.models.CancellationReasonModel;
import com.talronia.passenger.R;

import java.util.List;

public class CancelBookingAdapter extends RecyclerView.Adapter<CancelBookingAdapter.ViewHolder> {
    private List<CancellationReasonModel> reasons;
    /**
     * -1 means no reason is selected.
     */
    private int selectedPosition = -1;

    CancelBookingAdapter(List<CancellationReasonModel> reasons) {
        this.reasons = reasons;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_cancel_booking, null);
        return new ViewHolder(view);
    }

    String getSelectedReason() {
        // Returns the trimmed text, or an empty string when nothing is selected. A reason whose
        // text is all whitespace also yields an empty string, which the fragment treats as no
        // selection.
        if (selectedPosition != -1)
            return reasons.get(selectedPosition).getReason().trim();
        else return "";
    }

    /**
     * The id of the selected reason; null when nothing is selected.
     */
    String getSelectedReasonId() {
        return selectedPosition != -1 ? reasons.get(selectedPosition).getId() : null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindReason();
        holder.bindClickListener();
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_reason)
        RadioButton rbReason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindReason() {
            CancellationReasonModel reasonModel = reasons.get(getAdapterPosition());
            rbReason.setText(reasonModel.getReason().trim());
            rbReason.setChecked(getAdapterPosition() == selectedPosition);
        }

        private void bindClickListener() {
            rbReason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (NO_POSITION) while an update is pending,
                    // which clears the selection. notifyDataSetChanged rebinds every row, so the
                    // previously checked button is unchecked.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }


}
