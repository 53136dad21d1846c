// Stand-in for the mobile ads SDK's start-up status (ads are not rebuilt).
package k;

/**
 * The SDK's status exposes each adapter's state; this one has no methods.
 */
public interface InitializationStatus {
}
