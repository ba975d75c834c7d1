// Stand-in for Play in-app updates' AppUpdateManager: there is no Play Store here; the state it reports is "no update
// available" unless a test's own call to setUpdate sets one, and each update flow it is asked to start is recorded
// in FLOWS.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppUpdateManager {
    /** One update flow that was started. */
    public static final class Flow {
        public final AppUpdateInfo info;
        public final int type;
        public final Activity activity;
        public final int requestCode;

        Flow(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            this.info = info;
            this.type = type;
            this.activity = activity;
            this.requestCode = requestCode;
        }
    }

    public static final List<Flow> FLOWS = new ArrayList<>();
    private static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static Set<Integer> allowedTypes = new HashSet<>();

    /** For tests: the UpdateAvailability and the AppUpdateTypes allowed from now on. */
    public static synchronized void setUpdate(int updateAvailability, Integer... allowed) {
        availability = updateAvailability;
        allowedTypes = new HashSet<>(List.of(allowed));
    }

    /** For tests: back to "no update available", no flows recorded. */
    public static synchronized void reset() {
        setUpdate(UpdateAvailability.UPDATE_NOT_AVAILABLE);
        FLOWS.clear();
    }

    public final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        synchronized (AppUpdateManager.class) {
            return new Task<>(new AppUpdateInfo(availability, allowedTypes));
        }
    }

    /** Records the flow when the info allows that update type. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(type)) return false;
        synchronized (AppUpdateManager.class) {
            FLOWS.add(new Flow(info, type, activity, requestCode));
        }
        return true;
    }
}
