package com.talronia.ui.passenger.extras;

import static com.talronia.testing.AppHarness.texts;
import static com.talronia.testing.AppHarness.waitFor;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.advanceClock;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.passenger.home.PassengerHomeActivity;
import com.talronia.ui.passenger.home.PlacesGeocoder;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.android.controller.ActivityController;

/**
 * What the account-extras tests do as a passenger: sign in from the program's start, open a
 * drawer item or a settings entry, tap and type on the screens, read what they show.
 */
final class ExtrasFlow {

    static final String EMAIL = "ann.lee@example.com";
    static final String PASSWORD = "secret12";
    static final double LAT = 40.7128, LNG = -74.0060;

    /** Drawer positions (R.array.passenger_menu). */
    static final int MY_BOOKINGS = 0, EMERGENCY = 2, REFER = 3, SUPPORT = 4, NOTIFICATIONS = 5, SETTINGS = 6;

    /** The home screen signInAndOpenHome opened, to pause and resume it as the system does. */
    static ActivityController<PassengerHomeActivity> homeController;

    private ExtrasFlow() {
    }

    static String addPassenger(StubServer server) {
        AppHarness.grantStartPermissions();
        PlacesGeocoder.add("1 Main Street, Springfield", LAT, LNG);
        AppHarness.holdPhoneAt(LAT, LNG);
        return server.addPassenger("Ann", "Lee", EMAIL, "+1", "5550001111", PASSWORD);
    }

    /** Splash, then the login screen with the passenger's email and password, then home. */
    static PassengerHomeActivity signInAndOpenHome() throws Exception {
        // The debouncing of bound clicks is one static switch; a previous test's last tap may have
        // left it off on a screen that is gone.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        homeController = AppHarness.signInPassenger(EMAIL, PASSWORD);
        return homeController.get();
    }

    /** Opens the drawer and taps its item at the position; returns the fragment shown. */
    static Fragment openFromDrawer(PassengerHomeActivity home, int position) throws InterruptedException {
        // Back to book-a-ride first, where the drawer's menu button is.
        for (int i = 0; i < 3 && !(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BookACarFragment); i++) {
            if (home.findViewById(R.id.ibtn_back).isShown()) tap(home.findViewById(R.id.ibtn_back));
            else home.onBackPressed();
            settle();
        }
        assertTrue("book-a-ride not reached: " + home.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                + ", menu " + home.findViewById(R.id.ibtn_menu).getVisibility() + ", back " + home.findViewById(R.id.ibtn_back).getVisibility()
                + ", dialog " + dialogMessage(), home.findViewById(R.id.ibtn_menu).isShown());
        Fragment before = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        tap(home.findViewById(R.id.ibtn_menu));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout_main);
        drawFrames(home, () -> drawer.isDrawerOpen(Gravity.START));
        assertTrue("drawer not open", drawer.isDrawerOpen(Gravity.START));
        RecyclerView menu = home.findViewById(R.id.recycler_view_menu);
        menu.scrollToPosition(position);
        assertTrue("drawer item " + position + " not shown", waitFor(() -> menu.findViewHolderForAdapterPosition(position) != null));
        tap(menu.findViewHolderForAdapterPosition(position).itemView);
        drawFrames(home, () -> !drawer.isDrawerVisible(Gravity.START));
        Fragment[] shown = new Fragment[1];
        assertTrue("drawer item " + position + " opened nothing", waitFor(() -> {
            shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            return shown[0] != null && shown[0] != before && shown[0].isVisible() && shown[0].getView() != null;
        }));
        settle();
        return shown[0];
    }

    /** Draws the screen's frames until done (the drawer slides as DrawerLayout settles in computeScroll). */
    static void drawFrames(Activity activity, BooleanSupplier done) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            advanceClock(16);
            decor.draw(new Canvas(frame));
        }
        settle();
    }

    /** The user comes back to the home screen from another one. */
    static void returnToHome() throws InterruptedException {
        homeController.pause().stop().restart().start().resume();
        settle();
    }

    /** Starts the activity the given one last started, as the system would. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return AppHarness.launch(next);
    }

    static void tap(View view) {
        assertNotNull(view);
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view is disabled", view.isEnabled());
        view.performClick();
        // Bound clicks are debounced until the main looper runs again, as between a person's taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The message of the dialog on screen, or null. */
    static String dialogMessage() {
        Dialog dialog = AppHarness.showingDialog();
        if (dialog == null) return null;
        View message = dialog.findViewById(R.id.txt_message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    /** Taps the positive button (Yes / OK) of the MiCabDialog on screen. */
    static void tapDialogYes() throws InterruptedException {
        Dialog dialog = AppHarness.showingDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.findViewById(R.id.btn_second));
        settle();
    }

    static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    static boolean serverSaw(StubServer server, String line) {
        for (String l : server.log()) if (l.contains(line)) return true;
        return false;
    }
}
