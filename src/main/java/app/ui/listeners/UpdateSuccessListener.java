package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.normelin.live.damini.screens.SplashActivity;

/**
 *  Called when the app update info is available.
 */
public final class UpdateSuccessListener implements d.b.a.d.a.h.b_2 {
    public final SplashActivity activity;

    public UpdateSuccessListener(SplashActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void b(Object info) {
        SplashActivity activity = this.activity;
        int i = SplashActivity.defaultIndex;
        // Starts the update flow with request code 786, the same code UpdateInstallListener uses;
        // otherwise the splash continues.
        if (((d.b.a.d.a.a.a) info).o() == 2 && (((d.b.a.d.a.a.a) info).b(d.b.a.d.a.a.c_2.c(1)) != null)) {
            d.b.a.d.a.a.b_2 manager = activity.appUpdateManager;
            manager.b(((d.b.a.d.a.a.a) info), 1, activity, 786);
        } else {
            Looper looper = Looper.myLooper();

            Handler handler = new Handler(looper);
            SplashDelayTask delayTask = new SplashDelayTask(activity);
            // The next screen is chosen 1500 ms later, not immediately.
            handler.postDelayed(delayTask, 1500);
        }
    }
}
