// Stand-in for the mobile ads SDK's logger (ads are not rebuilt): writes to the Android log.
package k;

import android.util.Log;

public class AdsLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
