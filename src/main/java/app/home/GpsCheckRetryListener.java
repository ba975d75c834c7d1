package app.home;

import com.normelin.live.damini.screens.home.HomeActivity;

import f.p.b.e_2;

/**
 * Calls checkGpsEnabled again. That registers a fresh set of listeners, including a new instance
 * of this one, so each call starts another settings check.
 */
public final class GpsCheckRetryListener implements d.b.a.b.m.c_2 {
    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public GpsCheckRetryListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void c() {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        e_2.f(viewModel, "this$0");
        e_2.f(activity, "$activity");
        viewModel.checkGpsEnabled(activity);
    }
}
