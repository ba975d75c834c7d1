package app.ui.listeners;

import com.google.android.gms.tasks.OnCanceledListener;
import com.normelin.live.damini.screens.EnablePermissionActivity;

/**
 * Checks the GPS state again when the task is canceled.
 */
public final class SettingsCancelListener implements OnCanceledListener {
    public final EnablePermissionActivity activity;

    public SettingsCancelListener(EnablePermissionActivity _activity) {
        activity = _activity;
    }

    /**
     * A canceled task re-runs the GPS check rather than leaving the flow without a result.
     */
    @Override
    public final void onCanceled() {
        activity.checkGpsEnabled();
    }
}
