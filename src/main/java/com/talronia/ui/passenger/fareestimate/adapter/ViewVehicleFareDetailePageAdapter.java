/*
 * Supplies fare-estimate pages to a ViewPager, one per fare item. Each instantiateItem inflates a
 * card, binds this adapter's own view fields to it with ButterKnife, fills them from the item at
 * that position and adds the card to the container. destroyItem removes the card, and the card
 * view itself serves as the page key.
 */
package com.talronia.ui.passenger.fareestimate.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.helpers.VehicleIcons;
import com.talronia.networkutil.model.responsemodels.VehicleTypeFareDetailItem;
import com.talronia.passenger.R;

import java.util.List;

public class ViewVehicleFareDetailePageAdapter extends PagerAdapter {


    private LayoutInflater inflater;

    /**
     * These fields belong to the adapter, not to a page, so after each bind they point only at the
     * most recently instantiated card.
     */
    @BindView(R.id.img_fare_estimate_car)
    ImageView imgCarType;


    @BindView(R.id.txt_car_type)
    TextView txtCarType;

    @BindView(R.id.txt_base_fare)
    TextView txtBaseFare;

    @BindView(R.id.txt_rate_per_mile)
    TextView txtRatePerMile;

    @BindView(R.id.txt_time_rate)
    TextView txtTimeRate;

    @BindView(R.id.txt_minium_fare)
    TextView txtMinimumFare;

    List<VehicleTypeFareDetailItem> vehicleTypeFareDetails;

    Context context;


    public ViewVehicleFareDetailePageAdapter(Context context, List<VehicleTypeFareDetailItem> vehicleTypeFareDetails) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.vehicleTypeFareDetails = vehicleTypeFareDetails;
        this.context = context;
    }

    /**
     * Must run right after ButterKnife.bind in instantiateItem, before another page is inflated;
     * otherwise it would write into a different card.
     */
    public void bindFareDetails(int pos) {

        txtCarType.setText(vehicleTypeFareDetails.get(pos).getVehicleType());
        txtBaseFare.setText(vehicleTypeFareDetails.get(pos).getBaseFareString());
        txtRatePerMile.setText(vehicleTypeFareDetails.get(pos).getPerKmMileFareString());
        txtTimeRate.setText(vehicleTypeFareDetails.get(pos).getPerMinuteFareString());
        // Appends the localized minimum-fare label after the amount, separated by a space.
        txtMinimumFare.setText(vehicleTypeFareDetails.get(pos).getMinimumFareString() +" "
                +context.getString(R.string.fare_minimum_fare));
        imgCarType.setImageResource(VehicleIcons.getSelectedCarTypeIcon(vehicleTypeFareDetails.get(pos).getVehicleTypeIconName()));

        imgCarType.setSelected(true);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Callers must pass a non-null list; the activity builds this adapter only for a non-empty
        // one.
        return vehicleTypeFareDetails.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_view_pager_fare_estimate_item, container, false);

        ButterKnife.bind(this, view);
        bindFareDetails(position);
        container.addView(view);
        return view;


    }
}
