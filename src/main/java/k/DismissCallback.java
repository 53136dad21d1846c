/*
 * Moves from the splash screen to the main screen once a full-screen ad is closed.
 */
package k;

import android.app.Activity;
import android.content.Intent;

import com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities.MainActivity;

/**
 * When the splash's app-open ad is closed, the main screen opens and the splash finishes.
 */
public class DismissCallback {
    private final Activity splash;

    public DismissCallback(Activity splash) {
        this.splash = splash;
    }

    public void onAdDismissedFullScreenContent() {
        // The main screen is started before the splash finishes, and finishing removes the splash
        // from the back stack.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
