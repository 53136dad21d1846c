// Stand-in for AppCompat's alert controller (AppCompat is not served here): the dialog params, j the view and f
// whether it can be cancelled.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {
    public static class b {
        public final Context context;
        public View j;
        public boolean f;

        public b(Context context) {
            this.context = context;
        }
    }
}
