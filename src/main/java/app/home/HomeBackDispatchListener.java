/*
 * Dialog button handler that routes a click into the home activity's back navigation.
 */
package app.home;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same body as HomeBackPressListener. It presses back on the activity for any button.
 */
public final class HomeBackDispatchListener implements DialogInterface.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeBackDispatchListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ComponentActivity componentActivity = this.homeActivity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");

        // Going through the OnBackPressedDispatcher lets any back callbacks registered on the
        // activity handle the press before the default behaviour, rather than finishing the
        // activity directly.
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
