package app.home;

import android.content.DialogInterface;

// Handles the "Close" button click in the language selection dialog
public final class CancelDialogListener implements DialogInterface.OnClickListener {

    // Singleton instance
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    /**
     * Stateless, so one shared INSTANCE serves every dialog. The pending language choice is
     * dropped.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
