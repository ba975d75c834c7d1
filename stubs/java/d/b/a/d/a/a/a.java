// Stand-in for Play in-app updates' AppUpdateInfo (short name d.b.a.d.a.a.a): the update state the manager reported.
package d.b.a.d.a.a;

import java.util.Set;

public final class a {
    private final int availability;
    private final Set<Integer> allowedTypes;

    a(int availability, Set<Integer> allowedTypes) {
        this.availability = availability;
        this.allowedTypes = allowedTypes;
    }

    /** updateAvailability: 1 not available, 2 available, 3 developer-triggered update in progress. */
    public int o() {
        return availability;
    }

    /** The options back when their update type is allowed, else null. */
    public Object b(c_2 options) {
        return allowedTypes.contains(options.type) ? options : null;
    }
}
