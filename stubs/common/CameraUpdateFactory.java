// Stand-in for the maps SDK's camera updates (the maps SDK is not served here).
package common;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdateWrapper newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdateWrapper(new CameraUpdateWrapper.CameraPosition(target, zoom));
    }
}
