// Stand-in for the mobile ads SDK's global settings (ads are not rebuilt): every flag keeps its default.
package k;

public class GlobalSettings {
    public static final GlobalSettings instance = new GlobalSettings();

    public final FlagStore flagStore = new FlagStore();

    public static class FlagStore {
        public <T> T get(FlagKey<T> key) {
            return key.defaultValue;
        }
    }
}
