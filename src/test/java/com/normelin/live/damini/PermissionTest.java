/*
 * Robolectric tests of the permission screen's path to the home screen: the terms box must be
 * ticked, fine location granted through TedPermission's activity, GPS turned on and a location
 * obtained, after which latitude and longitude are saved and HomeActivity starts. The shadow
 * LocationManager switches the GPS provider and feeds either a last known or a fresh fix. next
 * drains the main looper and pops the next activity start recorded on the application, so each
 * call consumes one start; askPermission and assertSavedAndHome build on it.
 */
package com.normelin.live.damini;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.location.LocationManager.GPS_PROVIDER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.EnablePermissionActivity;
import com.normelin.live.damini.screens.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.session.SecureStorage;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private Application app;
    private ShadowLocationManager gps;
    private EnablePermissionActivity screen;

    @Before
    public void setUp() {
        StartApp.startHost();
        // The static stack is emptied so no listener left from an earlier test is still on it.
        TedPermissionActivity.permissionListenerStack = null;
        app = RuntimeEnvironment.getApplication();
        gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        screen = Robolectric.buildActivity(EnablePermissionActivity.class).setup().get();
    }

    private Intent next() {
        ShadowLooper.idleMainLooper();
        // Each call removes the start it returns, so a later call sees only starts made after it;
        // null means nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    /** Ticks the terms, taps the button and answers the permission screen it opens. */
    private Activity askPermission() {
        ((CheckBox) screen.findViewById(R.id.enablePermissionCb)).setChecked(true);
        screen.findViewById(R.id.enablePermissionBtn).performClick();
        // The start the click made is handed to StartApp.startedActivity, and the activity it
        // returns is the one that requests the permission.
        return StartApp.startedActivity(next());
    }

    private void assertSavedAndHome(String latitude, String longitude) {
        Intent home = next();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        SecureStorage session = new SecureStorage(app);
        assertEquals(latitude, session.getLatitude());
        assertEquals(longitude, session.getLongitude());
        // Besides the coordinates the flag "c" must be true; RegisterTest and SplashTest set the
        // same flag for a user whose location is saved.
        assertTrue(session.prefs.getBoolean("c", false));
    }

    @Test
    public void privacyLinkOpensItsPage() {
        TextView text = screen.findViewById(R.id.enablePermissionTv);
        Spanned shown = (Spanned) text.getText();
        // The first clickable span in the text must cover exactly the privacy_policy string.
        ClickableSpan link = shown.getSpans(0, shown.length(), ClickableSpan.class)[0];
        assertEquals(screen.getString(R.string.privacy_policy),
                shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString());
        link.onClick(text);
        Intent page = next();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://127.0.0.1:8631/privacy_policy.html", page.getDataString());
    }

    @Test
    public void termsPermissionAndGpsThenLastFixSavedAndHome() {
        screen.findViewById(R.id.enablePermissionBtn).performClick();
        // Without the tick the button only shows the error toast and starts nothing.
        assertEquals(screen.getString(R.string.error_tnc), ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // GPS is off at first, so the check that follows the grant has to send the user to the
        // location settings.
        gps.setProviderEnabled(GPS_PROVIDER, false);
        Activity ask = askPermission();
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION}, shadowOf(ask).getLastRequestedPermission().requestedPermissions);
        // A denied request makes the screen ask again: a second TedPermission start is recorded.
        ask.onRequestPermissionsResult(10, new String[] {ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED});
        Intent again = next();
        assertEquals(TedPermissionActivity.class.getName(), again.getComponent().getClassName());

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // With the permission now granted the repeated request succeeds, and since GPS is still
        // off the screen opens location settings for a result, with request code 951.
        StartApp.startedActivity(again);
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertEquals(951, settings.requestCode);

        // GPS turned on in the settings screen: the check runs again and takes the last fix.
        next();
        gps.setProviderEnabled(GPS_PROVIDER, true);
        gps.setLastKnownLocation(GPS_PROVIDER, fix(23.25, 77.5));
        // Returning the settings result triggers the check again, which now finds GPS on and a
        // last fix.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // The coordinates are stored as strings in the plain decimal form of the doubles, so 23.25
        // is saved as "23.25".
        assertSavedAndHome("23.25", "77.5");
    }

    @Test
    public void withoutLastFixOneFreshFixIsSaved() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        askPermission();
        ShadowLooper.idleMainLooper();
        // With the permission granted but no last known fix, nothing starts yet: the screen waits
        // for a location update.
        assertNull(next());
        // One simulated fix is enough for the screen to save it and move on.
        gps.simulateLocation(fix(26.75, 80.5));
        assertSavedAndHome("26.75", "80.5");
    }
}
