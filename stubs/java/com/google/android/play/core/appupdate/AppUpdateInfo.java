// Stand-in for Play in-app updates' AppUpdateInfo: the update state the manager reported.
package com.google.android.play.core.appupdate;

import java.util.Set;

public final class AppUpdateInfo {
    private final int availability;
    private final Set<Integer> allowedTypes;

    AppUpdateInfo(int availability, Set<Integer> allowedTypes) {
        this.availability = availability;
        this.allowedTypes = allowedTypes;
    }

    /** One of UpdateAvailability's values. */
    public int updateAvailability() {
        return availability;
    }

    /** Whether an update of this AppUpdateType may be started. */
    public boolean isUpdateTypeAllowed(int type) {
        return allowedTypes.contains(type);
    }
}
