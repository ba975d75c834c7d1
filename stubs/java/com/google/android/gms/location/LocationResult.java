// Stand-in for Google Play services' LocationResult: the fixes one location update carries.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> n;

    public LocationResult(List<Location> locations) {
        n = locations;
    }
}
