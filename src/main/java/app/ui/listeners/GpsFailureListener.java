package app.ui.listeners;

import android.content.IntentSender;

import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * For status 6 asks the user to resolve the location settings;
 * status 8502 is only logged.
 */
public final class GpsFailureListener implements d.b.a.b.m.e_2 {
    public final EnablePermissionActivity activity;

    public GpsFailureListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void a(Exception exception) {
        EnablePermissionActivity activity = this.activity;
        int i = EnablePermissionActivity.defaultIndex;

        // The cast requires this exception type; any other type throws ClassCastException here.
        int statusCode = ((d.b.a.b.d.l.b_2) exception).m.q;
        switch (statusCode) {
            case 6: {
                try {
                    int requestCode = activity.locationRequestCode;
                    ((d.b.a.b.d.l.h_2) exception).a(activity, requestCode);
                    return;
                } catch(IntentSender.SendIntentException e) {
                    String error = e.getMessage();
                    error = "error REQUEST_CHECK_SETTINGS: " +  error;
                    activity.logDebug(error);
                    return;
                }
           }
            // The last case, so the missing break is harmless; any other status code is ignored.
            case 8502: {
                String errorText = "SETTINGS_CHANGE_UNAVAILABLE";
                activity.logDebug(errorText);
            }
        }
    }
}
