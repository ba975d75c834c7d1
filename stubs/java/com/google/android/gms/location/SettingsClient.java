// Stand-in for Google Play services' SettingsClient: checks the location settings on Android's LocationManager:
// GPS provider on = success, off = a resolvable failure (RESOLUTION_REQUIRED) that opens the location settings.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsClient {
    private final LocationManager manager;

    public SettingsClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) source.setResult(new LocationSettingsResponse());
        else source.setException(new ResolvableApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                "RESOLUTION_REQUIRED"), new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        return source.getTask();
    }
}
