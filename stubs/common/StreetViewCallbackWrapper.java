// Stand-in for the maps SDK's callback wrapper (the maps SDK is not served here).
package common;

public class StreetViewCallbackWrapper {
    public final MapController.Callback callback;

    public StreetViewCallbackWrapper(MapController.Callback callback) {
        this.callback = callback;
    }
}
