package app.ui.listeners;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * Uses the last known location, or requests a single location update when there is none.
 */
public final class LocationSuccessListener implements d.b.a.b.m.f_2 {

    public final EnablePermissionActivity activity;
    public LocationSuccessListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }
    @Override
    public final void b(Object object) {
        final Location location = ((Location) object);
        int i = EnablePermissionActivity.defaultIndex;
        EnablePermissionActivity this_activity = activity;
        this_activity.logDebug("getLastKnownLocation addOnSuccessListener");
        // With no last known location, a fresh update is requested instead of saving anything.
        if (location != null) {
            this_activity.saveLocation(location.getLatitude(), location.getLongitude());
        } else {
            this_activity.logDebug("requestToUpdateLocation");
            EnablePermissionActivity this_activity2 = activity;
            LocationRequest locationRequest = LocationRequest.j();
            LocationRequest.B(500);
            locationRequest.n = 500;
            // Without an explicit fastest interval this sets 500 / 6.0 = 83 ms, but the next lines
            // override it to 500.
            if (!locationRequest.p) {
                locationRequest.o = (long) (500 / 6.0);
            }
            LocationRequest.B(500);
            locationRequest.p = true;
            locationRequest.o = 500;
            locationRequest.A(100);
            locationRequest.z(1);
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(this_activity2);
            d.b.a.b.d.l.a<d.b.a.b.d.l.a.c_2.c_3> locationServices = d.b.a.b.h.c_2.a;
            d.b.a.b.h.a fusedLocationProviderClient = new d.b.a.b.h.a(this_activity2);
            // Updates are delivered on the looper of the thread running this listener.
            Looper looper = Looper.myLooper();
            fusedLocationProviderClient.d(locationRequest, locationUpdateCallback, looper);
        }
    }
}
