/*
 * Receives the single requested location update and saves the first fix's coordinates through the
 * activity; with a null result it restarts the last-location lookup instead.
 */
package app.ui.listeners;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.normelin.live.damini.screens.EnablePermissionActivity;

import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {

    public final EnablePermissionActivity activity;

    public LocationUpdateCallback(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        activity.logDebug("requestToUpdateLocation onLocationResult");
        if (locationResult != null) {
            List<Location> locations = locationResult.getLocations();
            // Only the first location in the result is used; any further entries are ignored.
            activity.saveLocation(locations.get(0).getLatitude(), locations.get(0).getLongitude());
        } else {
            activity.fetchLastLocation();
        }
    }
}
