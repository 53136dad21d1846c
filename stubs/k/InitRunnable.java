// Stand-in for the mobile ads SDK's listener notification (ads are not rebuilt): hands the stored status to the listener.
package k;

public class InitRunnable implements Runnable {
    private final MobileAdsManager manager;
    private final OnInitializationListener listener;

    public InitRunnable(MobileAdsManager manager, OnInitializationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
