package app.home;

import android.util.Log;

import f.p.b.e_2;

/**
 * Only logs. Saved coordinates stay as they were, and no retry is started.
 */
public final class LastLocationFailureListener implements d.b.a.b.m.e_2 {
    public final HomeViewModel viewModel;

    public LastLocationFailureListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Exception exc) {
        HomeViewModel viewModel = this.viewModel;
        e_2.f(viewModel, "this$0");
        e_2.f(exc, "it");

        Log.e("HomeVm", "getLastKnownLocation addOnFailureListener " + exc.getMessage());
    }
}
