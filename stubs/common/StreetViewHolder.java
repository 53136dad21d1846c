// Stand-in for the maps SDK's map fragment (the maps SDK is not served here): hands its map to its owner on the main
// looper, unless the owner has let go of it by then.
package common;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class StreetViewHolder {
    public MapReadyListener owner;
    private final MapController map;

    public StreetViewHolder(TextView mapView) {
        map = new MapController(mapView);
    }

    public void getMapAsync(MapReadyListener owner) {
        this.owner = owner;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (StreetViewHolder.this.owner != null) {
                    StreetViewHolder.this.owner.onMapReady(map);
                }
            }
        });
    }
}
