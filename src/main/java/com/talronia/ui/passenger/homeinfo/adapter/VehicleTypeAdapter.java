/*
 * Shows the list of vehicle types as a horizontal picker, one row per VehicleTypeList entry, with
 * one entry marked as selected. onCreateViewHolder inflates a row and captures the parent's
 * Context. onBindViewHolder then calls the holder's bind(), which sizes the row from
 * containerWidth and fills the name, icon and ETA. setSelectedPosition is the only way to move the
 * selection, and it redraws every row.
 */
package com.talronia.ui.passenger.homeinfo.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.helpers.VehicleIcons;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;

import java.util.List;

import javax.inject.Inject;

public class VehicleTypeAdapter extends RecyclerView.Adapter {
    /**
     * Reassigned in onCreateVehicleViewHolder from the parent view, so bind() has a Context even
     * if injection never ran; bind() always runs after creation.
     */
    @Inject
    Context context;
    List<VehicleTypeList> vehicleTypes;
    /**
     * Starts at 0, so the first vehicle type shows as selected until setSelectedPosition is
     * called.
     */
    int selectedPosition;
    private int containerWidth = 0;


    public VehicleTypeAdapter(List<VehicleTypeList> vehicleTypes, int containerWidth) {
        this.vehicleTypes = vehicleTypes;
        this.containerWidth = containerWidth;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_eta_time)
        TextView txtEtaMin;

        @BindView(R.id.txt_vehicle_name)
        TextView txtVehicleTypeName;

        @BindView(R.id.img_vehicle_picture)
        ImageView imgVechicleType;

        @BindView(R.id.constrain_layout_vehicle_type)
        ConstraintLayout constraintLayoutVehicleType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Width rule, worked through: with containerWidth 1000 and six types, each row is 1000/5 =
         * 200 px plus the dp_11 dimension, so rows overflow and the list scrolls. With three
         * types, each row is 1000/3 = 333 px and all of them fill the width. bind() only runs for
         * existing rows, so the list size here is at least 1.
         */
        void bind() {
            if (vehicleTypes.size() > 4) {
                constraintLayoutVehicleType.getLayoutParams().width = containerWidth / 5 + (int) context.getResources().getDimension(R.dimen.dp_11);
            } else {
                constraintLayoutVehicleType.getLayoutParams().width = containerWidth / vehicleTypes.size();
            }

            // The selected flag drives the state-list drawables and colours of the ETA, name and
            // icon, so all three must share the same comparison.
            txtEtaMin.setSelected(selectedPosition == getAdapterPosition());
            txtVehicleTypeName.setSelected(selectedPosition == getAdapterPosition());
            txtVehicleTypeName.setText(vehicleTypes.get(getAdapterPosition()).getVehicleType());
            // A null icon name falls back to the icon that VehicleIcons returns for the key "1",
            // so a row is never left without an image.
            if (vehicleTypes.get(getAdapterPosition()).getVehicleTypeIconName() != null) {
                imgVechicleType.setImageResource(VehicleIcons.getVehicleTypeIcon(vehicleTypes.get(getAdapterPosition()).getVehicleTypeIconName()));
                imgVechicleType.setSelected(selectedPosition == getAdapterPosition());
            } else {
                imgVechicleType.setImageResource(VehicleIcons.getVehicleTypeIcon("1"));
                imgVechicleType.setSelected(selectedPosition == getAdapterPosition());

            }
            // A null or empty ETA shows the no_cars string instead of a blank label.
            if (!TextUtils.isEmpty(vehicleTypes.get(getAdapterPosition()).getEta())) {
                txtEtaMin.setText(vehicleTypes.get(getAdapterPosition()).getEta());
            } else {
                txtEtaMin.setText(context.getResources().getString(R.string.no_cars));
            }

        }
    }


    public VehicleTypeAdapter.ViewHolder onCreateVehicleViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_vehicle_type, parent, false);
        context = parent.getContext();
        return new VehicleTypeAdapter.ViewHolder(itemView);
    }

    /**
     * Rebinds every row, which both highlights the new position and clears the highlight on the
     * previous one.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }


    public void onBindVehicleViewHolder(VehicleTypeAdapter.ViewHolder holder, int position) {

        holder.bind();
    }

    @Override
    public int getItemCount() {
        return vehicleTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindVehicleViewHolder((VehicleTypeAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVehicleViewHolder(parent, viewType);
    }


}
