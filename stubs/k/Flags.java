// Stand-in for the mobile ads SDK's feature flags (ads are not rebuilt).
package k;

import android.content.Context;

public class Flags {
    public static final FlagKey<Boolean> INITIALIZATION_FLAG = new FlagKey<>(false);

    public static void initialize(Context context) {
    }
}
