/*
 * Robolectric tests of the registration form in HomeActivity's register tab against a
 * MockWebServer on a fixed local port, which answers the register endpoint with registerCode and
 * any other path with an empty home payload. Setup seeds secure storage with a location, the flag
 * "c" and a token, reports an internet-capable network, opens HomeActivity, waits for its home
 * response, consumes that first request and opens the register tab. submit fills the fields in
 * FIELDS order and clicks send; await and waitFor poll a condition while running the main looper
 * and sleeping, and AlertTest reuses await.
 */
package com.normelin.live.damini;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.normelin.live.damini.host.StartApp;
import com.normelin.live.damini.screens.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.home.map.HomeMeFragment;
import app.network.RetrofitClient;
import app.session.AppState;
import app.session.SecureStorage;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    /**
     * volatile because the dispatcher reads it on the server's thread while a test writes it on
     * the test thread.
     */
    private volatile int registerCode = 200;

    @Before
    public void openRegisterTab() throws Exception {
        // AppState's static counters and response outlive a test, so they are reset before the
        // home screen loads again.
        AppState.loadedCount = AppState.totalCount = 0;
        AppState.homeResp = null;
        AppUpdateManager.reset();
        StartApp.startHost();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean register = request.getPath().endsWith("farmer_register.php");
                return new MockResponse().setResponseCode(register ? registerCode : 200).setBody(register ? "saved"
                        : "{\"lightningData\":{\"record7min\":[]},\"hardcodeLinks\":{}}");
            }
        });
        // Port 8631, the same one the privacy link in PermissionTest points to.
        server.start(InetAddress.getByName("127.0.0.1"), 8631);
        new SecureStorage(app).editor.putString("a", "19.07").putString("b", "72.87").putBoolean("c", true)
                .putString("d", "tok-1").apply();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> AppState.homeResp != null);
        // The home request is taken off the queue here, so each later takeRequest returns a
        // register POST.
        server.takeRequest();
        home.findViewById(R.id.bottomNavRegister).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void validFormIsPostedWithLocationAndTokenThenMapReturns() throws Exception {
        // Two rounds in one test: the round for oneself sends the stored token, the round for a
        // friend sends it empty.
        for (boolean self : new boolean[] {true, false}) {
            home.findViewById(R.id.bottomNavRegister).performClick();
            ShadowLooper.idleMainLooper();
            home.findViewById(self ? R.id.fragHomeRegisterRbSelf : R.id.fragHomeRegisterRbFriend).performClick();
            submit(" Ann Lee", "9876543210", "12 Main Road", "400001", "farmer");
            // The count includes the home request from setup, so the first POST brings it to 2 and
            // the second to 3.
            await(() -> server.getRequestCount() == (self ? 2 : 3));
            RecordedRequest post = server.takeRequest();
            assertEquals("POST /json/farmer_register.php", post.getMethod() + " " + post.getPath());
            // Gson reads the JSON body into a map, so all values compare as strings; the name
            // keeps its leading space, so it is sent untrimmed.
            assertEquals(Map.of("name", " Ann Lee", "mobile_no", "9876543210", "address", "12 Main Road",
                    "pincode", "400001", "occupation", "farmer", "latitude", "19.07", "longitude", "72.87", "imei", "",
                    "token", self ? "tok-1" : ""), new Gson().fromJson(post.getBody().readUtf8(), Map.class));
            // On success the register tab is replaced by HomeMeFragment before the toast is
            // checked.
            await(() -> home.getSupportFragmentManager().findFragmentById(R.id.homeFl) instanceof HomeMeFragment);
            assertEquals(app.getString(R.string.successfully_register), ShadowToast.getTextOfLatestToast());
            // Cleared so the next round's check sees only its own toast.
            ShadowToast.reset();
        }
    }

    /** An HTTP error, then no server at all: the loader closes, the user is told, and the form stays. */
    @Test
    public void failedRegistrationClosesLoaderAndTellsUser() throws Exception {
        // The register endpoint now answers 500, so the first attempt meets an HTTP error.
        registerCode = 500;
        for (int attempt = 0; attempt < 2; attempt++) {
            if (attempt == 1) {
                // On the second attempt nothing listens on the port, so the request fails without
                // any response.
                server.shutdown();
            }
            submit("Ann", "9876543210", "a", "1", "");
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
            // pdHome is a static field of HomeActivity; its dialog must be hidden after either
            // failure.
            assertFalse(HomeActivity.pdHome.dialog.isShowing());
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.homeFl) instanceof app.home.register.RegisterFragment);
            ShadowToast.reset();
        }
    }

    /** Fields are checked in order: each case passes the fields before the one it breaks. */
    @Test
    public void invalidFieldStopsWithItsError() {
        // c[4] is compared with the loop index through equals, so it must be a boxed Integer
        // naming the field that shows the error.
        Object[][] cases = {
            // name, mobile, address, pincode, the field (index in FIELDS) showing the error, the error
            {"  ", "9876543210", "a", "1", 0, R.string.error_empty},
            {"Ann-Lee", "9876543210", "a", "1", 0, R.string.error_full_name},
            {"Ann", "", "a", "1", 1, R.string.error_empty},
            {"Ann", "5876543210", "a", "1", 1, R.string.error_mobile},
            {"Ann", "987654321", "a", "1", 1, R.string.error_mobile},
            {"Ann", "9876543210", "", "1", 2, R.string.error_empty},
            {"Ann", "9876543210", "a", " ", 3, R.string.error_empty},
        };
        for (Object[] c : cases) {
            // Occupation stays empty and is not among the four fields checked below.
            submit((String) c[0], (String) c[1], (String) c[2], (String) c[3], "");
            // Only the field named by the case may carry an error; the other three must have none.
            for (int i = 0; i < 4; i++) {
                CharSequence error = ((EditText) home.findViewById(FIELDS[i])).getError();
                assertEquals(c[0] + "," + c[1] + "," + c[2] + "," + c[3] + " field " + i,
                        c[4].equals(i) ? app.getString((Integer) c[5]) : null, error == null ? null : error.toString());
            }
        }
        // No case may reach the server: the count stays at the one home request through 25 polls,
        // about half a second.
        assertFalse(waitFor(() -> server.getRequestCount() > 1, 25));
    }

    /** Retrofit takes only a base URL ending in "/": the app's setting does, one without it is refused. */
    @Test
    public void baseUrlNeedsTrailingSlash() {
        // The cached static client is cleared before and after, so getClient builds a new one here
        // and later tests don't get this one.
        RetrofitClient.retrofit = null;
        try {
            String base = app.getString(R.string.base_url);
            // Dropping the last character gives the base URL without its trailing slash, which
            // Retrofit rejects.
            assertThrows(IllegalArgumentException.class, () -> RetrofitClient.getClient(base.substring(0, base.length() - 1)));
            assertEquals(base, RetrofitClient.getClient(base).baseUrl().toString());
        } finally {
            RetrofitClient.retrofit = null;
        }
    }

    /**
     * Order matters: submit fills values by index, and the invalid-field cases name fields by
     * index 0 to 3.
     */
    private static final int[] FIELDS = {R.id.fragHomeRegisterEtName, R.id.fragHomeRegisterEtMobile,
        R.id.fragHomeRegisterEtAddress, R.id.fragHomeRegisterEtPincode, R.id.fragHomeRegisterEtOccupation};

    /**
     * Needs at least five values, one per field in FIELDS order; fewer throws an index exception.
     */
    private void submit(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) home.findViewById(FIELDS[i])).setText(values[i]);
        }
        home.findViewById(R.id.fragHomeContactButton).performClick();
    }

    static void await(BooleanSupplier condition) {
        // Fails the test unless the condition holds within 500 tries, about ten seconds of sleeps
        // plus looper time.
        assertTrue(waitFor(condition, 500));
    }

    /** Lets the main looper and the app's background threads run until the condition holds or the tries run out. */
    private static boolean waitFor(BooleanSupplier condition, int tries) {
        // The condition is checked before each try and once more on return, so a condition already
        // true costs no sleep.
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                // Sleeping lets threads outside the main looper, such as network calls, make
                // progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return condition.getAsBoolean();
    }
}
