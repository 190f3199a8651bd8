package com.talronia.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.b.database.DatabaseModule;
import com.talronia.helpers.SessionManager;
import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.ui.common.splashscreen.SplashActivity;
import com.talronia.ui.passenger.home.PassengerHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared plumbing for tests that run the app from its start against the stub server: the server
 * on the port settings.xml names, the permissions the splash asks for, running the main looper
 * while the app's io threads talk to the server, and what a screen shows.
 */
public final class AppHarness {

    /** The port src/main/res/values/settings.xml points the app at. */
    public static final int PORT = 8089;

    private AppHarness() {
    }

    /** Starts the stub server in-process on PORT (waits up to 2 min while another run still holds the port). */
    public static StubServer startServer() throws IOException, InterruptedException {
        for (int attempt = 0; ; attempt++) {
            StubServer server = new StubServer();
            try {
                server.start(PORT);
                return server;
            } catch (BindException e) {
                if (attempt >= 240) throw e;
                Thread.sleep(500);
            }
        }
    }

    /**
     * Takes PORT over from a stopped server with a socket that closes every connection at once, so
     * each call fails as with a broken server (and no other run's server answers); close() frees it.
     */
    public static ServerSocket failingServer() throws IOException, InterruptedException {
        for (int attempt = 0; ; attempt++) {
            try {
                final ServerSocket socket = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
                Thread acceptor = new Thread(() -> {
                    while (!socket.isClosed()) {
                        try {
                            socket.accept().close();
                        } catch (IOException closed) {
                            // the socket was closed
                        }
                    }
                }, "failing-server");
                acceptor.setDaemon(true);
                acceptor.start();
                return socket;
            } catch (BindException e) {
                if (attempt >= 240) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** Grants the runtime permissions the splash asks for (location), as a user tapping Allow. */
    public static void grantStartPermissions() {
        grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void grantPermissions(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** A SessionManager over the app's own database, built as the app's graph builds it: what a test saves there, the app reads. */
    public static SessionManager session() {
        DatabaseModule module = new DatabaseModule();
        return new SessionManager(module.provideDatabase(module.provideDatabaseHelper(RuntimeEnvironment.getApplication(),
                module.provideCipherConfig())), module.providePreferences());
    }

    /** Launches the app as the launcher does (the application object is already created from the manifest). */
    public static SplashActivity startApp() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Splash, the passenger login with this email and password, then the home screen. */
    public static ActivityController<PassengerHomeActivity> signInPassenger(String email, String password) throws InterruptedException {
        SplashActivity splash = startApp();
        advanceClock(5000);
        assertTrue("no screen after the splash", pumpUntil(() -> nextStarted(splash) != null, 20000));
        Activity login = launch(shadowOf(splash).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.edt_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
        tap(login.findViewById(R.id.btn_login));
        assertTrue("login opened nothing", pumpUntil(() -> nextStarted(login) != null, 20000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PassengerHomeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PassengerHomeActivity> home = Robolectric.buildActivity(PassengerHomeActivity.class, next).setup();
        settle();
        return home;
    }

    /** The device's own position, as GPS and the network provider report it. */
    public static void holdPhoneAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            location.setAccuracy(5);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    /** A user's tap: only on a view that is shown and enabled. */
    public static void tap(View view) {
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
    }

    /** Creates, starts and resumes the activity an intent names, e.g. the one a screen just started. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the tasks queued on the main looper, with short real waits for the io threads, until
     * done is true or realMillis have passed. The app's clock does not move.
     */
    public static boolean pumpUntil(BooleanSupplier done, long realMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + realMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Runs the app (main looper, then the clock 250 ms on) until done holds; false after 100 rounds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (pumpUntil(done, 200)) return true;
            advanceClock(250);
        }
        return false;
    }

    /** Lets the screens and the server finish what they started (timers run on, too). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            pumpUntil(() -> false, 300);
            advanceClock(300);
        }
    }

    /** Moves the app's clock on, running the delayed tasks that fall due (timers). */
    public static void advanceClock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one started, without taking it off the list; null if none. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** The last dialog shown, if it is still showing; else null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees on the activity and on a dialog over it (empty fields show their hint in brackets). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) out.add(tv.getText().toString());
            else if (tv instanceof EditText && tv.getHint() != null) out.add("[" + tv.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /** The texts of all non-empty text views in the activity's window, shown or not. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of all non-empty text views in the dialog's window, shown or not. */
    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The texts of all non-empty text views under root, shown or not. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, view -> view.getText().length() > 0, out);
        return out;
    }

    /** The texts of the snackbars in the window, also while they animate in or out. */
    public static List<String> snackbarTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), view -> view.getId() == R.id.snackbar_text, out);
        return out;
    }

    private static void collect(View view, Predicate<TextView> keep, List<String> out) {
        if (view instanceof TextView && keep.test((TextView) view)) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), keep, out);
        }
    }

    /**
     * Draws the activity's window, and a showing dialog centred over it, into a PNG. Real pixels
     * need @GraphicsMode(NATIVE) on the calling test class.
     */
    public static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
