// Stand-in for the mobile ads SDK's start-up callback (ads are not rebuilt): the stand-in client never calls it.
package k;

import android.content.Context;

public class InitCallback {
    public InitCallback(MobileAdsManager manager, Context context) {
    }
}
