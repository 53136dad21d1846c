/*
 * Gives the screens a shared base whose back path closes the activity. It also lets a Toolbar fill
 * the platform action bar slot.
 */
package common;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens: the context that dialogs, toasts and adapters use, back handling and the toolbar.
 */
public class BaseActivity extends Activity {
    /**
     * Holds the activity itself, so inner classes and listeners can pass it where a Context is
     * needed.
     */
    public Context context = this;
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    /**
     * The toolbar becomes the screen's action bar, so the screen's theme has none of its own.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The class is not static so that it can call the owning activity's finish.
     */
    public class OnBackPressedDispatcher {
        /**
         * Closes the screen, as back does.
         */
        public void onBackPressed() {
            finish();
        }
    }
}
