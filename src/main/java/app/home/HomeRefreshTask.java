/*
 * Periodic refresh loop for the home map screen. Each run queues itself again on the activity's
 * handler and then reloads the map fragment's data.
 */
package app.home;

import app.home.map.HomeMeFragment;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRefreshTask implements Runnable {
    public final HomeActivity homeActivity;

    public HomeRefreshTask(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.homeActivity;

        Intrinsics.checkNotNullParameter(homeActivity, "this$0");

        // Schedule the next refresh task
        Runnable refreshRunnable = homeActivity.refreshRunnable;
        Intrinsics.checkNotNull(refreshRunnable);
        // Rescheduling comes before the fragment checks, so the loop keeps running while the
        // fragment is detached and stops only once refreshRunnable is removed from handler.
        homeActivity.handler.postDelayed(refreshRunnable, homeActivity.timeoutMillis);
        HomeMeFragment homeMeFragment = homeActivity.homeFragment;
        if (homeMeFragment != null) {
            boolean isAdded = homeMeFragment.isAdded();

            // Refresh only while the fragment is added
            if (isAdded) {
                homeMeFragment.refreshData();
            }
        } else {
            // A null homeFragment throws here, but the next run is already queued.
            Intrinsics.throwUninitializedPropertyAccessException("homeMeFrag");
            throw null;
        }
    }
}
