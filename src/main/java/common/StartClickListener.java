/*
 * Flips the activity's shared tracking flag. Its handling of location fixes reads that flag, so
 * the next fix after a tap already sees the new state.
 */
package common;

import android.view.View;

import com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities.Speedo_Meter_Activity;

/**
 * Start and Stop of the speedo meter: toggles tracking and the button's label.
 */
public class StartClickListener implements View.OnClickListener {
    private final Speedo_Meter_Activity activity;

    public StartClickListener(Speedo_Meter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tracking = !activity.tracking;
        // The label names the action the next tap will take.
        activity.startButton.setText(activity.tracking ? "Stop" : "Start");
    }
}
