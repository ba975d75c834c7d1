/*
 * Closes the dialog whichever button was pressed. The class holds no state, so one shared instance
 * serves each dialog it is set on.
 */
package app.home;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    // Singleton instance
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
