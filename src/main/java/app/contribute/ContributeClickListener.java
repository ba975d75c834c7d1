package app.contribute;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.normelin.live.damini.screens.contribute.ContributeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler bound to one ContributeActivity. Each click presses back on that activity,
 * whichever view was clicked.
 */
public final class ContributeClickListener implements View.OnClickListener {
    public final ContributeActivity contributeActivity;

    public ContributeClickListener(ContributeActivity contributeActivity) {
        this.contributeActivity = contributeActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity contributeActivity = this.contributeActivity;
        Intrinsics.checkNotNullParameter(contributeActivity, "this$0");
        contributeActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
