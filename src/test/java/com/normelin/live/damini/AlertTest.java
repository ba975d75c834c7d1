/*
 * Robolectric tests for the alert notifications: the lightning alert scheduled through
 * HomeMapViewModel as WorkManager work, and messages and tokens arriving through the Firebase
 * messaging service. Each test gets a WorkManager whose executors run tasks inline, and every
 * MediaPlayer the app creates has its shadow collected in players, so a test can check which sound
 * was started. alert schedules the work, polls until all work tagged with NotificationWork's class
 * name has finished, and returns every notification posted so far, so later counts include earlier
 * alerts.
 */
package com.normelin.live.damini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;
import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.notifications.MyFirebaseMessagingService;
import com.normelin.live.damini.workManager.NotificationWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.map.HomeMapViewModel;
import app.session.SecureStorage;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadows in creation order; assertAlert picks a player by its index here, 0 for the first
     * alert's sound and 1 for the second.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void host() {
        StartApp.startHost();
        // The listener is set before any alert runs so no player is missed; it only appends, so
        // players grows across the whole test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A WorkManager for this test's application (the one the start-up made belongs to the first test's)
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().setExecutor(Runnable::run).build(),
                new WorkManagerTaskExecutor(Runnable::run), true));
    }

    @After
    public void dropWorkManager() {
        // Clears the static WorkManager instance set in host, so nothing after this test reaches a
        // manager bound to this test's application.
        WorkManagerImpl.setDelegate(null);
    }

    /** Red alert with its sound; none again within the hour; after the hour the yellow one. */
    @Test
    public void alertAtMostOnceAnHour() throws Exception {
        SecureStorage storage = new SecureStorage(app);
        long before = System.currentTimeMillis();
        List<Notification> shown = alert(true);
        assertEquals(1, shown.size());
        assertAlert(shown.get(0), R.layout.layout_notification_red, R.color.red, 0, R.raw.lightning);
        long saved = storage.prefs.getLong("g", 0);
        // The value under "g" must be a time stamp taken while the first alert ran.
        assertTrue(saved >= before && saved <= System.currentTimeMillis());

        // Backdated 59 minutes is still within the hour: no notification is added and no second
        // player is created, so the cumulative count stays at 1.
        storage.editor.putLong("g", System.currentTimeMillis() - 59 * 60_000).apply();
        assertEquals(1, alert(false).size());
        assertEquals(1, players.size());

        // At 61 minutes the hour has passed, so a second notification appears and the second
        // player (index 1) starts.
        storage.editor.putLong("g", System.currentTimeMillis() - 61 * 60_000).apply();
        shown = alert(false);
        assertEquals(2, shown.size());
        // The order of the two notifications is not relied on: whichever is not the red layout is
        // checked as the yellow one.
        assertAlert(shown.get(shown.get(0).contentView.getLayoutId() == R.layout.layout_notification_red ? 1 : 0),
                R.layout.layout_notification_yellow, R.color.yellow, 1, R.raw.lightning_far);
    }

    /** A pushed message shows its title and body; a new token is saved for the register form. */
    @Test
    public void pushShowsNotificationAndNewTokenIsSaved() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Storm near", "body", "Take shelter")));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Storm near", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Take shelter", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onNewToken("tok-2");
        assertEquals("tok-2", new SecureStorage(app).prefs.getString("d", null));
    }

    /** Schedules the alert as the map does and waits for the work to finish. */
    private List<Notification> alert(boolean red) throws Exception {
        // The activity is only constructed, never created, and is passed as the context argument.
        new HomeMapViewModel().scheduleNotification(red, Robolectric.buildActivity(Activity.class).get());
        RegisterTest.await(() -> {
            try {
                // allMatch is also true on an empty stream, so this holds as soon as no tagged
                // work is still unfinished.
                return WorkManager.getInstance(app).getWorkInfosByTag(NotificationWork.class.getName()).get()
                        .stream().allMatch(info -> info.getState().isFinished());
            } catch (Exception e) {
                // The checked exceptions of the future are wrapped so the lambda fits
                // BooleanSupplier.
                throw new IllegalStateException(e);
            }
        });
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * player is the index into players of the MediaPlayer this alert should have started; the
     * sound is compared as the raw resource id it was created from.
     */
    private void assertAlert(Notification alert, int layout, int color, int player, int sound) {
        assertEquals(layout, alert.contentView.getLayoutId());
        assertEquals(app.getColor(color), alert.color);
        assertEquals(sound, players.get(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(player).getState());
    }
}
