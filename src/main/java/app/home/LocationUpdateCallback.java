package app.home;

import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.normelin.live.damini.screens.home.HomeActivity;

import java.util.Objects;

// Callback for requesting location updates
public final class LocationUpdateCallback extends LocationCallback {

    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;


    public LocationUpdateCallback(HomeViewModel viewModel, HomeActivity homeActivity) {
        super();
        this.viewModel = viewModel;
        this.homeActivity = homeActivity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Throws NullPointerException if the callback was built with a null view model.
        Objects.requireNonNull(viewModel);
        Log.e("HomeVm", "requestToUpdateLocation onLocationResult");

        // Only the first entry of the result is used. The fallback to fetchLastLocation runs only
        // when the whole result is null.
        if (locationResult != null) {
            // If location update result is available, save and broadcast it
            viewModel.saveLocationAndBroadcast(
                    locationResult.getLocations().get(0).getLatitude(),
                    locationResult.getLocations().get(0).getLongitude(),
                    homeActivity
            );
        } else {
            // If location update result is not available, fetch the last known location
            viewModel.fetchLastLocation(homeActivity);
        }
    }
}
