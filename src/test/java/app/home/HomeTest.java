/*
 * Tests of the home screen's behaviour: the no-internet dialog and its two buttons, the first load
 * with the device's last fix, the periodic refresh while resumed, the language picker that
 * recreates the activity, the exit dialog on back, and the web tabs with their page addresses.
 * Each test queues the server's answers before opening home, then waits with loaded() so the map
 * work has ended before its asserts.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.home.map.HomeMeFragment;

import com.google.android.gms.maps.model.LatLng;
import com.normelin.live.damini.R;
import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class HomeTest extends HomeBase {

    /** No internet asks retry/exit; exit leaves, retry with internet shows the map. */
    @Test
    public void noInternetOffersRetryAndExit() throws Exception {
        HomeActivity home = home();
        // Without internet() the active network has no internet capability, so home opens with
        // this question; the negative button exits.
        click(DialogInterface.BUTTON_NEGATIVE, home.getString(R.string.no_internet));
        assertTrue(home.isFinishing());

        // A second activity is opened in the same test, again without internet, so the map
        // fragment is not yet added.
        home = home();
        assertFalse(home.homeFragment.isAdded());
        // The answer is queued before the retry so that the load started by the positive button
        // finds a response.
        answer(1000);
        internet();
        click(DialogInterface.BUTTON_POSITIVE, home.getString(R.string.no_internet));
        assertTrue(home.homeFragment.isAdded());
        loaded(home);
    }

    /** With internet the bottom bar and map tab show; the fetched fix is saved and moves the camera. */
    @Test
    public void withInternetShowsMapAndFollowsLocation() throws Exception {
        internet();
        answer(1000);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.5);
        fix.setLongitude(73.1);
        // The shadow location manager returns this fix as the last known GPS location, which
        // differs from the saved (19.0, 72.8).
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.binding.bottomNav.getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeFl) instanceof HomeMeFragment);
        loaded(home);
        // The saved latitude reads back as the fix's value as text, so the fetched fix replaced
        // the one set up in HomeBase.
        assertEquals("19.5", storage.getLatitude());
        assertEquals(new LatLng(19.5, 73.1), map(home).getCameraPosition().target);
    }

    /** A new server load every 3 minutes while resumed, none once paused. */
    @Test
    public void refreshesEveryThreeMinutesInForeground() throws Exception {
        internet();
        answer(1000);
        // Two answers are queued in order: the first load gets 1000 m, the periodic refresh gets
        // 30000 m.
        answer(30000);
        HomeActivity home = home();
        loaded(home);
        assertEquals(1, server.getRequestCount());
        // 179 seconds of looper time must not trigger a reload, and one more second (180 s in all)
        // must.
        ShadowLooper.idleMainLooper(179, TimeUnit.SECONDS);
        assertEquals(1, server.getRequestCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The request is made on another thread, so the count is polled rather than read at once.
        await(() -> server.getRequestCount() == 2);
        loaded(home);
        // The 30 km strike of the second answer replaced the 1 km one, so the banner turned to
        // yellow.
        assertEquals(home.getString(R.string.yellow), banner(home).getText().toString());

        controller.pause();
        // While paused, 4 minutes pass with no new request, which is more than one 3-minute
        // period.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        // A short real-time sleep gives a stray request on another thread time to reach the server
        // before the count is read.
        Thread.sleep(200);
        assertEquals(2, server.getRequestCount());
    }

    /** The toolbar language dialog saves code and index and redraws home in Hindi. */
    @Test
    public void languageButtonSavesPickAndRedraws() throws Exception {
        internet();
        answer(1000);
        HomeActivity home = home();
        loaded(home);
        home.binding.toolbar.endButton.performClick();
        AlertDialog dialog = (AlertDialog) dialog();
        // Position 1 of the list is picked; the asserts below show it stands for code "hi" stored
        // at key "e" and index 1 at key "f".
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("hi", storage.prefs.getString("e", null));
        assertEquals(1, storage.prefs.getInt("f", -1));
        // After the recreate, the controller holds a new activity instance; assertNotSame checks
        // that a redraw happened.
        HomeActivity redrawn = controller.get();
        loaded(redrawn);
        assertNotSame(home, redrawn);
        assertTrue(StartApp.texts(redrawn).contains(redrawn.getString(R.string.nav_home)));
        // The redrawn screen shows the nav_home string and no English "Map" text, so the Hindi
        // strings were applied.
        assertFalse(StartApp.texts(redrawn).contains("Map"));
    }

    /** Back asks; no stays, yes finishes. */
    @Test
    public void backAsksBeforeExit() throws Exception {
        internet();
        answer(1000);
        HomeActivity home = home();
        loaded(home);
        home.onBackPressed();
        click(DialogInterface.BUTTON_NEGATIVE, home.getString(R.string.dialog_exit));
        // After the negative button, the exit dialog is closed and the activity stays open; the
        // second back press opens a new dialog.
        assertFalse(dialog().isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE, home.getString(R.string.dialog_exit));
        assertTrue(home.isFinishing());
    }

    /** Clicks a button of the dialog on screen, which asks this question. */
    static void click(int button, String question) {
        AlertDialog dialog = (AlertDialog) dialog();
        // The latest dialog must be showing and must ask this question, so a different dialog
        // fails here before any click.
        assertTrue(dialog.isShowing());
        assertEquals(question, message(dialog));
        dialog.getButton(button).performClick();
        // Runs the work posted by the button, such as the dialog dismissal and an activity finish,
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** India from the server's link, about and instructions in the saved language. */
    @Test
    public void webTabsShowPagesInSavedLanguageAndServerLink() throws Exception {
        // The language is saved before home() so the pages for "hi" are chosen from the start.
        storage.editor.putString("e", "hi").apply();
        internet();
        answer(1000);
        HomeActivity home = home();
        loaded(home);
        // India comes from the server's hardcodeLinks; about and instruction are local asset pages
        // with the "_hi" suffix.
        String[] pages = {"http://127.0.0.1:8631/india.html", "file:///android_asset/about_hi.html",
                "file:///android_asset/instruction_hi.html"};
        int[] tabs = {R.id.bottomNavIndia, R.id.bottomNavAbout, R.id.bottomNavInstruction};
        for (int i = 0; i < tabs.length; i++) {
            home.binding.bottomNav.setSelectedItemId(tabs[i]);
            ShadowLooper.idleMainLooper();
            // Each selection replaces the fragment in homeFl, so the web view is looked up again
            // for each tab.
            WebView web = ((app.home.web.WebFragment) home.getSupportFragmentManager().findFragmentById(R.id.homeFl)).binding.webView;
            assertEquals(pages[i], shadowOf(web).getLastLoadedUrl());
        }
        home.binding.bottomNav.setSelectedItemId(R.id.bottomNavIndia);
        ShadowLooper.idleMainLooper();
        // recreated offline, so the restored page stays on screen
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Empty capabilities remove internet before the recreate, so the screen shows the page
        // that was restored rather than a new load.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        controller.recreate();
        WebView web = ((app.home.web.WebFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.homeFl)).binding.webView;
        assertEquals(pages[0], shadowOf(web).getLastLoadedUrl());
    }
}
