/*
 * Shared helpers for the screen tests. A screen is opened the way a user reaches it: MainActivity
 * is built, its button is clicked, and the recorded intent is built into the screen, so extras
 * such as "isDigital" arrive as in the app. Location goes through Robolectric's shadow
 * LocationManager. grantLocation must come before open when a test needs updates, and fix pushes
 * fixes on the shadow clock.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

/**
 * Opens the app's screens as the app does, from MainActivity's buttons, and feeds fixes through the host.
 */
final class Screens {
    /**
     * The permission grantLocation grants; coarse location is never granted here.
     */
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    static <T extends Activity> ActivityController<T> open(Class<T> screen, int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails the test if the button opens a different activity than the caller expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Runs work the screen posted while starting, such as the location settings check, before
        // the test looks at it.
        idle();
        return controller;
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
    }

    static ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    static boolean updating() {
        // True while any request for GPS provider fixes is registered with the shadow
        // LocationManager.
        return !locationManager().getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty();
    }

    /** Taps the toolbar's navigation arrow. */
    static void tapArrow(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The Toolbar's navigation arrow is an ImageButton child, so every such child is
            // clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * A GPS fix, 5 s of the host's clock after the last, as the screens ask for fixes at most that often. Longitude
     * 0.001 degrees on the equator is about 111 m.
     */
    static Location fix(double longitude, long timeMs, float speed) {
        // Advancing the clock first keeps each fix past the screens' minimum interval, so none is
        // dropped as too early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(longitude);
        location.setTime(timeMs);
        location.setSpeed(speed);
        // Stamps the fix with the host's current clock, matching the five seconds just skipped.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        locationManager().simulateLocation(location);
        // Lets the callbacks for the fix run before the test reads the screen.
        idle();
        return location;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
