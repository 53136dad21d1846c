// Stand-in for the maps SDK's map-ready callback (the maps SDK is not served here).
package common;

public interface MapReadyListener {
    void onMapReady(MapController map);
}
