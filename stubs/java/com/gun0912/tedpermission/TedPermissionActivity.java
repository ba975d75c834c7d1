// Stand-in for TedPermission's TedPermissionActivity: asks Android for the permissions in its "permissions" extra
// that are not yet granted, then answers the listener on top of permissionListenerStack (pushed by the caller) and finishes.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TedPermissionActivity extends Activity {
    public static Deque<PermissionListener> permissionListenerStack;
    private static final int REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> needed = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // No rationale or deny-message dialog is shown here, unlike TedPermission, which shows
        // them when those messages are set.
        if (needed.isEmpty()) answer(needed);
        else ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        answer(denied);
    }

    private void answer(List<String> denied) {
        PermissionListener listener = permissionListenerStack.pop();
        if (denied.isEmpty()) listener.onPermissionGranted();
        else listener.onPermissionDenied(denied);
        finish();
    }
}
