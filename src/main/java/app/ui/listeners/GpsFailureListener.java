/*
 * Handles a failed location-settings check by its status code. When resolution is required, it
 * launches the system settings dialog with the activity's request code. When settings cannot be
 * changed, it only logs.
 */
package app.ui.listeners;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * For status 6 asks the user to resolve the location settings;
 * status 8502 is only logged.
 */
public final class GpsFailureListener implements OnFailureListener {
    public final EnablePermissionActivity activity;

    public GpsFailureListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onFailure(Exception exception) {
        int statusCode = ((ApiException) exception).getStatusCode();
        // Status codes other than these two match no case and are ignored.
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED: {
                try {
                    // The dialog's outcome is delivered to the activity's onActivityResult with
                    // this request code.
                    int requestCode = activity.locationRequestCode;
                    ((ResolvableApiException) exception).startResolutionForResult(activity, requestCode);
                    return;
                } catch(IntentSender.SendIntentException e) {
                    String error = e.getMessage();
                    error = "error REQUEST_CHECK_SETTINGS: " +  error;
                    activity.logDebug(error);
                    return;
                }
           }
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                String errorText = "SETTINGS_CHANGE_UNAVAILABLE";
                activity.logDebug(errorText);
            }
        }
    }
}
