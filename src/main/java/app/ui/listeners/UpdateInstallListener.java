package app.ui.listeners;

import com.normelin.live.damini.screens.SplashActivity;

/**
 *  Called when the app update info is available.
 */
public final class UpdateInstallListener implements d.b.a.d.a.h.b_2 {
    public final SplashActivity activity;

    public UpdateInstallListener(SplashActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void b(Object info) {
        SplashActivity activity = this.activity;
        int i = SplashActivity.defaultIndex;
        // Only state 3 restarts the update flow; any other state does nothing and no navigation
        // follows here.
        if (((d.b.a.d.a.a.a) info).o() == 3) {
            d.b.a.d.a.a.b_2 manager = activity.appUpdateManager;
            manager.b(((d.b.a.d.a.a.a) info), 1, activity, 786);
        }
    }
}
