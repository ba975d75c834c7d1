/*
 * Handles a failed last-location lookup by logging its message. Nothing is retried, and the stored
 * coordinates stay as they were.
 */
package app.home;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class LastLocationFailureListener implements OnFailureListener {
    public final HomeViewModel viewModel;

    public LastLocationFailureListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        HomeViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");

        // A null message is appended as the text null.
        Log.e("HomeVm", "getLastKnownLocation addOnFailureListener " + exc.getMessage());
    }
}
