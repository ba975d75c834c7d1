package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.LocationRequest;
import com.normelin.live.damini.screens.home.HomeActivity;

import app.session.SecureStorage;

import d.b.a.b.m.g0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Runs the GPS settings check, last-location lookup and storage of coordinates for HomeActivity.
 */
public final class HomeViewModel extends ViewModel implements CoroutineScope {

    public d.b.a.b.h.a fusedLocationClient;
    // Request code used when resolving the location settings
    public final int requestCode;

    /**
     * Each call builds a new settings client, a new request and four new listeners. Success and
     * completion both lead to fetchLastLocation, failure may prompt the user, and the listener on
     * a() calls this method again.
     */
    public final void checkGpsEnabled(HomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Log.e("HomeVm", "checkGpsIsEnable");

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = LocationRequest.j();
        locationRequest.A(104);
        locationRequests.add(locationRequest);

        d.b.a.b.d.l.a<d.b.a.b.d.l.a.c_2.c_3> locationApi = d.b.a.b.h.c_2.a;
        d.b.a.b.h.h_2 client = new d.b.a.b.h.h_2(activity);
        Intrinsics.checkNotNullExpressionValue(client, "getSettingsClient(activity)");
        d.b.a.b.m.i_2 task = client.c(new d.b.a.b.h.d_2(locationRequests, true, false, null));
        task.b(new LocationSettingsCompleteListener(this, activity));
        GpsSettingsSuccessListener successListener = new GpsSettingsSuccessListener(this, activity);
        // The cast requires the task returned by c() to be a g0.
        g0 timeTask = (g0) task;
        Executor executor = d.b.a.b.m.k.a;
        timeTask.d(executor, successListener);
        timeTask.c(executor, new GpsSettingsFailureListener(activity, this));
        timeTask.a(executor, new GpsCheckRetryListener(this, activity));
    }

    /**
     * Lint's permission check is suppressed here, so callers must hold location permission before
     * calling.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLastLocation(HomeActivity activity) {
        Log.e("HomeVm", "getLastKnownLocation");

        d.b.a.b.d.l.a<d.b.a.b.d.l.a.c_2.c_3> locationApi = d.b.a.b.h.c_2.a;
        // Creates a new client on every call and replaces any previously stored one.
        d.b.a.b.h.a fusedLocationClient = new d.b.a.b.h.a(activity);
        this.fusedLocationClient = fusedLocationClient;

        if (fusedLocationClient != null) {
            d.b.a.b.m.i_2<Location> task = fusedLocationClient.c();

            if (task != null) {
                LastLocationSuccessListener successListener = new LastLocationSuccessListener(this, activity);
                g0 locationTask = (g0) task;
                Executor executor = d.b.a.b.m.k.a;
                locationTask.d(executor, successListener);
                locationTask.c(executor, new LastLocationFailureListener(this));
            }
        }
    }

    /**
     * Coordinates are stored as decimal strings under "a" and "b", so 12.5 is saved as "12.5". The
     * broadcast carries no extras, and receivers must read the values from storage, which is
     * written first.
     */
    public final void saveLocationAndBroadcast(double latitude, double longitude, HomeActivity activity) {
        SecureStorage sessionHome = HomeActivity.getSessionHome();
        String latitudeText = String.valueOf(latitude);
        Intrinsics.checkNotNullParameter(latitudeText, "latitude");
        sessionHome.editor.putString("a", latitudeText).apply();
        SecureStorage sessionHomeForLongitude = HomeActivity.getSessionHome();
        String longitudeText = String.valueOf(longitude);
        Intrinsics.checkNotNullParameter(longitudeText, "longitude");
        sessionHomeForLongitude.editor.putString("b", longitudeText).apply();

        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.normelin.live.damini.receiver");
        activity.sendBroadcast(broadcastIntent);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return job.plus(dispatcher);
    }

    public HomeViewModel() {
        requestCode = 951;
    }
}
