package com.normelin.live.damini.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.normelin.live.damini.screens.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The app's start under Robolectric, its host: does the host's part (the device keystore
 * stand-in, the manifest's content providers started as Android would, the app's sounds playable,
 * time passing on the main looper), opens the launcher activity and then each activity that the app
 * starts, and prints each screen's activity and texts. Run by the README's start command, not by
 * the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        startHost();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        Application app = RuntimeEnvironment.getApplication();
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            for (int second = 0; second < 10 && next == null; second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = startedActivity(next);
            print(screen);
        }
    }

    /** The host's part that Android does for an installed app before its first screen. */
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.normelin.live.damini.androidx-startup");
        Robolectric.setupContentProvider(TedPermissionProvider.class, "com.normelin.live.damini.tedpermissionprovider");
        // Robolectric plays a media source only once told what it holds: the app's sounds (res/raw) are plain audio
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Opens the activity that an intent the app started names. */
    @SuppressWarnings("unchecked")
    public static Activity startedActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper(Duration.ofMillis(100).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
