// Stand-in for Google Play services' SettingsClient (short name d.b.a.b.h.h_2): checks the location settings on
// Android's LocationManager: GPS provider on = success, off = a resolvable failure (status 6) opening the location settings.
package d.b.a.b.h;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import d.b.a.b.d.l.Status;
import d.b.a.b.m.g0;
import d.b.a.b.m.i_2;

public final class h_2 {
    private final LocationManager manager;

    public h_2(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** checkLocationSettings */
    public i_2<e_2> c(d_2 request) {
        g0<e_2> task = new g0<>();
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) task.setResult(new e_2());
        else task.setException(new d.b.a.b.d.l.h_2(new Status(6, "RESOLUTION_REQUIRED"),
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        return task;
    }
}
