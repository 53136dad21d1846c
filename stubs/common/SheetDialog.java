// Stand-in for AppCompat's alert dialog (AppCompat is not served here): a platform Dialog built from its params.
package common;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class SheetDialog extends Dialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class SheetDialogBuilder {
        public final AlertController.AlertParams params;
        private final int theme;

        public SheetDialogBuilder(Context context, int theme) {
            this.params = new AlertController.AlertParams(context);
            this.theme = theme;
        }

        public SheetDialog create() {
            SheetDialog dialog = new SheetDialog(params.context, theme);
            // The view fills the whole dialog, without the frame that AppCompat's AlertDialog puts
            // around it.
            dialog.setContentView(params.mView);
            dialog.setCancelable(params.mCancelable);
            return dialog;
        }
    }
}
