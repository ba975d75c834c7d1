package app.home;

import android.util.Log;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for successful GPS settings check
public final class GpsSettingsSuccessListener implements d.b.a.b.m.f_2 {

    public final HomeViewModel viewModel;
    public final HomeActivity homeActivity;

    public GpsSettingsSuccessListener(HomeViewModel viewModel, HomeActivity activity) {
        this.viewModel = viewModel;
        this.homeActivity = activity;
    }

    @Override
    public final void b(Object obj) {
        HomeViewModel viewModel = this.viewModel;
        HomeActivity activity = this.homeActivity;
        d.b.a.b.h.e_2 response = (d.b.a.b.h.e_2) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        Log.e("HomeVm", "checkGpsIsEnable addOnSuccessListener");
        viewModel.fetchLastLocation(activity);
    }
}
