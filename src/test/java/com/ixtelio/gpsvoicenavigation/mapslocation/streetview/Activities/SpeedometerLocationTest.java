/*
 * Tests the speedometer screen's location handling. Location is granted before every test, and US
 * English is made available to the shadow TextToSpeech. The tests check the location settings
 * answer, the distance summed between fixes while tracking and not while paused or stopped, the
 * spoken over-limit alert, and unit conversion. Here the shown speed comes from each fix's own
 * speed value: 10 m/s throughout. Distance comes from the distance between fixes.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.widget.Spinner;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.text.DecimalFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeedometerLocationTest {
    /**
     * The exact text the screen speaks when the speed is over the limit.
     */
    static final String ALERT = "Please control your speed you are running on high speed.";

    @Before
    public void setUp() {
        Screens.grantLocation();
        // Without this, the shadow reports the language as unavailable.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    /**
     * Saves the limit first, so Start begins tracking at once instead of opening the limit dialog.
     */
    static SpeedometerActivity tracking(String limit) {
        SpeedometerActivity activity = SpeedometerScreenTest.open();
        SpeedometerScreenTest.saveLimit(activity, limit);
        activity.startButton.performClick();
        return activity;
    }

    @Test
    public void locationOnStartsUpdates() {
        SpeedometerScreenTest.open();
        assertTrue(Screens.updating());
    }

    @Test
    public void locationOffSendsUserToSettings() {
        // GPS off makes the location check fail, so the failure path opens the settings screen.
        Screens.locationManager().setProviderEnabled("gps", false);
        SpeedometerActivity activity = SpeedometerScreenTest.open();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(Screens.updating());
    }

    @Test
    public void trackingAddsDistanceUntilPausedOrStopped() {
        SpeedometerActivity activity = tracking("200");
        // The progress dialog shows from Start until the first fix arrives.
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Getting Location...", shadowOf(activity.progressDialog).getMessage());

        Location first = Screens.fix(0.0, 0, 10.0F);
        assertFalse(activity.progressDialog.isShowing());
        // The first fix is only a starting point and adds no distance.
        assertEquals(0.0, activity.totalDistance, 0.0);
        Location second = Screens.fix(0.01, 5000, 10.0F);
        double moved = first.distanceTo(second);
        // The fix's 10 m/s times 3.6 gives 36 km/h, even though 0.01 degrees in 5 s would be far
        // faster.
        assertEquals("36", activity.speedText.getText().toString());
        assertEquals(36.0F, activity.speedometer.speed, 0.0F);
        // Distance is shown in kilometres with at most three decimals.
        assertEquals(new DecimalFormat("#.###").format(moved / 1000.0) + " km", activity.distanceText.getText().toString());

        activity.pauseButton.performClick();
        Location third = Screens.fix(0.02, 10000, 10.0F);
        // A fix taken while paused adds nothing.
        assertEquals(moved, activity.totalDistance, 0.0);
        activity.pauseButton.performClick();
        Location fourth = Screens.fix(0.03, 15000, 10.0F);
        // After resume, the fix taken while paused is the starting point, so only the
        // third-to-fourth leg is added.
        moved += third.distanceTo(fourth);
        assertEquals(moved, activity.totalDistance, 1e-9);

        activity.startButton.performClick();
        Screens.fix(0.04, 20000, 10.0F);
        // After Stop no further distance is added.
        assertEquals(moved, activity.totalDistance, 1e-9);
    }

    @Test
    public void speedOverLimitSpeaksOnlyWithBellOn() {
        // A limit of 30 is below the 36 km/h of every fix, so each fix is over the limit.
        SpeedometerActivity activity = tracking("30");
        ShadowTextToSpeech tts = shadowOf(activity.tts);
        Screens.fix(0.0, 0, 10.0F);
        assertEquals(ALERT, tts.getLastSpokenText());

        tts.clearLastSpokenText();
        activity.bellButton.performClick();
        Screens.fix(0.001, 5000, 10.0F);
        // With the bell off, no alert is spoken even when over the limit.
        assertNull(tts.getLastSpokenText());

        activity.bellButton.performClick();
        SpeedometerScreenTest.saveLimit(activity, "36");
        Screens.fix(0.002, 10000, 10.0F);
        // At exactly the 36 limit the speed is not over it, so nothing is spoken.
        assertNull(tts.getLastSpokenText());
    }

    @Test
    public void leavingStopsUpdatesAndDestroyShutsSpeechDown() {
        ActivityController<SpeedometerActivity> controller = Screens.open(SpeedometerActivity.class, R.id.btnSpeedometer);
        assertTrue(Screens.updating());
        controller.pause().stop();
        assertFalse(Screens.updating());
        controller.destroy();
        assertTrue(shadowOf(controller.get().tts).isShutdown());

        // A settings answer that comes after the screen has stopped starts nothing.
        Robolectric.buildActivity(SpeedometerActivity.class).setup().pause().stop();
        Screens.idle();
        assertFalse(Screens.updating());
    }

    @Test
    public void fourUnitsConvertSpeedAndDistance() {
        SpeedometerActivity activity = tracking("500");
        Spinner units = activity.findViewById(R.id.spUnit);
        // Unit order follows the spinner: km/h, m/h, m/s, knots, each shown with its matching
        // length unit.
        String[] lengths = {"km", "mi", "m", "nmi"};
        // 10 m/s is 36 km/h, 10 times 3600 divided by 1609.344 is 22.37 mi/h, 10 m/s stays 10, and
        // 10 times 3600 divided by 1852 is 19.44 knots; the speed is truncated to a whole number.
        String[] speeds = {"36", "22", "10", "19"};
        double[] metresPerUnit = {1000.0, 1609.344, 1.0, 1852.0};
        Location last = Screens.fix(0.0, 0, 10.0F);
        double total = 0.0;
        for (int i = 0; i < lengths.length; i++) {
            units.setSelection(i);
            Screens.idle();
            // Each new fix is 0.01 degrees and 5 s further on, so total distance keeps growing
            // across unit changes.
            Location next = Screens.fix(0.01 * (i + 1), 5000 * (i + 1), 10.0F);
            total += last.distanceTo(next);
            last = next;
            assertEquals(speeds[i], activity.speedText.getText().toString());
            // The whole running total is converted into the unit now selected, not only the last
            // leg.
            assertEquals(new DecimalFormat("#.###").format(total / metresPerUnit[i]) + " " + lengths[i],
                    activity.distanceText.getText().toString());
        }
    }
}
