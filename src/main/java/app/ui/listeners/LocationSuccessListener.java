/*
 * Receives the last known location. A non-null fix goes straight to the activity's saveLocation. A
 * null result starts a one-shot high-accuracy update request, whose result is handled by
 * LocationUpdateCallback.
 */
package app.ui.listeners;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * Uses the last known location, or requests a single location update when there is none.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {

    public final EnablePermissionActivity activity;
    public LocationSuccessListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }
    @Override
    public final void onSuccess(Location location) {
        activity.logDebug("getLastKnownLocation addOnSuccessListener");
        // The lookup can succeed with a null location when the device holds no cached fix.
        if (location != null) {
            activity.saveLocation(location.getLatitude(), location.getLongitude());
        } else {
            activity.logDebug("requestToUpdateLocation");
            LocationRequest locationRequest = LocationRequest.create();
            // A 500 ms interval combined with setNumUpdates(1) asks for a fix as soon as possible,
            // and the request ends on its own after one delivery.
            locationRequest.setInterval(500);
            locationRequest.setFastestInterval(500);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setNumUpdates(1);
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(activity);
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
            // Updates are delivered on this thread's looper; task success listeners run on the
            // main thread by default, so the callback lands there too.
            Looper looper = Looper.myLooper();
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationUpdateCallback, looper);
        }
    }
}
