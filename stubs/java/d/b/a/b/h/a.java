// Stand-in for Google Play services' FusedLocationProviderClient (short name d.b.a.b.h.a): hands the work to
// Android's LocationManager (GPS provider): c() = last known fix, d(...) = fresh fixes through a callback.
package d.b.a.b.h;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import d.b.a.b.m.g0;
import d.b.a.b.m.i_2;

import java.util.Collections;

public final class a {
    private final LocationManager manager;

    public a(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** getLastLocation: the last known fix, or null when there is none. */
    public i_2<Location> c() {
        g0<Location> task = new g0<>();
        try {
            task.setResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    /** requestLocationUpdates: each fix goes to callback on looper, until the request's number of updates is reached. */
    public void d(LocationRequest request, b_2 callback, Looper looper) {
        LocationListener listener = new LocationListener() {
            int count;

            @Override
            public void onLocationChanged(Location location) {
                if (++count >= request.numUpdates) manager.removeUpdates(this);
                callback.a(new LocationResult(Collections.singletonList(location)));
            }
        };
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.n, 0f, listener, looper);
    }
}
