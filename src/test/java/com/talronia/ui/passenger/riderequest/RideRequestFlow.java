package com.talronia.ui.passenger.riderequest;

import static com.talronia.testing.AppHarness.tap;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talronia.networkutil.model.requestmodels.BookingRequestModel;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.passenger.bidding.booking.BiddingConfirmBookingActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.ridelater.RideLaterConfirmBookingActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the ride-request tests do: a passenger signs in from the program's start, book-a-ride starts
 * the request screen for pick-up, drop and vehicle, and the passenger taps, types and picks there;
 * drivers act through the stub server as the driver app would.
 */
final class RideRequestFlow {

    static final String EMAIL = "ria.moss@example.com";
    static final String PASSWORD = "secret12";

    static final double PICK_LAT = 40.7128, PICK_LNG = -74.0060;
    static final String PICK_NAME = "1 Main Street, Springfield";
    static final double DROP_LAT = 40.7306, DROP_LNG = -73.9866;
    static final String DROP_NAME = "20 Park Avenue, Springfield";

    private RideRequestFlow() {
    }

    /** The places the test geocoder knows, and the phone held at the pick-up. */
    static void placePhone() {
        PlacesGeocoder.add(PICK_NAME, PICK_LAT, PICK_LNG);
        PlacesGeocoder.add(DROP_NAME, DROP_LAT, DROP_LNG);
        AppHarness.holdPhoneAt(PICK_LAT, PICK_LNG);
    }

    static String addPassenger(StubServer server) {
        return server.addPassenger("Ria", "Moss", EMAIL, "+1", "5550003333", PASSWORD);
    }

    /** A driver of the vehicle type, on duty next to the pick-up. */
    static String addDriverOnDuty(StubServer server, String vehicleTypeId, int n) {
        String id = server.addDriver("Dev" + n, "Kerr", "dev" + n + "@example.com", "+1", "555000400" + n, "secret12", vehicleTypeId);
        server.setDriverOnDuty(id, true, PICK_LAT + 0.002 * n, PICK_LNG + 0.002);
        return id;
    }

    /** Splash, the login screen with the passenger's email and password, then home. */
    static PassengerHomeActivity signInAndOpenHome() throws Exception {
        return AppHarness.signInPassenger(EMAIL, PASSWORD).get();
    }

    /**
     * What book-a-ride starts for the vehicle when its pick-up, drop and vehicle are set
     * (BookACarFragment.showBookingRequestWithMessage / showBookingRequest, with the model
     * HomeInfoPresenterImpl builds): the ride-share vehicle gets the model as a Parcelable, any
     * other vehicle the bidding confirmation with the model as JSON and the vehicle name; Ride
     * later the ride-later screen with the Parcelable and the name. Started on home, as there.
     */
    static Intent startFromBookARide(PassengerHomeActivity home, Class<? extends Activity> screen, String vehicleTypeId, String vehicleName) {
        BookingRequestModel model = new BookingRequestModel();
        boolean later = screen == RideLaterConfirmBookingActivity.class;
        if (!later) model.setTenantId("YOUR_TENANT_ID");
        model.setSourceLatitude(PICK_LAT);
        model.setSourceLongitude(PICK_LNG);
        model.setPickupLocationName(PICK_NAME);
        model.setDestinationLatitude(DROP_LAT);
        model.setDestinationLongitude(DROP_LNG);
        model.setDropLocationName(DROP_NAME);
        model.setVehicleTypeId(vehicleTypeId);
        Intent in = new Intent(home, screen);
        if (screen == BiddingConfirmBookingActivity.class) {
            in.putExtra("VEHICLE_NAME", vehicleName);
            in.putExtra("BOOKING_REQ_MODEL", new Gson().toJson(model));
        } else {
            in.putExtra("BOOKING_REQ_MODEL", model);
            if (later) in.putExtra("VEHICLE_NAME", vehicleName);
        }
        home.startActivityForResult(in, later ? 100 : 101);
        return in;
    }

    /** Starts what a screen started, as the system would, and lets it load. */
    static Activity open(Intent intent) throws InterruptedException {
        Activity activity = AppHarness.launch(intent);
        settle();
        return activity;
    }

    /** The intent the activity last started for a result, taken off its list; null if none. */
    static Intent takeStartedForResult(Activity activity) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    /** Waits for the app to start an activity of the type (for a result or not); others started meanwhile are passed over. */
    static Intent waitForStart(Activity activity, Class<? extends Activity> type, boolean forResult) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            while (true) {
                Intent next = forResult ? takeStartedForResult(activity) : shadowOf(activity).getNextStartedActivity();
                if (next == null) return false;
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
        });
        assertNotNull(type.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    /** Waits without moving the app's clock far: for server answers and the screens they change. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (pumpUntil(done, 200)) return true;
            advanceClock(100);
        }
        return false;
    }

    /** The newest dialog of the type that is showing, else null. */
    @SuppressWarnings("unchecked")
    static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return (T) shown.get(i);
        }
        return null;
    }

    /** The newest showing dialog of the type with the text on it, else null. */
    static <T extends Dialog> T showingWith(Class<T> type, String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (type.isInstance(d) && d.isShowing() && texts(d).contains(text)) return type.cast(d);
        }
        return null;
    }

    /** The texts on every dialog shown so far (for failure messages). */
    static String dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) out.add(d.getClass().getSimpleName() + (d.isShowing() ? "" : "(closed)") + texts(d));
        return out.toString();
    }

    static boolean failWith(String message) {
        throw new AssertionError(message);
    }

    /** Taps a button of a showing dialog. */
    static void tapIn(Dialog dialog, int id) throws InterruptedException {
        assertNotNull("no dialog", dialog);
        tap(dialog.findViewById(id));
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ the server, as another app calls it

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Calls the stub server's API with a user's session, as the driver app (or a second device) does. */
    static String call(StubServer server, String token, String method, String path, String json) throws IOException {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(server.apiUrl() + path).header("Authorization", token).method(method, body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + text);
            return text;
        }
    }
}
