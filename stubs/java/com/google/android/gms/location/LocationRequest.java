// Stand-in for Google Play services' LocationRequest: what a location fix is asked with.
package com.google.android.gms.location;

public final class LocationRequest {
    public int priority = 102;
    public long n = 3600000L;
    public long o = 600000L;
    public boolean p;
    public int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest j() {
        return new LocationRequest();
    }

    public LocationRequest A(int priority) {
        this.priority = priority;
        return this;
    }

    public static void B(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
    }

    public LocationRequest z(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}
