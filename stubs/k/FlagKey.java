// Stand-in for the mobile ads SDK's flag key (ads are not rebuilt): a flag with its default value.
package k;

public class FlagKey<T> {
    public final T defaultValue;

    public FlagKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
