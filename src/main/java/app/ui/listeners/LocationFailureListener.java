/*
 * Logs the message of a failed last-known-location lookup through the activity; no retry or
 * further location step follows.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.normelin.live.damini.screens.EnablePermissionActivity;

public final class LocationFailureListener implements OnFailureListener {
    public final EnablePermissionActivity activity;

    public LocationFailureListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        String message = exception.getMessage();
        activity.logDebug("getLastKnownLocation addOnFailureListener " + message);
    }
}
