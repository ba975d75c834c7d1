package app.home;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same body as HomeBackDispatchListener. Both press back on the activity, whichever button was
 * pressed.
 */
public final class HomeBackPressListener implements DialogInterface.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeBackPressListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ComponentActivity componentActivity = this.homeActivity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");

        // Dispatch the back press event
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
