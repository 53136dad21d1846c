/*
 * Reacts to a failed location check by opening the system screen where location can be turned on.
 * Nothing is checked again when the user comes back.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Location is off: the user is sent to the system location settings.
 */
public class SettingsFailureListener implements OnFailureListener {
    private final Activity activity;

    public SettingsFailureListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // Opens the settings screen from the activity without asking for a result.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
