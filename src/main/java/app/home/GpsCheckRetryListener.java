/*
 * Restarts the location settings check when its task is canceled, by calling checkGpsEnabled again
 * with the same activity.
 */
package app.home;

import com.google.android.gms.tasks.OnCanceledListener;
import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GpsCheckRetryListener implements OnCanceledListener {
    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public GpsCheckRetryListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void onCanceled() {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Each retry builds a fresh task with a new retry listener, so every cancel starts another
        // check, with no limit on repeats.
        viewModel.checkGpsEnabled(activity);
    }
}
