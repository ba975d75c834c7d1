// Stand-in for TedPermission's PermissionListener: told whether all permissions were granted or some denied.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
