// Stand-in for Google Play services' LocationCallback (short name d.b.a.b.h.b_2): receives location updates in a().
package d.b.a.b.h;

import com.google.android.gms.location.LocationResult;

public abstract class b_2 {
    public abstract void a(LocationResult result);
}
