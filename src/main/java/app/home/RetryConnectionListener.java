/*
 * Retries the home screen's internet check when a dialog button is clicked, through the activity
 * given at construction.
 */
package app.home;

import android.content.DialogInterface;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The only action is checkInternetConnection(). Which button fired and the dialog itself are
 * ignored.
 */
public final class RetryConnectionListener implements DialogInterface.OnClickListener {
    public final HomeActivity homeActivity;

    public RetryConnectionListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.homeActivity;

        // Fails here, before any retry, when the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");

        homeActivity.checkInternetConnection();
    }
}
