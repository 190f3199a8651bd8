package com.talronia.ui.driver.home;

import static com.talronia.ui.driver.home.DriverFlow.LAT;
import static com.talronia.ui.driver.home.DriverFlow.LNG;
import static com.talronia.ui.driver.home.DriverFlow.dialogMessage;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.ui.driver.home.DriverFlow.shown;
import static com.talronia.ui.driver.home.DriverFlow.tap;
import static com.talronia.ui.driver.home.DriverFlow.tapDialogYes;
import static com.talronia.ui.driver.home.DriverFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talronia.application.DriverApplicationController;
import com.talronia.locationservices.LocationService;
import com.talronia.passenger.R;
import com.talronia.stubserver.Store;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.driver.cancelbooking.CancelBookingActivity;
import com.talronia.ui.driver.drivercollectcashinvoice.DriverCollectCashInvoiceActivity;
import com.talronia.ui.driver.drivertripreceipt.DriverTripReceiptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The driver cancels an accepted job with a reason (needs the stub server to answer the app's
 * reason type DCR).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplicationController.class)
public class DriverCancelJobTest {

    private StubServer server;
    private String driverId;
    private String passengerId;
    private ActivityController<DriverHomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startServer();
        AppHarness.grantStartPermissions();
        DriverFlow.setDeviceLocation(LAT, LNG);
        driverId = DriverFlow.addDriver(server);
        passengerId = DriverFlow.addPassenger(server);
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    @Test
    public void cancelAJobWithAReason() throws Exception {
        server.setDriverOnDuty(driverId, true, LAT + 0.002, LNG + 0.002);
        home = DriverFlow.signInAndOpenHome();
        DriverHomeActivity activity = home.get();
        assertTrue(waitFor(() -> server.sockets().isConnected(driverId)));
        String tripId = DriverFlow.book(server, passengerId, "CASH");
        server.driverAccept(driverId, tripId);
        activity.showOrRefreshHome();
        assertTrue(waitFor(() -> shown(activity, R.id.btn_acknowledge)));
        DriverFlow.tap(activity, R.id.btn_acknowledge);
        assertTrue(waitFor(() -> shown(activity, R.id.btn_cancel)));

        DriverFlow.tap(activity, R.id.btn_cancel);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelBookingActivity.class.getName(), next.getComponent().getClassName());
        Activity cancel = AppHarness.launch(next);
        assertTrue(waitFor(() -> {
            android.support.v7.widget.RecyclerView list = cancel.findViewById(R.id.rv_reasons);
            return list != null && list.getChildCount() > 0;
        }));

        DriverFlow.tap(cancel, R.id.btn_submit);
        assertTrue(DriverFlow.texts(cancel).contains(cancel.getString(R.string.cancellation_reason)));

        android.support.v7.widget.RecyclerView list = cancel.findViewById(R.id.rv_reasons);
        list.getChildAt(0).findViewById(R.id.rb_reason).performClick();
        settle();
        DriverFlow.tap(cancel, R.id.btn_submit);
        assertTrue(waitFor(() -> server.booking(tripId).status == Store.CANCELLED_BY_DRIVER));
        assertTrue(server.socketMessagesTo(passengerId).stream().anyMatch(m -> m.startsWith("R_NP_TC")));
    }

}
