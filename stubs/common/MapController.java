// Stand-in for the maps SDK's map (the maps SDK and its renderer are not served here): it keeps its type, markers and
// camera, and shows them as text in the layout's map view.
package common;

import android.os.RemoteException;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapController {
    public static final int MAP_TYPE_NORMAL = 1;

    public final TextView view;
    public final Delegate delegate = new Delegate();
    public final List<MarkerOptions> markers = new ArrayList<>();
    public int mapType;
    public StreetViewCallbackWrapper callback;
    public CameraUpdateWrapper.CameraPosition camera;

    public MapController(TextView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * Returns nothing, unlike the maps SDK's addMarker, which returns the new Marker.
     */
    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
        show();
    }

    private void show() {
        StringBuilder text = new StringBuilder();
        for (MarkerOptions marker : markers) {
            text.append(marker.title).append(marker.position.latitude).append(", ").append(marker.position.longitude).append('\n');
        }
        if (camera != null) {
            text.append("Camera at ").append(camera.target.latitude).append(", ").append(camera.target.longitude)
                    .append(", zoom ").append(camera.zoom);
        }
        view.setText(text);
    }

    public class Delegate {
        public void setCallback(StreetViewCallbackWrapper callback) throws RemoteException {
            MapController.this.callback = callback;
        }

        public void clear() throws RemoteException {
            markers.clear();
            show();
        }

        public void moveCamera(CameraUpdateWrapper.CameraPosition position) throws RemoteException {
            camera = position;
            show();
        }
    }

    public interface Callback {
    }
}
