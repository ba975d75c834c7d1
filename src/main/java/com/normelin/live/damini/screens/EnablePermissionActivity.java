/*
 * Gets fine-location access, checks the location settings and reads a last known position, then
 * saves the coordinates and moves to the home screen. onCreate must run first, because it builds
 * the binding, the SecureStorage session and the LoadingDialog that later steps use. It also sets
 * up the terms text with a clickable privacy-policy span and a button handled by
 * TermsClickListener. requestLocationPermission starts TedPermissionActivity and calls
 * checkGpsEnabled once access is granted; checkGpsEnabled shows the loading dialog and passes the
 * settings check's outcome to listener classes. fetchLastLocation passes its result to
 * LocationSuccessListener or LocationFailureListener, and saveLocation dismisses the dialog,
 * stores the values and starts HomeActivity in a fresh task.
 */
package com.normelin.live.damini.screens;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.normelin.live.damini.R;
import com.normelin.live.damini.screens.home.HomeActivity;

import app.binding.PermissionBaseBinding;
import app.dialog.LoadingDialog;
import app.core.BaseActivity;
import app.session.SecureStorage;
import app.ui.listeners.GpsCompleteListener;
import app.ui.listeners.GpsFailureListener;
import app.ui.listeners.GpsSuccessListener;
import app.ui.listeners.LocationFailureListener;
import app.ui.listeners.LocationSuccessListener;
import app.ui.listeners.PrivacyPolicySpan;
import app.ui.listeners.SettingsCancelListener;
import app.ui.listeners.TermsClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class EnablePermissionActivity extends BaseActivity {

    /**
     * onActivityResult compares incoming results against this code; a result carrying any other
     * request code is ignored.
     */
    public final int locationRequestCode = 951;
    /**
     * Location Variables
     */
    public FusedLocationProviderClient locationClient;

    /**
     * Class Specific Variables
     */
    public PermissionBaseBinding binding;
    public SecureStorage session;
    public LoadingDialog progressDialog;

    /**
     * Fetch user Location
     */
    @SuppressLint("MissingPermission")
    public final void fetchLastLocation() {
        logDebug("getLastKnownLocation");

        // A new client is fetched on each call and stored in locationClient, replacing any earlier
        // one.
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        if (locationClient != null){
            Task<Location> locationTask = locationClient.getLastLocation();
            if (locationTask != null){
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners run on the executor TaskExecutors.MAIN_THREAD: the success one on a result, the failure
                // one on an error.
                locationTask.addOnSuccessListener(executor, new LocationSuccessListener(this));
                locationTask.addOnFailureListener(executor, new LocationFailureListener(this));

            }
        }
    }

    /**
     * Request Location Permission
     */
    public final void requestLocationPermission() {

        // A grant moves on to the settings check. A denial calls requestLocationPermission again,
        // so the request returns after each refusal until access is granted.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                checkGpsEnabled();
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
                requestLocationPermission();
            }
        };

        // Strings and the intent use the provider's context, not this activity; only denyMessage
        // is read through this activity.
        Context context = TedPermissionProvider.context;
        String rationaleTitle = null;
        String rationaleMsg = null;
        String denyTitle = null;
        String denyMessage = getString(R.string.permission_msg);
        String packageName = context.getPackageName();
        boolean settingButton = true;
        String settingButtonText = null;
        String deniedDialogCloseText = context.getString(R.string.tedpermission_close);
        String rationaleConfirmText = context.getString(R.string.tedpermission_confirm);

        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (permission.length == 0)
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");

        // The options reach TedPermissionActivity as intent extras. The title, rationale and
        // setting-button text are sent as null extras; only the deny message and the close and
        // confirm labels carry text.
        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra("permissions", permission);
        intent.putExtra("rationale_title", (CharSequence) rationaleTitle);
        intent.putExtra("rationale_message", (CharSequence) rationaleMsg);
        intent.putExtra("deny_title", (CharSequence) denyTitle);
        intent.putExtra("deny_message", (CharSequence) denyMessage);
        intent.putExtra("package_name", packageName);
        intent.putExtra("setting_button", settingButton);
        intent.putExtra("denied_dialog_close_text", (CharSequence) deniedDialogCloseText);
        intent.putExtra("rationale_confirm_text", (CharSequence) rationaleConfirmText);
        intent.putExtra("setting_button_text", (CharSequence) settingButtonText);
        intent.putExtra("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // FLAG_ACTIVITY_NEW_TASK lets the provider's context start the activity even when that
        // context is not an activity. NO_HISTORY keeps the permission screen out of the back stack
        // once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The listener goes onto a static stack shared through TedPermissionActivity, which is
        // created here on first use. The push happens before startActivity, so the listener is
        // already on the stack when the permission screen starts.
        if (TedPermissionActivity.permissionListenerStack == null) {
            TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
        }
        TedPermissionActivity.permissionListenerStack.push(permissionListener);
        context.startActivity(intent);

        String[] permissionList = permission;
        int permissionCount = permission.length;

        // Mark each requested permission as no longer being a first request
        for(int index = 0; index < permissionCount; ++index) {
            String perms = permissionList[index];
            Context permissionContext = TedPermissionProvider.context;
            // The flag is stored in the "PREFS_NAME_PERMISSION" preferences under
            // "IS_FIRST_REQUEST_" plus the permission name, for example
            // "IS_FIRST_REQUEST_android.permission.ACCESS_FINE_LOCATION", and apply() writes it
            // asynchronously.
            SharedPreferences preferences = permissionContext.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("IS_FIRST_REQUEST_" + perms, false).apply();
        }
    }

    /**
     * Save Location in pref value
     */
    public final void saveLocation(double latitude, double longitude) {
        // This dismisses the dialog shown by checkGpsEnabled, so session and progressDialog must
        // already exist from onCreate.
        progressDialog.dismiss();
        logDebug("latitude: " + latitude + " ; longitude: " + longitude);
        String latitude_value = String.valueOf(latitude);
        // Latitude and longitude are stored as strings under "a" and "b", and "c" is set to true;
        // each put is applied separately.
        session.editor.putString("a", latitude_value).apply();
        String longitude_value = String.valueOf(longitude);
        session.editor.putString("b", longitude_value).apply();
        session.editor.putBoolean("c", true).apply();
        // finishAffinity closes this activity and those below it in the same task. The CLEAR_TASK
        // plus NEW_TASK flags then start HomeActivity as the root of a fresh task, so Back does
        // not return to this screen.
        ActivityCompat.finishAffinity(this);
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(homeIntent);
    }

    /**
     * On Activity Create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated with no parent; its root view binding.getRoot() becomes the content view.
        binding = (PermissionBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_enable_permission,
                null, false, null);
        setContentView(binding.getRoot());

        /**
         * Variables initialization
         */
        session = new SecureStorage(this);

        progressDialog = new LoadingDialog(this);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String agreeText = this.getString(R.string.i_aggre_to);

        String tmp = agreeText;
        builder.append(tmp);

        tmp = this.getString(R.string.privacy_policy);
        builder.append(tmp);

        // PrivacyPolicySpan is set on the last 14 characters, counted back from the end of the
        // joined text, so it lands on the tail of the appended privacy_policy text.
        builder.setSpan(new PrivacyPolicySpan(this), builder.length() - 14, builder.length(), 0);

        // LinkMovementMethod lets taps reach the clickable span; without it the text shows but
        // does not react to taps.
        binding.textView.setMovementMethod(LinkMovementMethod.getInstance());

        // BufferType.SPANNABLE keeps the span on the text the view holds.
        binding.textView.setText(builder, TextView.BufferType.SPANNABLE);

        binding.button.setOnClickListener(new TermsClickListener(this));
    }

    /**
     * Check GPS
     */
    public final void checkGpsEnabled() {
        logDebug("checkGpsIsEnable");
        // The loading dialog shown here is dismissed in saveLocation.
        progressDialog.show();
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest request = LocationRequest.create();
        // The settings check is built from a single low-power request.
        request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequests.add(request);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        Intrinsics.checkNotNullExpressionValue(settingsClient, "getSettingsClient(this@EnablePermissionActivity)");

        Task<LocationSettingsResponse> settingsTask = settingsClient.checkLocationSettings(
                new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build());
        // The complete listener is added without an executor, while the success, failure and
        // cancel listeners run on TaskExecutors.MAIN_THREAD.
        settingsTask.addOnCompleteListener(new GpsCompleteListener(this));

        Executor executor = TaskExecutors.MAIN_THREAD;
        settingsTask.addOnSuccessListener(executor, new GpsSuccessListener(this));
        settingsTask.addOnFailureListener(executor, new GpsFailureListener(this));
        settingsTask.addOnCanceledListener(executor, new SettingsCancelListener(this));
    }

    /**
     * Log Debug message
     */
    public void logDebug(String msg) {
        // Messages are logged at error level under the tag "enable"; a null message throws at the
        // null check before anything is logged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e("enable", msg);
    }

    /**
     * On Activity Result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationRequestCode) {
            // Both OK and CANCELED rerun the settings check, so returning from the settings dialog
            // either way checks again; other result codes do nothing.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                checkGpsEnabled();
            }
        }
    }
}
