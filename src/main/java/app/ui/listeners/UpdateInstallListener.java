/*
 * Resumes an immediate in-app update that is already in progress by relaunching the update flow
 * with request code 786, so the splash activity receives its result.
 */
package app.ui.listeners;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.SplashActivity;

/**
 *  Called when the app update info is available.
 */
public final class UpdateInstallListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashActivity activity;

    public UpdateInstallListener(SplashActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // Any other availability state is ignored here, and no navigation is scheduled by this
        // listener.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 786);
        }
    }
}
