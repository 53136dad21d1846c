/*
 * One shared object routes every tap or back action to its callback right away.
 */
package common;

import android.app.Activity;

/**
 * Stands between a tap or a back press and its action, where an interstitial ad would show. Ads never fill, so the
 * action runs at once.
 */
public class BackPressedDispatcher {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final BackPressedDispatcher instance = new BackPressedDispatcher();

    public static BackPressedDispatcher getInstance() {
        return instance;
    }

    public void dispatch(Activity activity, BackPressedCallback callback) {
        callback.onContinue();
    }

    /**
     * The back action runs at once, during this call, not on a later back press.
     */
    public void addCallback(Activity activity, BackPressedCallback callback) {
        callback.handleBack();
    }
}
