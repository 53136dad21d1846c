/*
 * Dismisses the given dialog when a view is tapped; only the dialog is stored.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Closes the search sheet.
 */
public class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CancelClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
