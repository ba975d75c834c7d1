/*
 * Provides one shared, stateless click listener, created once in the static block, that dismisses
 * whichever dialog it is attached to, ignoring the button pressed.
 */
package app.home.map;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        DialogDismissListener listener = new DialogDismissListener();
        INSTANCE = listener;
    }
}
