// Stand-in for Google Play services' ResolvableApiException: a failure the user can resolve in a screen.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    private final Intent resolution;

    public ResolvableApiException(Status status, Intent resolution) {
        super(status);
        this.resolution = resolution;
    }

    /** Opens the resolution screen for a result under requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(resolution, requestCode);
    }
}
