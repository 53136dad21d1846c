/*
 * Tests the speedo meter screen through its Start button. Before Start every fix becomes the
 * reference point. After Start, speed and distance are measured from that reference while it stays
 * put; stopping makes the next fix the new reference again. The fixes carry speed 0, so any speed
 * on the gauge is worked out from distance and time.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpeedoMeterTest {
    /** 500 m of longitude on the equator. */
    static final double HALF_KM = 500.0 / 111319.49;

    /**
     * Grants the permission first; otherwise no location updates are requested.
     */
    static Speedo_Meter_Activity open() {
        Screens.grantLocation();
        return Screens.open(Speedo_Meter_Activity.class, R.id.btnSpeedoMeter).get();
    }

    static String distance(Speedo_Meter_Activity activity) {
        return activity.distanceView.getText().toString();
    }

    @Test
    public void beforeStartEachFixBecomesTheReference() {
        Speedo_Meter_Activity activity = open();
        Screens.fix(0.0, 0, 0.0F);
        // Moves 500 m in 100 s; with Start not pressed the gauge stays at 0 and only the reference
        // moves.
        Screens.fix(HALF_KM, 100000, 0.0F);
        assertEquals(HALF_KM, activity.lastLocation.getLongitude(), 0.0);
        assertEquals(0.0F, activity.speedView.speed, 0.0F);
        assertEquals("0KM", distance(activity));
    }

    @Test
    public void afterStartSpeedAndDistanceAreMeasuredFromTheReference() {
        Speedo_Meter_Activity activity = open();
        // This fix becomes the reference that Start measures from.
        Screens.fix(0.0, 0, 0.0F);
        activity.startButton.performClick();
        assertEquals("Stop", activity.startButton.getText().toString());

        Screens.fix(HALF_KM, 100000, 0.0F);
        assertEquals("0.5KM", distance(activity));
        // 500 m in 100 s is 5 m/s, and 5 times 3.6 gives 18 km/h.
        assertEquals(18.0F, activity.speedView.speed, 0.01F);
        Screens.fix(2 * HALF_KM, 200000, 0.0F);
        assertEquals("1KM", distance(activity));
        // 1000 m in 200 s from the same reference is still 5 m/s, so 18 km/h.
        assertEquals(18.0F, activity.speedView.speed, 0.01F);
        // The reference stays at the first fix while tracking.
        assertEquals(0.0, activity.lastLocation.getLongitude(), 0.0);
    }

    @Test
    public void afterStopNextFixResetsGaugeAndReference() {
        Speedo_Meter_Activity activity = open();
        Screens.fix(0.0, 0, 0.0F);
        activity.startButton.performClick();
        Screens.fix(HALF_KM, 100000, 0.0F);
        activity.startButton.performClick();
        assertEquals("Start", activity.startButton.getText().toString());

        Screens.fix(2 * HALF_KM, 200000, 0.0F);
        // After Stop the gauge drops to 0 and this fix replaces the reference.
        assertEquals(0.0F, activity.speedView.speed, 0.0F);
        assertEquals(2 * HALF_KM, activity.lastLocation.getLongitude(), 0.0);
    }

    @Test
    public void withoutPermissionNoUpdatesAreAsked() {
        // Opened without granting the permission.
        Speedo_Meter_Activity activity = Screens.open(Speedo_Meter_Activity.class, R.id.btnSpeedoMeter).get();
        assertFalse(Screens.updating());
        Screens.fix(0.0, 0, 0.0F);
        // A simulated fix never reaches the screen, because no request was registered.
        assertEquals(null, activity.lastLocation);
    }

    @Test
    public void pauseStopsUpdatesAndBackOrArrowClose() {
        Screens.grantLocation();
        ActivityController<Speedo_Meter_Activity> controller = Screens.open(Speedo_Meter_Activity.class, R.id.btnSpeedoMeter);
        assertTrue(Screens.updating());
        // Pausing alone removes the GPS request.
        controller.pause();
        assertFalse(Screens.updating());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());

        // A second, fresh screen checks the toolbar arrow path, because the first one is already
        // finishing.
        Speedo_Meter_Activity arrow = open();
        Screens.tapArrow(arrow);
        assertTrue(arrow.isFinishing());
    }
}
