// Stand-in for the mobile ads SDK's adapter factory (ads are not rebuilt).
package k;

public class AdapterCreator {
}
