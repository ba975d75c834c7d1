package app.ui.listeners;

import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * Called as a confirmation for if gps is on.
 * Once is gps is on then activity moves forward to
 * fetch device location.
 */
public final class GpsSuccessListener implements d.b.a.b.m.f_2 {
    public final EnablePermissionActivity activity;

    public GpsSuccessListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void b(Object obj) {
        EnablePermissionActivity activity = this.activity;
        activity.logDebug("checkGpsIsEnable addOnSuccessListener");
        // GpsCompleteListener also calls fetchLastLocation, so registering both on one task
        // fetches twice.
        activity.fetchLastLocation();
    }
}
