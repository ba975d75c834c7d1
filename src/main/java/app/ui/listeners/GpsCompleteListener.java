/*
 * Reacts to completion of the location-settings check, which fires on success or failure alike, by
 * logging and asking the activity to fetch the last known location.
 */
package app.ui.listeners;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.normelin.live.damini.screens.EnablePermissionActivity;

public final class GpsCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public final EnablePermissionActivity activity;

    public GpsCompleteListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        activity.logDebug("checkGpsIsEnable addOnCompleteListener");
        activity.fetchLastLocation();
    }
}
