// Stand-in for Play in-app updates' AppUpdateManager (short name d.b.a.d.a.a.b_2): there is no Play Store here;
// the state it reports is "no update available" unless a test's own call to setUpdate sets one, and each update
// flow it is asked to start is recorded in FLOWS.
package d.b.a.d.a.a;

import android.app.Activity;
import android.content.Context;

import d.b.a.d.a.h.o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class b_2 {
    /** One update flow that was started. */
    public static final class Flow {
        public final a info;
        public final int type;
        public final Activity activity;
        public final int requestCode;

        Flow(a info, int type, Activity activity, int requestCode) {
            this.info = info;
            this.type = type;
            this.activity = activity;
            this.requestCode = requestCode;
        }
    }

    public static final List<Flow> FLOWS = new ArrayList<>();
    private static int availability = 1;
    private static Set<Integer> allowedTypes = new HashSet<>();

    /** For tests: the availability (1, 2 or 3) and the update types (0 flexible, 1 immediate) allowed from now on. */
    public static synchronized void setUpdate(int updateAvailability, Integer... allowed) {
        availability = updateAvailability;
        allowedTypes = new HashSet<>(List.of(allowed));
    }

    /** For tests: back to "no update available", no flows recorded. */
    public static synchronized void reset() {
        setUpdate(1);
        FLOWS.clear();
    }

    public final Context context;

    b_2(Context context) {
        this.context = context;
    }

    /** getAppUpdateInfo */
    public o a() {
        synchronized (b_2.class) {
            return new o(new a(availability, allowedTypes));
        }
    }

    /** startUpdateFlowForResult: records the flow when the info allows that update type. */
    public boolean b(a info, int type, Activity activity, int requestCode) {
        if (info.b(c_2.c(type)) == null) return false;
        synchronized (b_2.class) {
            FLOWS.add(new Flow(info, type, activity, requestCode));
        }
        return true;
    }
}
