/*
 * Reacts to a failed location settings check by status code. A resolvable failure opens the system
 * prompt to turn location on, an unavailable change is logged, and any other code is ignored.
 */
package app.home;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for failure in checking GPS settings
public final class GpsSettingsFailureListener implements OnFailureListener {

    public final HomeActivity homeActivity;
    public final HomeViewModel viewModel;

    public GpsSettingsFailureListener(HomeActivity activity, HomeViewModel viewModel) {
        this.homeActivity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        HomeActivity activity = this.homeActivity;
        HomeViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");

        // Assumes exc is a com.google.android.gms.common.api.ApiException. Any other exception type throws ClassCastException
        // here.
        int statusCode = ((ApiException) exc).getStatusCode();
        String message;

        if (statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // Any code other than these two returns here without logging.
            if (statusCode != LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                return;
            }
            message = "SETTINGS_CHANGE_UNAVAILABLE";
        } else {
            // The prompt's outcome is delivered to the activity's result callback tagged with
            // viewModel.requestCode, so the activity has to check for that same code.
            try {
                // User can be prompted to enable GPS in the dialog
                ((ResolvableApiException) exc).startResolutionForResult(activity, viewModel.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error REQUEST_CHECK_SETTINGS: ");
                sb.append(e.getMessage());
                message = sb.toString();
            }
        }
        // Both logged paths use the same tag as the view model's other messages.
        Log.e("HomeVm", message);
    }
}
