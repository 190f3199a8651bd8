/*
 * Fills the drop-down rows of a vehicle-type spinner with each type's icon and name. It inflates
 * item_car_type and keeps that row's two views in a holder stored as the row's tag. Only the
 * drop-down rows are customised. The closed spinner view uses ArrayAdapter's default rendering,
 * built from the layout and text view ids passed to the constructor.
 */
package com.talronia.ui.passenger.fareestimatesettings.a;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronia.helpers.VehicleIcons;
import com.talronia.networkutil.model.responsemodels.VehicleTypeList;
import com.talronia.passenger.R;

import java.util.List;

public class VehicleTypeAdapter2 extends ArrayAdapter<VehicleTypeList> {


    LayoutInflater inflater;

    public VehicleTypeAdapter2(Activity context, int resource, int textViewResourceId, List<VehicleTypeList> items) {
        super(context, resource, textViewResourceId, items);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(convertView, position);
    }

    /**
     * A recycled row already carries its holder, so only a null convertView is inflated and
     * searched for views. The icon resource comes from VehicleIcons, looked up by the type's icon
     * name.
     */
    private View bindView(View convertView, int position){
        VehicleTypeList currentObj = getItem(position);

        ViewHolder holder;
        View view = convertView;

        if (view == null) {
            holder = new ViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout attributes on the root of item_car_type are not
            // applied.
            view = inflater.inflate(R.layout.item_car_type, null, false);

            holder.carTypeName = (TextView) view
                    .findViewById(R.id.txt_car_type);
            holder.carTypeIcon = (ImageView) view.findViewById(R.id.img_car_type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.carTypeIcon.setImageResource((VehicleIcons.getSelectedCarTypeIcon(currentObj.getVehicleTypeIconName())));
        holder.carTypeName.setText(currentObj.getVehicleType());

        return view;
    }

    private class ViewHolder {
        TextView carTypeName;
        ImageView carTypeIcon;
    }

}
