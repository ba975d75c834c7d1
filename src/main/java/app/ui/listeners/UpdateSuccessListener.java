/*
 * Chooses the splash flow from the update info. An available update that allows the immediate type
 * starts the blocking update flow with request code 786. Otherwise SplashDelayTask is posted to
 * run after 1500 ms.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.normelin.live.damini.screens.SplashActivity;

/**
 *  Called when the app update info is available.
 */
public final class UpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final SplashActivity activity;

    public UpdateSuccessListener(SplashActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        // Both conditions must hold; an update that allows only the flexible type falls through to
        // the delayed navigation.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 786);
        } else {
            Looper looper = Looper.myLooper();

            // The handler is tied to the current thread's looper, so SplashDelayTask runs on this
            // same thread 1.5 seconds later.
            Handler handler = new Handler(looper);
            SplashDelayTask delayTask = new SplashDelayTask(activity);
            handler.postDelayed(delayTask, 1500);
        }
    }
}
