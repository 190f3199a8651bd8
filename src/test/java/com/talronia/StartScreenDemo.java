/*
 * Runs the app's start against the stub server and prints the activity it reaches, its visible
 * texts and the screenshot's path. The version.answer property sets the server's version answer.
 * The one assertion is that the screenshot file is not empty; the rest is output for a person to
 * read.
 */
package com.talronia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.talronia.stubserver.StubServer;
import com.talronia.testing.AppHarness;
import com.talronia.ui.common.splashscreen.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the suite (run it by name): starts the stub server and the passenger app, runs the
 * start, and shows the screen it reaches: the activity, its visible texts and target/screen-start.png.
 *   mvn -B test -Dtest=StartScreenDemo [-Dversion.answer=MANDATORY|OPTIONAL|NOT_REQUIRED]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreenDemo {

    @Test
    public void showTheScreenTheStartReaches() throws Exception {
        StubServer server = AppHarness.startServer();
        try {
            // Without the property the server answers NOT_REQUIRED; any other answer also gets a
            // latest version of 2.0 set.
            String answer = System.getProperty("version.answer", "NOT_REQUIRED");
            server.setVersionAnswer(answer);
            if (!answer.equals("NOT_REQUIRED")) server.setLatestVersion("2.0");
            AppHarness.grantStartPermissions();
            SplashActivity splash = AppHarness.startApp();
            // The 5 s clock jump runs what the splash scheduled within that time; pumpUntil then
            // waits up to 20 s of real time for the io threads, until an activity is started or a
            // dialog shows.
            AppHarness.advanceClock(5000);
            AppHarness.pumpUntil(() -> AppHarness.nextStarted(splash) != null || AppHarness.showingDialog() != null, 20000);

            Activity screen = splash;
            // nextStarted only peeks, so the intent stays queued; when a dialog held the start,
            // the splash itself is captured.
            Intent next = AppHarness.nextStarted(splash);
            if (next != null) {
                screen = AppHarness.launch(next);
                // A never-true condition makes this a plain one-second pump, letting the launched
                // screen run its first loads.
                AppHarness.pumpUntil(() -> false, 1000);
            }
            File png = AppHarness.screenshot(screen, new File("target/screen-start.png"));

            System.out.println("=== screen reached: " + screen.getClass().getName()
                    + (AppHarness.showingDialog() != null ? " (with a dialog)" : ""));
            for (String text : AppHarness.visibleTexts(screen)) System.out.println("    " + text);
            System.out.println("=== screenshot: " + png.getAbsolutePath());
            assertTrue(png.length() > 0);
        } finally {
            // The finally frees the port even when the start throws, so the next run's startServer
            // need not wait for it.
            server.shutdown();
        }
    }
}
