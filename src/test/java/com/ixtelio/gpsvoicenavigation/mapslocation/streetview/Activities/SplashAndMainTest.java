/*
 * Robolectric tests for the splash screen's timed hand-off to MainActivity and for MainActivity's
 * permission request and buttons. Started intents are read back from activity shadows, and time
 * moves only when a test idles the main looper.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMainTest {

    @Test
    public void splashOpensMainAfterThreeSecondsAndNotBefore() {
        // Read before setup so that the deadline below is counted from onCreate, not from when
        // setup returned.
        long created = SystemClock.uptimeMillis();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Showing the screen moves the host's clock on a little: the timer counts from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 3000 ms, and idleFor runs tasks due at or before the new
        // time, so the hand-off runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainAsksForLocationAndEachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Screens.FINE, "android.permission.ACCESS_COARSE_LOCATION"},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // These are parallel arrays: button i must open screens[i]. Two buttons open
        // SpeedometerActivity and differ only in the isDigital extra.
        int[] buttons = {R.id.btnStreetView, R.id.btnSpeedometer, R.id.btnDigitalSpeedometer, R.id.btnSpeedoMeter};
        Class<?>[] screens = {Street_View_Activity.class, SpeedometerActivity.class, SpeedometerActivity.class, Speedo_Meter_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent that its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // A missing extra reads as false, so only the digital button has to set it.
            assertEquals(buttons[i] == R.id.btnDigitalSpeedometer, intent.getBooleanExtra("isDigital", false));
        }
    }
}
