// Stand-in for Google Play services' LocationSettingsRequest (short name d.b.a.b.h.d_2): the requests whose settings are checked.
package d.b.a.b.h;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class d_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow, needBle;

    public d_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
