// Stand-in for Play services' fused location client (Play services are not served here): hands on to Android's
// LocationManager and its GPS provider.
package common;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationClient {
    private final LocationManager locationManager;
    private final Map<LocationCallbackListener, LocationListener> listeners = new HashMap<>();

    public FusedLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A null looper means the calling thread's. Asking again for the same callback replaces its request. */
    public void requestLocationUpdates(LocationRequest request, final LocationCallbackListener callback, Looper looper) {
        LocationListener listener = listeners.get(callback);
        if (listener == null) {
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            };
            listeners.put(callback, listener);
        }
        // Only the interval is passed on; Play services' fused client also uses the priority and
        // the fastest interval.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0.0F, listener,
                looper != null ? looper : Looper.myLooper());
    }

    public void removeLocationUpdates(LocationCallbackListener callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
