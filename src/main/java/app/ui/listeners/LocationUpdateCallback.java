package app.ui.listeners;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.normelin.live.damini.screens.EnablePermissionActivity;

import java.util.List;

public final class LocationUpdateCallback extends d.b.a.b.h.b_2 {

    public final EnablePermissionActivity activity;

    public LocationUpdateCallback(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        activity.logDebug("requestToUpdateLocation onLocationResult");
        // A null result falls back to the last known location.
        if (locationResult != null) {
            List<Location> options = locationResult.n;
            // Only the first location in the result is used.
            activity.saveLocation(options.get(0).getLatitude(), options.get(0).getLongitude());
        } else {
            activity.fetchLastLocation();
        }
    }
}
