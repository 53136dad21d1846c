/*
 * Tests the speedometer screen's controls without moving fixes. These cover the speed limit dialog
 * and its input rules, Start, Stop, Pause and Resume with their labels and tracking state, and the
 * unit and vehicle spinners. They also cover the analog and digital views, the bell, the flip, the
 * GPS-off dialog and back. The asserts show trackingState as 0 while tracking and 1 after a limit
 * is saved, while paused and after Stop. Dialogs are found through ShadowDialog's latest dialog,
 * so each helper works on whichever dialog was shown last.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedometerScreenTest {

    static SpeedometerActivity open() {
        return Screens.open(SpeedometerActivity.class, R.id.btnSpeedometer).get();
    }

    static Dialog dialog() {
        // Returns whichever dialog was shown last, so a call made before a dialog opens may see an
        // older one.
        return ShadowDialog.getLatestDialog();
    }

    static EditText limitField() {
        return dialog().findViewById(R.id.etSpeedLimit);
    }

    static void saveLimit(SpeedometerActivity activity, String limit) {
        // Tapping the limit row opens the limit dialog, whose Save button stores the value.
        activity.findViewById(R.id.llSpeedLimit).performClick();
        limitField().setText(limit);
        dialog().findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void limitRowOpensDialogThatSavesOrCancels() {
        SpeedometerActivity activity = open();
        activity.findViewById(R.id.llSpeedLimit).performClick();
        assertTrue(dialog().isShowing());
        // With no limit saved yet, the field starts at "0".
        assertEquals("0", limitField().getText().toString());
        limitField().setText("80");
        dialog().findViewById(R.id.btnSave).performClick();
        assertFalse(dialog().isShowing());
        // Save stores the number, copies it into the limit row and toasts it.
        assertEquals(80, activity.speedLimit);
        assertEquals("80", ((TextView) activity.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("You set speed limit\n80", ShadowToast.getTextOfLatestToast());
        // Saving a limit does not start tracking.
        assertEquals(1, activity.trackingState);

        activity.findViewById(R.id.llSpeedLimit).performClick();
        // The dialog opens prefilled with the saved limit.
        assertEquals("80", limitField().getText().toString());
        limitField().setText("50");
        dialog().findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog().isShowing());
        // Cancel closes the dialog and keeps the earlier limit.
        assertEquals(80, activity.speedLimit);
    }

    @Test
    public void limitFieldKeepsItsRules() {
        SpeedometerActivity activity = open();
        activity.findViewById(R.id.llSpeedLimit).performClick();
        // Each pair is what was typed and what the field shows: empty becomes "0", and leading
        // zeros are dropped, so "00" is "0" and "05" is "5".
        String[][] rules = {{"", "0"}, {"00", "0"}, {"05", "5"}, {"120", "120"}};
        for (String[] rule : rules) {
            limitField().setText(rule[0]);
            // The typed text serves as the assert message, so a failure names the broken rule.
            assertEquals(rule[0], rule[1], limitField().getText().toString());
        }
    }

    @Test
    public void startWithoutLimitAsksForItThenTracks() {
        SpeedometerActivity activity = open();
        // No limit is saved yet, so Start opens the limit dialog instead of starting.
        activity.findViewById(R.id.btn_start).performClick();
        limitField().setText("60");
        dialog().findViewById(R.id.btnSave).performClick();
        // Saving from that dialog goes on to start tracking, unlike saving from the limit row.
        assertEquals(0, activity.trackingState);
        assertEquals("Stop", activity.startButton.getText().toString());
        // The Pause row appears once tracking starts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPause).getVisibility());
    }

    @Test
    public void startStopPauseResumeChangeTheirLabels() {
        SpeedometerActivity activity = open();
        saveLimit(activity, "60");
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Stop", activity.startButton.getText().toString());

        activity.pauseButton.performClick();
        assertEquals("Resume", activity.pauseButton.getText().toString());
        assertEquals(1, activity.trackingState);
        activity.pauseButton.performClick();
        assertEquals("Pause", activity.pauseButton.getText().toString());
        // Pause and Resume switch the state between 1 and 0 and swap the label.
        assertEquals(0, activity.trackingState);

        activity.startButton.performClick();
        assertEquals("Start", activity.startButton.getText().toString());
        assertEquals(1, activity.trackingState);
        // Stop hides the Pause row again.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.llPause).getVisibility());
    }

    @Test
    public void unitSpinnerListsUnitsAndSetsTheUnit() {
        SpeedometerActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.spUnit);
        // The spinner rows, in the order the unit index follows.
        String[] units = {"km/h", "m/h", "m/s", "knots"};
        assertEquals(units.length, spinner.getAdapter().getCount());
        for (int i = 0; i < units.length; i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            assertEquals(units[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
        }
        spinner.setSelection(3);
        // The selection listener runs from the looper, so it must be idled before the check.
        Screens.idle();
        assertEquals("knots", activity.unitText.getText().toString());
        // The selected unit goes to the label and to the gauge alike.
        assertEquals("knots", activity.speedometer.unit);
    }

    @Test
    public void vehicleSpinnerShowsIconsAndSetsTheRange() {
        SpeedometerActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.spVehicle);
        int[] icons = {R.drawable.ic_bicycle, R.drawable.ic_bike, R.drawable.ic_car, R.drawable.ic_train};
        String[] names = {"Bicycle", "Bike", "Car", "Train"};
        for (int i = 0; i < icons.length; i++) {
            View row = spinner.getAdapter().getView(i, null, spinner);
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.textIcon)).getDrawable()).getCreatedFromResId());
            // The closed spinner shows only the icon; its text view is gone.
            assertEquals(View.GONE, row.findViewById(R.id.textView).getVisibility());
            View dropDown = spinner.getAdapter().getDropDownView(i, null, spinner);
            // The open drop-down list shows the vehicle's name.
            assertEquals(names[i], ((TextView) dropDown.findViewById(R.id.textView)).getText().toString());

            spinner.setSelection(i);
            Screens.idle();
            // Each vehicle has a gauge range 90 km/h wider than the one before: bicycle 90, bike
            // 180, car 270, train 360.
            float max = 90.0F * (i + 1);
            assertEquals(max, activity.speedometer.maxSpeed, 0.0F);
            assertEquals(10, activity.speedometer.ticks.length);
            // Ten ticks split the range into nine steps, so for the bicycle ticks[1] is 90 / 9 =
            // 10.
            assertEquals(max / 9, activity.speedometer.ticks[1], 0.0F);
        }
    }

    @Test
    public void analogAndDigitalButtonsSwitchViews() {
        SpeedometerActivity activity = open();
        activity.findViewById(R.id.btn_digital).performClick();
        assertEquals(View.GONE, activity.analogView.getVisibility());
        assertEquals(View.VISIBLE, activity.digitalView.getVisibility());
        activity.findViewById(R.id.btn_analog).performClick();
        assertEquals(View.VISIBLE, activity.analogView.getVisibility());
        assertEquals(View.GONE, activity.digitalView.getVisibility());

        // Opened from the digital button, whose "isDigital" extra starts the screen on the digital
        // view.
        SpeedometerActivity digital = Screens.open(SpeedometerActivity.class, R.id.btnDigitalSpeedometer).get();
        assertEquals(View.VISIBLE, digital.digitalView.getVisibility());
        assertEquals(View.GONE, digital.analogView.getVisibility());
    }

    @Test
    public void bellTogglesAlertsAndItsLook() {
        SpeedometerActivity activity = open();
        // The bell starts selected, so alerts are on by default.
        assertTrue(activity.bellButton.isSelected());
        Object onLook = activity.bellButton.getDrawable().getCurrent();
        activity.bellButton.performClick();
        assertFalse(activity.bellButton.isSelected());
        // The drawable's current state changes with the selected state, so the bell looks
        // different when it is off.
        assertNotEquals(onLook, activity.bellButton.getDrawable().getCurrent());
    }

    @Test
    public void flipMirrorsTheScreenAndBack() {
        SpeedometerActivity activity = open();
        activity.flipButton.performClick();
        // The button hides at once while the mirrored layout takes effect, and its icon switches
        // to the active one.
        assertEquals(View.GONE, activity.flipButton.getVisibility());
        assertEquals(R.drawable.ic_flip_active, shadowOf(activity.flipButton.getDrawable()).getCreatedFromResId());
        // After a second on the looper, the layout is mirrored on X and the button shows again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(-1.0F, activity.mainLayout.getScaleX(), 0.0F);
        assertEquals(View.VISIBLE, activity.flipButton.getVisibility());

        activity.flipButton.performClick();
        assertEquals(R.drawable.ic_flip, shadowOf(activity.flipButton.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // A second flip restores the normal scale and the plain icon.
        assertEquals(1.0F, activity.mainLayout.getScaleX(), 0.0F);
        assertEquals(View.VISIBLE, activity.flipButton.getVisibility());
    }

    @Test
    public void startWithGpsOffShowsGpsDialog() {
        SpeedometerActivity activity = open();
        saveLimit(activity, "60");
        Screens.locationManager().setProviderEnabled("gps", false);
        activity.startButton.performClick();
        // With GPS off, Start stays in state 1 and shows the GPS dialog instead of tracking.
        assertEquals(1, activity.trackingState);
        dialog().findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog().isShowing());

        activity.startButton.performClick();
        dialog().findViewById(R.id.btnEnable).performClick();
        assertFalse(dialog().isShowing());
        // Enable closes the dialog and opens the system location settings.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void backClosesTheScreen() {
        SpeedometerActivity activity = open();
        activity.onBackPressed();
        // Back finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
