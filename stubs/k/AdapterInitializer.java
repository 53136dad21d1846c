// Stand-in for the mobile ads SDK's mediation adapter start-up (ads are not rebuilt): there are no adapters to start.
package k;

import android.content.Context;

public class AdapterInitializer {
    public static AdapterInitializer instance;

    public void initialize(Context context, Object unused) {
    }
}
