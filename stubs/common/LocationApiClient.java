// Stand-in for Play services' location client type (Play services are not served here).
package common;

public class LocationApiClient {
}
