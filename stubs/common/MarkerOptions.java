// Stand-in for the maps SDK's marker options (the maps SDK is not served here).
package common;

import com.google.android.gms.maps.model.LatLng;

public class MarkerOptions {
    public LatLng position;
    public String title;
}
