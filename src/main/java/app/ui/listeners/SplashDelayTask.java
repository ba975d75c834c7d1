/*
 * Runs once the splash delay ends. It finishes the splash activities, then opens HomeActivity if
 * the stored flag "c" is true and LanguageActivity otherwise, each in a new cleared task.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import app.session.SecureStorage;

import com.normelin.live.damini.screens.LanguageActivity;
import com.normelin.live.damini.screens.SplashActivity;
import com.normelin.live.damini.screens.home.HomeActivity;

/**
 * Defines the screen to display after [delay].
 */
public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity _activity) {
        activity = _activity;
    }

    @Override
    public final void run() {
        Intent intent;
        Activity activity = this.activity;
        ActivityCompat.finishAffinity(activity);
        // A missing "c" entry reads as false, so a launch with no saved flag goes to language
        // selection.
        if(new SecureStorage(activity).prefs.getBoolean("c", false)) {
            intent = new Intent(activity, HomeActivity.class);
        } else {
            intent = new Intent(activity, LanguageActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
