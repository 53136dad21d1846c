// Stand-in for the mobile ads SDK's ad listener (ads are not rebuilt).
package common;

public abstract class AdLoadedListener {
    public abstract void onAdLoaded();
}
