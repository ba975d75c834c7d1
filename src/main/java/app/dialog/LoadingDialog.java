/*
 * Wraps a title-less Dialog that shows the loading layout, and swallows any exception from show()
 * or dismiss(), so callers need no error handling.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.normelin.live.damini.R;

public final class LoadingDialog {
    public Dialog dialog;
    public boolean cancelable = true;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // cancelable is read only here, so changing the field later does not change the dialog.
        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.dialog_loading);
    }

    public final void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception ignored) {     }
    }

    public final void show() {
        try {
            dialog.show();
        } catch (Exception e) {
            // failures to show the dialog are ignored
        }
    }

}
