// Stand-in for the mobile ads SDK's start-up manager (ads are not rebuilt): it keeps the state that the splash reads.
package k;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();

    public final Object lock = new Object();
    public final List<OnInitializationListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public MobileAdsClient client;
    public InitializationStatus initializationStatus;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new MobileAdsClient();
        }
    }

    public String getVersionString() {
        // A fixed string is returned, not the version of an SDK.
        return "stub-1";
    }

    public class StatusListener {
        public StatusListener(Object unused) {
        }
    }
}
