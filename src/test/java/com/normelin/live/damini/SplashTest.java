/*
 * Robolectric tests of the splash screen's timing and its in-app update check. nextAfter advances
 * the main looper's clock by hand, so a delay can be shown to be still running and then over.
 * AppUpdateManager is reset before each test and given an availability and an update type, and its
 * FLOWS list shows which update flows the splash started, with what activity, type and request
 * code.
 */
package com.normelin.live.damini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.LanguageActivity;
import com.normelin.live.damini.screens.SplashActivity;
import com.normelin.live.damini.screens.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.SecureStorage;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        StartApp.startHost();
        AppUpdateManager.reset();
    }

    /** The screen the app starts after ms more milliseconds, or null. */
    private static String nextAfter(long ms) {
        // The looper's clock moves forward by ms, running every task due by then.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        // Starts are recorded on the application; each call takes one off.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withoutImmediateUpdateGoesOnAfterDelay() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(nextAfter(1400));
        // Nothing by 1400 ms but the language screen by 1500, so the delay ends between the two.
        assertEquals(LanguageActivity.class.getName(), nextAfter(100));

        // A location saved; an update offered only as flexible does not stop the splash either.
        new SecureStorage(RuntimeEnvironment.getApplication()).editor.putBoolean("c", true).apply();
        AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_AVAILABLE, AppUpdateType.FLEXIBLE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With "c" set the splash goes to HomeActivity instead, and the flexible update starts no
        // flow.
        assertEquals(HomeActivity.class.getName(), nextAfter(1500));
        assertEquals(0, AppUpdateManager.FLOWS.size());
    }

    @Test
    public void immediateUpdateStartsFlowAndResumesIt() {
        AppUpdateManager.setUpdate(UpdateAvailability.UPDATE_AVAILABLE, AppUpdateType.IMMEDIATE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // With an immediate update the splash never moves on, even after 3000 ms, and starts
        // exactly one flow on itself.
        assertNull(nextAfter(3000));
        assertEquals(1, AppUpdateManager.FLOWS.size());
        assertSame(splash.get(), AppUpdateManager.FLOWS.get(0).activity);
        assertEquals(AppUpdateType.IMMEDIATE, AppUpdateManager.FLOWS.get(0).type);
        assertEquals(786, AppUpdateManager.FLOWS.get(0).requestCode);

        AppUpdateManager.setUpdate(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, AppUpdateType.IMMEDIATE);
        // Pausing and resuming while the update is in progress starts the flow a second time, with
        // the same request code.
        splash.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, AppUpdateManager.FLOWS.size());
        assertEquals(786, AppUpdateManager.FLOWS.get(1).requestCode);
    }
}
