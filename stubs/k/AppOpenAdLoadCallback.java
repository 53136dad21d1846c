// Stand-in for the mobile ads SDK's app-open load callback (ads are not rebuilt).
package k;

public abstract class AppOpenAdLoadCallback {
    public abstract void onAdLoaded(AppOpenAd ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
