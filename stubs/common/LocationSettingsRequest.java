// Stand-in for Play services' location settings request (Play services are not served here).
package common;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public class LocationSettingsRequest {
    public final List<LocationRequest> requests;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
    }
}
