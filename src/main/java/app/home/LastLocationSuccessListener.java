package app.home;

import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for successful retrieval of last known location
public final class LastLocationSuccessListener implements d.b.a.b.m.f_2 {
    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public LastLocationSuccessListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void b(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        // A null location is the only case that starts fresh location updates.
        Location location = (Location) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        Log.e("HomeVm", "getLastKnownLocation addOnSuccessListener");
        if (location != null) {
            // If last known location is available, save and broadcast it
            viewModel.saveLocationAndBroadcast(location.getLatitude(), location.getLongitude(), activity);
        } else {
            // If last known location is not available, request updates
            Log.e("HomeVm", "requestToUpdateLocation");
            LocationRequest locationRequest = LocationRequest.j();
            LocationRequest.B(3000L);
            locationRequest.n = 3000;

            if (!locationRequest.p) {
                // 3000 / 6.0 gives 500. The lines below then set p and overwrite o with 2000, so
                // 500 never survives this method.
                locationRequest.o = (long) (3000 / 6.0);
            }

            LocationRequest.B(2000L);
            locationRequest.p = true;
            locationRequest.o = 2000;
            locationRequest.A(100);
            locationRequest.z(1);

            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(viewModel, activity);
            d.b.a.b.d.l.a<d.b.a.b.d.l.a.c_2.c_3> locationApi = d.b.a.b.h.c_2.a;
            // A new client on every call. The callback carries this view model and activity so it
            // can save and broadcast the result.
            d.b.a.b.h.a fusedLocationProviderClient = new d.b.a.b.h.a(activity);
            // Updates are delivered on this thread's Looper. Looper.myLooper() returns null on a
            // thread without one.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            fusedLocationProviderClient.d(locationRequest, locationUpdateCallback, looper);
        }
    }
}
