package app.home;

import android.content.IntentSender;
import android.util.Log;

import com.normelin.live.damini.screens.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

// Listener for failure in checking GPS settings
public final class GpsSettingsFailureListener implements d.b.a.b.m.e_2 {

    public final HomeActivity homeActivity;
    public final HomeViewModel viewModel;

    public GpsSettingsFailureListener(HomeActivity activity, HomeViewModel viewModel) {
        this.homeActivity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Exception exc) {
        HomeActivity activity = this.homeActivity;
        HomeViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");

        // Assumes exc is a d.b.a.b.d.l.b_2. Any other exception type throws ClassCastException
        // here.
        int statusCode = ((d.b.a.b.d.l.b_2) exc).m.q;
        String message;

        // Only status 6 and 8502 lead to any action. Every other status returns silently without
        // logging.
        if (statusCode != 6) {
            if (statusCode != 8502) {
                return;
            }
            message = "SETTINGS_CHANGE_UNAVAILABLE";
        } else {
            try {
                // User can be prompted to enable GPS in the dialog
                ((d.b.a.b.d.l.h_2) exc).a(activity, viewModel.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error REQUEST_CHECK_SETTINGS: ");
                sb.append(e.getMessage());
                message = sb.toString();
            }
        }
        Log.e("HomeVm", message);
    }
}
