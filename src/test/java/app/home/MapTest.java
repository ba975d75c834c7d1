/*
 * Tests of the map tab. A load's strikes become markers only within 50 km, while every strike is
 * counted. The nearest strike's distance sets the banner text and colour at the 20 and 40 km
 * bounds, and a red alert is queued as work. Server errors, a rotation during drawing, the zoom
 * limits and refresh while loading are also covered. Strikes are placed due north of home at exact
 * distances, so markers can be matched by position.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import app.session.AppState;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;
import com.normelin.live.damini.workManager.NotificationWork;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MapTest extends HomeBase {

    /** Strikes counted, markers within 50 km only, red banner and a red alert enqueued. */
    @Test
    public void strikesDrawnCountedColouredAndAlerted() throws Exception {
        internet();
        // One strike in each time list: 5, 30 and 45 km fall within 50 km, while 80 km does not.
        server.enqueue(new MockResponse().setBody("{\"lightningData\":{\"record7min\":[" + strike(5000) + "],\"record14min\":["
                + strike(30000) + "],\"record21min\":[" + strike(45000) + "," + strike(80000) + "]},\"hardcodeLinks\":{\"india\":\"x\"}}"));
        // The ids enqueued before the screen opens are kept so that only the alerts from this load
        // are checked later.
        Set<String> before = alerts(app).keySet();
        HomeActivity home = home();
        loaded(home);
        // All four strikes are counted, including the 80 km one that gets no marker.
        assertEquals(4, AppState.totalCount);
        assertTrue(strikeShown(home, 5000) && strikeShown(home, 30000) && strikeShown(home, 45000));
        assertFalse(strikeShown(home, 80000));
        // Three strike markers plus two distance labels make 5. A second drawing of the labels
        // would raise the count.
        assertEquals("three strikes and the 20 and 40 km labels, drawn once", 5, map(home).getMarkers().size());
        assertEquals(home.getString(R.string.red), banner(home).getText().toString());
        // The background colour is compared as ARGB, so 0xFFFF0000 is opaque red.
        assertEquals(0xFFFF0000, ((ColorDrawable) banner(home).getBackground()).getColor());
        // Work requests are read on another thread, so the test waits until at least one new alert
        // id appears.
        await(() -> alerts(home).size() > before.size());
        Map<String, Boolean> alerts = alerts(home);
        alerts.keySet().removeAll(before);
        // Every new alert carries isRed true; a missing flag reads as false and would fail here.
        assertFalse(alerts.containsValue(false));
    }

    /** The 20/40/50 km bounds, strikes just inside and outside, one load after another. */
    @Test
    public void bannerAndMarkersFollowDistanceBounds() throws Exception {
        internet();
        // Each load is paired by index with a banner text and colour. 19.9 km gives red, so that
        // bound is exclusive at 20 km. 20.1 and 39.9 km give yellow, and 40.1 km gives green. 49.9
        // km is drawn and 50.1 km is not.
        double[][] loads = {{19900, 50100}, {20100, 49900}, {39900}, {40100}};
        int[] banners = {R.string.red, R.string.yellow, R.string.yellow, R.string.green};
        int[] colours = {0xFFFF0000, 0xFFFFFF00, 0xFFFFFF00, 0xFF4CAF50};
        for (double[] load : loads) {
            // All four answers are queued first; the first load takes the first, and each refresh
            // click takes the next.
            answer(load);
        }
        HomeActivity home = home();
        for (int i = 0; i < loads.length; i++) {
            if (i > 0) {
                home.findViewById(R.id.fragHomeMapsIbRefresh).performClick();
            }
            loaded(home);
            assertEquals(home.getString(banners[i]), banner(home).getText().toString());
            assertEquals(colours[i], ((ColorDrawable) banner(home).getBackground()).getColor());
            for (double meters : loads[i]) {
                // A strike is expected on the map exactly when it is under 50 km.
                assertEquals(meters < 50000, strikeShown(home, meters));
            }
        }
    }

    /** An HTTP 500 closes the loader and leaves refresh open; a refused connection shows the error dialog. */
    @Test
    public void serverErrorsLeaveRefreshOpenAndShowDialog() throws Exception {
        internet();
        server.enqueue(new MockResponse().setResponseCode(500));
        HomeActivity home = home();
        // The 500 answer leaves no error dialog; the test waits for the loader dialog to close.
        await(() -> server.getRequestCount() == 1 && !HomeActivity.pdHome.dialog.isShowing());
        // With the server stopped, the next request's connection is refused.
        server.shutdown();
        home.findViewById(R.id.fragHomeMapsIbRefresh).performClick();
        // The wait ends when the latest dialog is no longer the loader, that is, when the error
        // dialog has opened.
        await(() -> dialog() != HomeActivity.pdHome.dialog);
        assertEquals(home.getString(R.string.error_server), message(dialog()));
        assertEquals(home.getString(R.string.something_went_wrong),
                ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** A rotation while strikes are drawn stops the old screen's work; the new screen draws them all. */
    @Test
    public void rotationStopsOldScreensWork() throws Exception {
        internet();
        HomeActivity home = home();
        // answered only now: the looper runs inside setup() could otherwise draw every strike before the wait
        answer(1000, 2000, 3000, 4000, 5000, 6000);
        // The wait ends while some of the six strikes are counted but not yet drawn, so the
        // recreate happens mid-load.
        await(() -> AppState.totalCount > 0 && AppState.loadedCount < AppState.totalCount);
        TextView oldBanner = banner(home);
        String shown = oldBanner.getText().toString();
        controller.recreate();
        loaded(controller.get());
        // The old banner keeps its text after the recreate, so the old screen's work stopped
        // instead of updating it.
        assertEquals(shown, oldBanner.getText().toString());
        // The new screen draws all six strikes; the nearest at 1 km gives red.
        assertEquals(home.getString(R.string.red), banner(controller.get()).getText().toString());
    }

    /** Zoom buttons move the camera by 0.4 and stop at 9 and 21. */
    @Test
    public void zoomStaysWithinNineToTwentyOne() throws Exception {
        internet();
        answer(1000);
        HomeActivity home = home();
        loaded(home);
        View in = home.findViewById(R.id.fragHomeMapsIbZoomIn), out = home.findViewById(R.id.fragHomeMapsIbZoomOut);
        // One zoom-out from the start already lands at 9, so 9 is the lower limit.
        out.performClick();
        assertEquals(9f, map(home).getCameraPosition().zoom, 0.01f);
        in.performClick();
        assertEquals(9.4f, map(home).getCameraPosition().zoom, 0.01f);
        // 40 steps of 0.4 from 9.4 would reach 25.4, so the result shows the limit at 21.
        for (int i = 0; i < 40; i++) {
            in.performClick();
        }
        assertEquals(21f, map(home).getCameraPosition().zoom, 0.01f);
        for (int i = 0; i < 40; i++) {
            out.performClick();
        }
        assertEquals(9f, map(home).getCameraPosition().zoom, 0.01f);
    }

    /** Refresh is refused while strikes are drawn, and allowed once done, also after a return to the map tab. */
    @Test
    public void refreshRefusedOnlyWhileLoading() throws Exception {
        internet();
        HomeActivity home = home();
        // answered only now, as in rotationStopsOldScreensWork
        answer(1000, 2000, 3000, 4000, 5000, 6000);
        answer(30000);
        await(() -> AppState.totalCount > 0 && AppState.loadedCount < AppState.totalCount);
        home.findViewById(R.id.fragHomeMapsIbRefresh).performClick();
        // The exact toast text is compared, so changing that message fails this test.
        assertEquals("You can not refresh the new data while loading..!", ShadowToast.getTextOfLatestToast());
        loaded(home);
        home.binding.bottomNav.setSelectedItemId(R.id.bottomNavAbout);
        ShadowLooper.idleMainLooper();
        home.binding.bottomNav.setSelectedItemId(R.id.bottomNavHome);
        ShadowLooper.idleMainLooper();
        loaded(home);
        // Leaving for the about tab and coming back to home made no new request.
        assertEquals(1, server.getRequestCount());
        home.findViewById(R.id.fragHomeMapsIbRefresh).performClick();
        loaded(home);
        // The second answer's 30 km strike turns the banner yellow, so this refresh really
        // reloaded.
        assertEquals(home.getString(R.string.yellow), banner(home).getText().toString());
    }

    static boolean strikeShown(HomeActivity home, double meters) {
        GoogleMap map = map(home);
        LatLng at = new LatLng(north(meters), LNG);
        // Markers are matched by exact equality. This holds because the strike's latitude text is
        // the same double that north() returns here, and it parses back unchanged.
        return map.getMarkers().stream().map(Marker::getPosition).anyMatch(at::equals);
    }

    /** isRed of each alert work request enqueued by id (read off the main thread, as WorkManager's database wants). */
    static Map<String, Boolean> alerts(Context context) {
        WorkSpecDao dao = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao();
        // Only NotificationWork requests are kept, mapped from id to their "isRed" input, which is
        // false when absent.
        FutureTask<Map<String, Boolean>> query = new FutureTask<>(() -> dao.getAllWorkSpecIds().stream().map(dao::getWorkSpec)
                .filter(w -> w.workerClassName.equals(NotificationWork.class.getName()))
                .collect(Collectors.toMap(w -> w.id, w -> w.input.getBoolean("isRed", false))));
        // The query runs on a new thread and get() blocks until it ends; a failure inside it
        // surfaces as IllegalStateException.
        new Thread(query).start();
        try {
            return query.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
