// Stand-in for Play services' location entry point (Play services are not served here).
package common;

public class LocationServices {
    public static final Api.ClientKey<LocationApiClient> CLIENT_KEY = new Api.ClientKey<>();
}
