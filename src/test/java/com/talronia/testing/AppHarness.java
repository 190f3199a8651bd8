package com.talronia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.b.database.DatabaseModule;
import com.talronia.helpers.SessionManager;
import com.talronia.stubserver.StubServer;
import com.talronia.ui.common.splashscreen.SplashActivity;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
