// Stand-in for the mobile ads SDK's start-up listener (ads are not rebuilt).
package k;

public interface OnInitializationListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
