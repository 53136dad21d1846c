/*
 * Sends a click through the activity's own onBackPressed, so any override of back in that activity
 * also applies to the arrow.
 */
package common;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's arrow leaves the screen as back does.
 */
public class NavigationClickListener implements View.OnClickListener {
    private final Activity activity;

    public NavigationClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
