// Stand-in for the maps SDK's camera update (the maps SDK is not served here): where the camera goes and how close.
package common;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateWrapper {
    public final CameraPosition wrapped;

    public CameraUpdateWrapper(CameraPosition wrapped) {
        this.wrapped = wrapped;
    }

    public static class CameraPosition {
        public final LatLng target;
        public final float zoom;

        public CameraPosition(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }
}
