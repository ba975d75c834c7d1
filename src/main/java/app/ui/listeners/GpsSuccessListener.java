package app.ui.listeners;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * Called as a confirmation for if gps is on.
 * Once is gps is on then activity moves forward to
 * fetch device location.
 */
public final class GpsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final EnablePermissionActivity activity;

    public GpsSuccessListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        activity.logDebug("checkGpsIsEnable addOnSuccessListener");
        // GpsCompleteListener also calls fetchLastLocation, so registering both on one task
        // fetches twice.
        activity.fetchLastLocation();
    }
}
