// Stand-in for Play services' location settings check (Play services are not served here): asks Android's
// LocationManager whether the provider that each request needs is on.
package common;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;

public class CheckSettingsCall {
    private final LocationSettingsRequest request;

    public CheckSettingsCall(LocationSettingsRequest request) {
        this.request = request;
    }

    public void accept(Context context, TaskCompletionSource<Object> source) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationRequest locationRequest : request.requests) {
            // High accuracy needs GPS; the others do with the network.
            String provider = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            if (!locationManager.isProviderEnabled(provider)) {
                // Fails with IllegalStateException here; Play services' settings check fails with
                // an ApiException that the app can resolve.
                source.setException(new IllegalStateException("Location settings are not satisfied: " + provider + " is off"));
                return;
            }
        }
        source.setResult(request);
    }
}
