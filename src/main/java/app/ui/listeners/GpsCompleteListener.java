package app.ui.listeners;

import com.normelin.live.damini.screens.EnablePermissionActivity;

public final class GpsCompleteListener implements d.b.a.b.m.d_2 {
    public final EnablePermissionActivity activity;

    public GpsCompleteListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    /**
     * The task result is not inspected, so the fetch starts whatever the outcome.
     */
    @Override
    public final void a(d.b.a.b.m.i_2 it) {
        int i = EnablePermissionActivity.defaultIndex;
        EnablePermissionActivity activity = this.activity;
        activity.logDebug("checkGpsIsEnable addOnCompleteListener");
        activity.fetchLastLocation();
    }
}
