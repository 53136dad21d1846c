// Stand-in for the mobile ads SDK's ad request (ads are not rebuilt).
package common;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
