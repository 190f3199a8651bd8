/*
 * Hosts the cash-collection invoice screen. onCreate inflates the layout, binds the toolbar views,
 * reads the tour id and active-trip count from the launching Intent, and hands both to the invoice
 * fragment. The fragment reports its title back through setToolbarTitle. The toolbar back button
 * simply finishes the activity. readIntentExtras must run before showFragment, because the
 * fragment receives the field values at the moment showFragment runs.
 */
package com.talronia.ui.driver.drivercollectcashinvoice;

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

public class DriverCollectCashInvoiceActivity extends TripNotificationActivity implements DriverCollectCashInvoiceFragment.ToolbarTitleListener {

    @BindView(R.id.txt_toolbar_title) TextView txtTitle;

    private String tourId;
    private int activeTripsCount = 0;

    private Unbinder unbinder;

    /**
     * Starts tourId at an empty string so that a missing "TourId" extra leaves it empty rather
     * than null. activeTripsCount keeps 0 when "TOTAL_ACTIVE_TRIPS" is absent.
     */
    private void readIntentExtras() {
        tourId = "";

        Intent intent = getIntent();

        if (intent.hasExtra("TOTAL_ACTIVE_TRIPS")) {
            activeTripsCount = intent.getIntExtra("TOTAL_ACTIVE_TRIPS", 0);
        }

        if (intent.hasExtra("TourId")) {
            tourId = intent.getStringExtra("TourId");
        }

    }

    /**
     * After a configuration change the fragment manager restores the fragment under the same tag,
     * so only its fields are refreshed. Adding a new instance unconditionally would put a second
     * copy into content_frame_fare_summary.
     */
    private void showFragment() {
        FragmentManager manager = getSupportFragmentManager();
        DriverCollectCashInvoiceFragment restoredFragment = (DriverCollectCashInvoiceFragment) manager.findFragmentByTag("driverCollectCashInvoiceFragment");
        if (restoredFragment != null) {
            restoredFragment.setTourId(tourId);
            restoredFragment.setActiveTripsCount(activeTripsCount);
            return;
        }
        DriverCollectCashInvoiceFragment mDriverCollectCashInvoiceFragment = new DriverCollectCashInvoiceFragment();
        mDriverCollectCashInvoiceFragment.setTourId(tourId);
        mDriverCollectCashInvoiceFragment.setActiveTripsCount(activeTripsCount);

        FragmentTransaction transaction = manager.beginTransaction();

        String tag = "driverCollectCashInvoiceFragment";
        transaction.add(R.id.content_frame_fare_summary, mDriverCollectCashInvoiceFragment, tag);
        transaction.commit();
    }

    @Override
    public void setToolbarTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_collect_cash_invoice);
        // Binding must come before showFragment, since setToolbarTitle writes to txtTitle and
        // txtTitle is null until ButterKnife binds it.
        unbinder = ButterKnife.bind(this);
        readIntentExtras();
        showFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears txtTitle and removes the back-button listener; a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.ibtn_back)
    void toolbarBackButtonPress() {
        finish();
    }

}
