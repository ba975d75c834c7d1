// Stand-in for Google Play services' ResolvableApiException (short name d.b.a.b.d.l.h_2): a failure the user can resolve in a screen.
package d.b.a.b.d.l;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class h_2 extends b_2 {
    public final Intent resolution;

    public h_2(Status status, Intent resolution) {
        super(status);
        this.resolution = resolution;
    }

    /** startResolutionForResult: opens the resolution screen for a result under requestCode. */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(resolution, requestCode);
    }
}
