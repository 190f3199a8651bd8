/*
 * Connects FareEstimateFragment to its inflated view. The constructor finds each required view by
 * id, stores it in the matching fragment field, and attaches debouncing click listeners that call
 * the fragment's pick-up, drop and calculate handlers. The three clickable views are also kept
 * here, so unbind can remove their listeners after nulling every bound field. The constructor runs
 * when ButterKnife.bind is called in onCreateView, and unbind may run only once per binding.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class FareEstimateFragment_ViewBinding implements Unbinder {
    private FareEstimateFragment target;

    private View pickUpAddressView;
    private View dropAddressView;
    private View calculateFareView;

    public FareEstimateFragment_ViewBinding(final FareEstimateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.scrollViewFareBreakdown = Utils.findRequiredViewAsType(source, R.id.scroll_view_fare_breakdown, "field 'scrollViewFareBreakdown'", ScrollView.class);
        // The pick-up address view is both a bound field and a click target, so it is found once,
        // then cast and given a listener.
        view = Utils.findRequiredView(source, R.id.txt_fare_pick_up_address, "field 'txtPickUpAddress' and method 'onPickUpAddressClicked'");
        target.txtPickUpAddress = Utils.castView(view, R.id.txt_fare_pick_up_address, "field 'txtPickUpAddress'", TextView.class);
        pickUpAddressView = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPickUpAddressClicked();
            }
        });
        // The drop address follows the same find, cast and listen steps as the pick-up address.
        view = Utils.findRequiredView(source, R.id.txt_fare_drop_address, "field 'txtDropAddress' and method 'onDropAddressClicked'");
        target.txtDropAddress = Utils.castView(view, R.id.txt_fare_drop_address, "field 'txtDropAddress'", TextView.class);
        dropAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDropAddressClicked();
            }
        });
        // Display-only views need no listener and are just found and type-checked.
        target.spinnerSelectCar = Utils.findRequiredViewAsType(source, R.id.spinner_select_car, "field 'spinnerSelectCar'", Spinner.class);
        target.txtEstimatedChargeValue = Utils.findRequiredViewAsType(source, R.id.txt_estimated_charge_value, "field 'txtEstimatedChargeValue'", TextView.class);
        target.txtInitialFareValue = Utils.findRequiredViewAsType(source, R.id.txt_initial_fare_value, "field 'txtInitialFareValue'", TextView.class);
        target.txtInitialDistanceValue = Utils.findRequiredViewAsType(source, R.id.txt_initial_distance_value, "field 'txtInitialDistanceValue'", TextView.class);
        target.txtPerKmFareValue = Utils.findRequiredViewAsType(source, R.id.txt_per_km_fare_value, "field 'txtPerKmFareValue'", TextView.class);
        target.txtPerMinFareValue = Utils.findRequiredViewAsType(source, R.id.txt_per_min_fare_value, "field 'txtPerMinFareValue'", TextView.class);
        target.txtPerKmFareLabel = Utils.findRequiredViewAsType(source, R.id.txt_per_km_fare_label, "field 'txtPerKmFareLabel'", TextView.class);
        target.imgCarType = Utils.findRequiredViewAsType(source, R.id.img_car_type, "field 'imgCarType'", ImageView.class);
        target.imgCarInCircle = Utils.findRequiredViewAsType(source, R.id.img_car_in_circle, "field 'imgCarInCircle'", ImageView.class);
        // The calculate button has no field in the fragment; only its listener is tracked, so
        // unbind can remove it.
        view = Utils.findRequiredView(source, R.id.btn_calculate_fare, "method 'onCalculateFareClicked'");
        calculateFareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCalculateFareClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FareEstimateFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this every bound field in the fragment is null, so view callbacks such as
        // showFareEstimate must not run after unbind.
        target.scrollViewFareBreakdown = null;
        target.txtPickUpAddress = null;
        target.txtDropAddress = null;
        target.spinnerSelectCar = null;
        target.txtEstimatedChargeValue = null;
        target.txtInitialFareValue = null;
        target.txtInitialDistanceValue = null;
        target.txtPerKmFareValue = null;
        target.txtPerMinFareValue = null;
        target.txtPerKmFareLabel = null;
        target.imgCarType = null;
        target.imgCarInCircle = null;

        // Removing the listeners stops late clicks from reaching the fragment and drops the
        // listeners' hold on it.
        pickUpAddressView.setOnClickListener(null);
        pickUpAddressView = null;
        dropAddressView.setOnClickListener(null);
        dropAddressView = null;
        calculateFareView.setOnClickListener(null);
        calculateFareView = null;
    }
}
