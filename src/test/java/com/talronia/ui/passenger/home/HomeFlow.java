package com.talronia.ui.passenger.home;

import static com.talronia.testing.AppHarness.tap;
import static com.talronia.testing.AppHarness.texts;
import static com.talronia.testing.AppHarness.waitFor;
import static com.talronia.testing.AppHarness.settle;
import static com.talronia.testing.AppHarness.advanceClock;
import static com.talronia.testing.AppHarness.pumpUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.talronia.passenger.R;
import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.passenger.homeinfo.BookACarFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the home-screen tests do as a passenger: sign in from the program's start, hold the phone
 * at a place, tap, type and pick from the screens.
 */
final class HomeFlow {

    static final String EMAIL = "ann.lee@example.com";
    static final String PASSWORD = "secret12";

    /** Pick-up, drop and a point 5 m from the pick-up, as the test geocoder names them. */
    static final double PICK_LAT = 40.7128, PICK_LNG = -74.0060;
    static final String PICK_NAME = "1 Main Street, Springfield";
    static final double DROP_LAT = 40.7306, DROP_LNG = -73.9866;
    static final String DROP_NAME = "20 Park Avenue, Springfield";
    static final double NEAR_LAT = 40.71284, NEAR_LNG = -74.00603;
    static final String NEAR_NAME = "3 Main Street, Springfield";

    /** The home screen signInAndOpenHome opened, to hand it new intents as the system does. */
    static ActivityController<PassengerHomeActivity> homeController;

    private HomeFlow() {
    }

    static void addPlaces() {
        PlacesGeocoder.add(PICK_NAME, PICK_LAT, PICK_LNG);
        PlacesGeocoder.add(DROP_NAME, DROP_LAT, DROP_LNG);
        PlacesGeocoder.add(NEAR_NAME, NEAR_LAT, NEAR_LNG);
    }

    /** A passenger with a verified phone, and the id the server gave them. */
    static String addPassenger(StubServer server) {
        return server.addPassenger("Ann", "Lee", EMAIL, "+1", "5550001111", PASSWORD);
    }

    /** Splash, then the login screen with the passenger's email and password, then home. */
    static PassengerHomeActivity signInAndOpenHome() throws Exception {
        homeController = AppHarness.signInPassenger(EMAIL, PASSWORD);
        return homeController.get();
    }

    /** Taps the menu button and lets the drawer slide open, frame by frame, as the screen draws it. */
    static void openDrawer(Activity activity) throws InterruptedException {
        tap(activity.findViewById(R.id.ibtn_menu));
        drawFrames(activity, 40);
    }

    /** Draws the window once per 16 ms frame; sliding views (the drawer) move on draw. */
    static void drawFrames(Activity activity, int frames) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < frames; i++) {
            advanceClock(16);
            decor.draw(canvas);
        }
        pumpUntil(() -> false, 100);
    }

    static BookACarFragment bookACar(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BookACarFragment.class.getName());
        return fragment instanceof BookACarFragment && fragment.isVisible() ? (BookACarFragment) fragment : null;
    }

    /** Types into an autocomplete field and picks the first suggestion once it shows. */
    static void typeAndPickFirst(AutoCompleteTextView field, String text) throws InterruptedException {
        field.requestFocus();
        field.setText(text);
        assertTrue("no suggestions for " + text, waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0));
        field.showDropDown();
        if (field.isPopupShowing() && field.getListSelection() != ListView.INVALID_POSITION) {
            field.performCompletion();
        } else {
            // the tap on the first row of the suggestion list
            field.getOnItemClickListener().onItemClick(null, field, 0, field.getAdapter().getItemId(0));
        }
        settle();
    }

    static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        touch(list, row, MotionEvent.ACTION_DOWN, 0);
        touch(list, row, MotionEvent.ACTION_UP, 50);
    }

    static void longPressRow(RecyclerView list, int position) throws InterruptedException {
        View row = row(list, position);
        touch(list, row, MotionEvent.ACTION_DOWN, 0);
        advanceClock(ViewConfiguration.getLongPressTimeout() + 100);
        pumpUntil(() -> false, 100);
        touch(list, row, MotionEvent.ACTION_UP, ViewConfiguration.getLongPressTimeout() + 200);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static long downTime;

    private static void touch(RecyclerView list, View row, int action, long after) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent event = MotionEvent.obtain(downTime, now, action,
                row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    static boolean shows(Activity activity, int stringId) {
        return texts(activity).contains(activity.getString(stringId));
    }

    /** Waits (briefly: a short snackbar goes after 1.5 s) until the window shows the text. */
    static boolean showsSoon(Activity activity, int stringId) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            if (pumpUntil(() -> shows(activity, stringId), 100)) return true;
            advanceClock(50);
        }
        return false;
    }

    /** The texts of every dialog still showing (a progress dialog may have come and gone above them). */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) out.addAll(texts(dialog));
        }
        return out;
    }
}
