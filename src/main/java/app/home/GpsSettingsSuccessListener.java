/*
 * Continues the flow once location settings are satisfied by moving on to read the last known
 * position. checkGpsEnabled registers it with the main-thread executor.
 */
package app.home;

import android.util.Log;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for successful GPS settings check
public final class GpsSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public GpsSettingsSuccessListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse response) {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        Log.e("HomeVm", "checkGpsIsEnable addOnSuccessListener");
        // LocationSettingsCompleteListener on the same task also calls fetchLastLocation when that
        // task completes.
        viewModel.fetchLastLocation(activity);
    }
}
