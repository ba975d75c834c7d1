package app.ui.listeners;

import com.normelin.live.damini.screens.EnablePermissionActivity;

public final class LocationFailureListener implements d.b.a.b.m.e_2 {
    public final EnablePermissionActivity activity;

    public LocationFailureListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    /**
     * The failure is only logged, and a null message is appended as "null".
     */
    @Override
    public final void a(Exception exception) {
        int i = EnablePermissionActivity.defaultIndex;
        EnablePermissionActivity activity = this.activity;
        String message = exception.getMessage();
        activity.logDebug("getLastKnownLocation addOnFailureListener " + message);
    }
}
