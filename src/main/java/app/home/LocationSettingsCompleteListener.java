/*
 * Runs when the location settings task finishes in any state and moves on to fetchLastLocation,
 * whatever the outcome.
 */
package app.home;

import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public LocationSettingsCompleteListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The task is not read, so a failed or canceled check still leads to the lookup, running
        // alongside the success, prompt or retry path of the other listeners.
        Intrinsics.checkNotNullParameter(task, "it");

        Log.e("HomeVm", "checkGpsIsEnable addOnCompleteListener");
        viewModel.fetchLastLocation(activity);
    }
}
