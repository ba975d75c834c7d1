/*
 * Shared setup for the home screen tests. Each test starts from the host's start steps, a saved
 * location and granted location permissions. The app's requests go to a local mock server, and
 * each test queues that server's answers. The helpers turn connectivity on, open HomeActivity,
 * build strike JSON at known distances north of home, and step the main looper until a condition
 * holds. They also read the map view model, the banner and the latest dialog.
 */
package app.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.home.map.HomeMapViewModel;
import app.session.AppState;
import app.session.SecureStorage;

import com.google.android.gms.maps.GoogleMap;
import com.normelin.live.damini.R;
import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.home.HomeActivity;

import java.net.InetAddress;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Home with a saved location (19.0, 72.8), GPS on, and the server answered by each test's data. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeBase {
    /**
     * All strikes lie on the LNG meridian, so a strike's distance from home is only its latitude
     * offset.
     */
    static final double LAT = 19.0, LNG = 72.8;
    /**
     * The app's requests only reach the server once setUp has started it on the fixed address.
     */
    final MockWebServer server = new MockWebServer();
    Application app;
    SecureStorage storage;
    ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        StartApp.startHost();
        app = RuntimeEnvironment.getApplication();
        // Static counters are zeroed so that loaded() can't be satisfied by counts left from an
        // earlier test.
        AppState.homeResp = null;
        AppState.loadedCount = AppState.totalCount = 0;
        storage = new SecureStorage(app);
        // Keys "a" and "b" hold the location as text and "c" is the flag set to true; apply()
        // queues the write asynchronously.
        storage.editor.putString("a", "" + LAT).putString("b", "" + LNG).putBoolean("c", true).apply();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The address and port are fixed so that the server answers at a known place, the same one
        // the queued India link names.
        server.start(InetAddress.getByName("127.0.0.1"), 8631);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    void internet() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A fresh capabilities object has no capabilities, so adding NET_CAPABILITY_INTERNET alone
        // is what the app sees as internet.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    HomeActivity home() {
        // setup() runs create, start and resume; the controller is kept so tests can pause or
        // recreate the same activity.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    /** Queues the server's answer: strikes of the last 21 minutes at these distances (m) due north of home. */
    void answer(double... meters) {
        StringBuilder json = new StringBuilder();
        for (double m : meters) {
            // A comma goes before each strike but the first, so answer() with no distances yields
            // an empty record21min array.
            json.append(json.length() == 0 ? "" : ",").append(strike(m));
        }
        server.enqueue(new MockResponse().setBody("{\"lightningData\":{\"record7min\":[],\"record14min\":[],\"record21min\":["
                + json + "]},\"hardcodeLinks\":{\"india\":\"http://127.0.0.1:8631/india.html\"}}"));
    }

    static double north(double meters) {
        // The distance is turned into an angle in radians on a sphere of mean Earth radius 6371009
        // m. For example, 1000 m gives 1000 / 6371009 ≈ 1.5696e-4 rad ≈ 0.008993°, so the latitude
        // is about 19.008993.
        return LAT + Math.toDegrees(meters / 6371009.0);
    }

    static String strike(double meters) {
        return "{\"latitude\":\"" + north(meters) + "\",\"longitude\":\"" + LNG + "\"}";
    }

    /** Runs the main looper one task at a time (the server's work runs on real threads) until cond holds. */
    static void await(BooleanSupplier cond) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The deadline is 10 seconds of wall-clock time; the condition is checked before each
        // step, so one that already holds returns at once.
        for (long end = System.currentTimeMillis() + 10_000; !cond.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // When the looper has nothing queued, the test sleeps briefly so that server threads
            // can post their results.
            if (main.isIdle()) {
                Thread.sleep(5);
            } else {
                main.runOneTask();
            }
        }
    }

    static HomeMapViewModel viewModel(HomeActivity home) {
        return new ViewModelProvider(home).get(HomeMapViewModel.class);
    }

    static GoogleMap map(HomeActivity home) {
        return viewModel(home).map;
    }

    static TextView banner(HomeActivity home) {
        return home.findViewById(R.id.fragHomeMapTv);
    }

    /** Waits for the strikes to be drawn: all counted and the map's loading work ended. */
    static void loaded(HomeActivity home) throws InterruptedException {
        // The job behind the activity's lifecycleScope; its children are the coroutines still
        // running for that activity.
        Job work = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(home).getCoroutineContext());
        // The strikes must be counted, every counted strike loaded, and no child coroutine still
        // running. Otherwise work could still change the map after the wait returns.
        await(() -> AppState.totalCount > 0 && AppState.loadedCount == AppState.totalCount && !SequencesKt.any(work.getChildren()));
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
