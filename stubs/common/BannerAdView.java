// Stand-in for the mobile ads SDK's banner view (ads are not rebuilt): it never fills, so its listener is never called.
package common;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(int widthDp) {
    }

    public void setAdListener(AdLoadedListener listener) {
    }

    /**
     * Does nothing, unlike the ads SDK's loadAd, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
