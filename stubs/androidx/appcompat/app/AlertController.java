// Stand-in for AppCompat's alert controller (AppCompat is not served here): the dialog params, its view and whether
// it can be cancelled.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context context;
        public View mView;
        /**
         * False by default here; AppCompat's AlertParams starts it true.
         */
        public boolean mCancelable;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
