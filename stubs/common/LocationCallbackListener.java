// Stand-in for Play services' location callback (Play services are not served here).
package common;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackListener {
    public abstract void onLocationResult(LocationResult locationResult);
}
