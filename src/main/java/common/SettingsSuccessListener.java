/*
 * Reacts to a passed location check by starting fixes for the speedometer on the main looper. It
 * reads the client, request and callback straight from the activity's fields, so they must be set
 * before this answer arrives.
 */
package common;

import android.os.Looper;

import com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities.SpeedometerActivity;

/**
 * Location is on: the speedometer's fixes start.
 */
public class SettingsSuccessListener implements OnSuccessListener<Object> {
    private final SpeedometerActivity activity;

    public SettingsSuccessListener(SpeedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Without the location permission no fixes are asked for.
        try {
            // The main looper delivers each fix on the UI thread, so the callback may update
            // views.
            activity.locationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
        }
    }
}
