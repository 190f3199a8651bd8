/*
 * Shows a pop-up pager with one fare card per vehicle type and returns the page the user ends on.
 * onCreate binds the views and sets side padding and a page margin so that neighbouring cards stay
 * partly visible. It then decodes the fare list from the "VehicleFareModel" JSON extra and opens
 * the pager at the "SelectedVehicleIndex" extra. Leaving by back press, or by tapping the parent
 * layout, sends the pager's current item back as "SelectedVehicleIndex" with RESULT_OK.
 */
package com.talronia.ui.passenger.fareestimate;

import dagger.android.support.DaggerAppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.talronia.helpers.AppUtils;
import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.model.responsemodels.VehicleFareDetailResponse;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.fareestimate.adapter.ViewVehicleFareDetailePageAdapter;

import javax.inject.Inject;

public class ViewFareEstimatePopupActivity extends DaggerAppCompatActivity {

    @Inject
    SessionManager presenter;


    private Unbinder unbinder;

    @BindView(R.id.view_pager_fare_estimate)
    ViewPager viewPager;


    /**
     * These sizes are in dp and are converted with AppUtils.pxFromDpi; the zero top and bottom
     * values are passed to setPadding without conversion.
     */
    private int paddingLeftDp = 40;
    private int paddingRightDp = 40;
    private int pageMarginDp = 20;
    private int paddingTopDp = 0;
    private int paddingBottomDp = 0;
    private int selectedVehicleIndex = 0;

    VehicleFareDetailResponse vehicleFareDetail = new VehicleFareDetailResponse();

    Gson gson = new Gson();
    ViewVehicleFareDetailePageAdapter pageAdapter;


    private void selectCurrentVehicle() {

        viewPager.setCurrentItem(selectedVehicleIndex);


    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("SelectedVehicleIndex", viewPager.getCurrentItem());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_fare_estimate_popup);

        unbinder = ButterKnife.bind(this);


        // With clipping off, the 40 dp side padding leaves room where the previous and next pages
        // stay visible beside the current one.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(
                AppUtils.pxFromDpi(this, paddingLeftDp),
                paddingTopDp,
                AppUtils.pxFromDpi(this, paddingRightDp),
                paddingBottomDp);
        viewPager.setPageMargin(AppUtils.pxFromDpi(this, pageMarginDp));


        if(getIntent() != null && getIntent().getExtras() != null){
            selectedVehicleIndex = getIntent().getExtras().getInt("SelectedVehicleIndex");
            vehicleFareDetail = gson.fromJson(getIntent().getExtras().getString("VehicleFareModel"),VehicleFareDetailResponse.class);
        }
        // With no extras or an empty list, no adapter is set and the pager stays blank, while back
        // still returns its current item 0.
        if (vehicleFareDetail != null && vehicleFareDetail.getVehicleFareDetails() != null &&
                vehicleFareDetail.getVehicleFareDetails().size() > 0) {

            pageAdapter = new ViewVehicleFareDetailePageAdapter(this, vehicleFareDetail.getVehicleFareDetails());
            viewPager.setAdapter(pageAdapter);
            selectCurrentVehicle();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @OnClick(R.id.constraint_fare_estimate_parent)
    public void onConstraintLayoutMainClick() {
        onBackPressed();
    }
}
