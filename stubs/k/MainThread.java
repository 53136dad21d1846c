// Stand-in for the mobile ads SDK's main-thread handler (ads are not rebuilt).
package k;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
