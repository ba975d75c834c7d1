/*
 * Drives the home screen's location flow. checkGpsEnabled asks the settings service whether
 * location is on, and its listeners lead to fetchLastLocation. The resulting fix is stored and
 * announced by saveLocationAndBroadcast. Listeners call back into this object with the same
 * activity. The view model also acts as a coroutine scope on the IO dispatcher.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.normelin.live.damini.screens.home.HomeActivity;

import app.session.SecureStorage;


import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class HomeViewModel extends ViewModel implements CoroutineScope {

    /**
     * Replaced on every fetchLastLocation call with the client for the activity passed in that
     * call.
     */
    public FusedLocationProviderClient fusedLocationClient;
    // Request code used when resolving the location settings
    public final int requestCode;

    /**
     * Each call builds a new settings client, a new request and four new listeners. Success and
     * completion both lead to fetchLastLocation, failure may prompt the user, and the listener on
     * onCanceled() calls this method again.
     */
    public final void checkGpsEnabled(HomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Log.e("HomeVm", "checkGpsIsEnable");

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest = LocationRequest.create();
        // Low-power priority is enough here, since this request is passed only to the settings
        // check and is never used to obtain fixes.
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequests.add(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(activity);
        Intrinsics.checkNotNullExpressionValue(client, "getSettingsClient(activity)");
        Task<LocationSettingsResponse> task = client.checkLocationSettings(
                new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build());
        // The completion listener fires on success, failure and cancel alike. Every finished check
        // therefore leads to fetchLastLocation, even after a failure where the prompt was shown.
        task.addOnCompleteListener(new LocationSettingsCompleteListener(this, activity));
        GpsSettingsSuccessListener successListener = new GpsSettingsSuccessListener(this, activity);
        // The success, failure and cancel listeners are given the main-thread executor, so they
        // may touch the activity and its UI.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new GpsSettingsFailureListener(activity, this));
        task.addOnCanceledListener(executor, new GpsCheckRetryListener(this, activity));
    }

    /**
     * The caller must already hold location permission. The lint check is suppressed, and without
     * the grant the lookup throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLastLocation(HomeActivity activity) {
        Log.e("HomeVm", "getLastKnownLocation");

        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        this.fusedLocationClient = fusedLocationClient;

        // Each null check stops quietly and leaves the stored coordinates as they were.
        if (fusedLocationClient != null) {
            Task<Location> task = fusedLocationClient.getLastLocation();

            if (task != null) {
                LastLocationSuccessListener successListener = new LastLocationSuccessListener(this, activity);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new LastLocationFailureListener(this));
            }
        }
    }

    /**
     * Stores latitude under key a and longitude under key b as decimal text, so 28.61 becomes
     * "28.61". It then sends a broadcast with no extras, so the coordinates travel only through
     * those two keys.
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
        // Each call joins a new Job with the IO dispatcher, so coroutines launched through
        // separate calls share no parent job.
        return JobKt.Job(null).plus(Dispatchers.getIO());
    }

    public HomeViewModel() {
        // The failure listener passes this to startResolutionForResult, so the activity can match
        // the result of the settings prompt.
        requestCode = 951;
    }
}
