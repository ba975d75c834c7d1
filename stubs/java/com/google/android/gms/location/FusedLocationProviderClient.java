// Stand-in for Google Play services' FusedLocationProviderClient: hands the work to Android's LocationManager
// (GPS provider): getLastLocation() = last known fix, requestLocationUpdates(...) = fresh fixes through a callback.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;

public final class FusedLocationProviderClient {
    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known fix, or null when there is none. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** Each fix goes to callback on looper, until the request's number of updates is reached. */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            int count;

            @Override
            public void onLocationChanged(Location location) {
                if (++count >= request.getNumUpdates()) manager.removeUpdates(this);
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener, looper);
    }
}
