/*
 * Takes the result of the last-known-location lookup. A cached fix is saved and broadcast at once;
 * without one, a single fresh fix is requested and handed to LocationUpdateCallback.
 */
package app.home;

import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for successful retrieval of last known location
public final class LastLocationSuccessListener implements OnSuccessListener<Location> {
    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public LastLocationSuccessListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void onSuccess(Location location) {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        Log.e("HomeVm", "getLastKnownLocation addOnSuccessListener");
        // The task can succeed with a null location when the device has no cached fix.
        if (location != null) {
            // If last known location is available, save and broadcast it
            viewModel.saveLocationAndBroadcast(location.getLatitude(), location.getLongitude(), activity);
        } else {
            // If last known location is not available, request updates
            Log.e("HomeVm", "requestToUpdateLocation");
            LocationRequest locationRequest = LocationRequest.create();
            // The request uses a 3000 ms interval, a 2000 ms fastest interval, high accuracy and
            // at most one update, so it ends after the first fix reaches the callback.
            locationRequest.setInterval(3000L);
            locationRequest.setFastestInterval(2000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setNumUpdates(1);

            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(viewModel, activity);
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
            // This listener runs on the main-thread executor, so this is the main looper and the
            // callback is delivered there. A thread with no looper would fail the null check.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationUpdateCallback, looper);
        }
    }
}
