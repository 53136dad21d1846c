// Stand-in for the mobile ads SDK's app-open ad (ads are not rebuilt): it never fills.
package k;

import android.app.Activity;
import android.content.Context;

import common.AdRequest;

public class AppOpenAd {
    private DismissCallback callback;

    /**
     * The failure is reported at once on the caller's thread, before load returns, while the SDK
     * reports it later.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdFailedToLoad(new LoadAdError());
    }

    public void setFullScreenContentCallback(DismissCallback callback) {
        this.callback = callback;
    }

    /** There is nothing to show, so the ad is closed at once. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
