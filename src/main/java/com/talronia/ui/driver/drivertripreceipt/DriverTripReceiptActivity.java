/*
 * Runs the driver's trip receipt screen. It reads a trip id from the launching intent, puts one
 * receipt fragment in the content frame, and shows the title that fragment reports in its toolbar.
 * The toolbar back button and the system back action both just finish the screen.
 */
package com.talronia.ui.driver.drivertripreceipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.passenger.R;
import com.talronia.ui.common.TripNotificationActivity;

public class DriverTripReceiptActivity extends TripNotificationActivity implements DriverTripReceiptFragment.OnTitleChangeListener {

    @BindView(R.id.txt_toolbar_title)
    TextView txtTitle;
    private String tourId;
    private Unbinder unbinder;

    private void loadTourId() {
        tourId = "";
        Intent intent = getIntent();
        if (intent.hasExtra("TOUR_ID")) {
            tourId = intent.getStringExtra("TOUR_ID");
        }
    }

    private void showReceiptFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment under this tag, but its
        // plain tripId field comes back empty, so the id is set again here instead of adding a
        // second fragment.
        DriverTripReceiptFragment restoredFragment = (DriverTripReceiptFragment) fm.findFragmentByTag("driverTripReceiptFragment");
        if (restoredFragment != null) {
            restoredFragment.setTripId(tourId);
            return;
        }
        DriverTripReceiptFragment driverTripReceiptFragment = new DriverTripReceiptFragment();
        driverTripReceiptFragment.setTripId(tourId);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.content_frame_driver_trip_receipt, driverTripReceiptFragment, "driverTripReceiptFragment");
        ft.commit();
    }


    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // Skips super and finishes directly, so system back and the toolbar button behave the
        // same.
        toolbarBackButtonPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trip_receipt);
        unbinder = ButterKnife.bind(this);
        // Must run before showReceiptFragment, which hands tourId to the fragment.
        loadTourId();
        showReceiptFragment();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
