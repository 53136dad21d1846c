// Stand-in for the mobile ads SDK's status for a session without start-up (ads are not rebuilt).
package k;

public class UnavailableInitializationStatus implements InitializationStatus {
    public UnavailableInitializationStatus(MobileAdsManager manager) {
    }
}
