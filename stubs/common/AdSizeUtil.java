// Stand-in for the mobile ads SDK's adaptive banner size (ads are not rebuilt): the screen's width in dp.
package common;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

public class AdSizeUtil {
    public static int getAdSize(Activity activity, View container) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density);
    }
}
