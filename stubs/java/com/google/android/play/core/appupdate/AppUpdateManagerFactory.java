// Stand-in for Play in-app updates' AppUpdateManagerFactory: makes the one shared AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private static AppUpdateManager manager;

    public static AppUpdateManager create(Context context) {
        // Locking on the class lets only one thread create the shared component; later calls reuse
        // it.
        synchronized (AppUpdateManagerFactory.class) {
            if (manager == null) {
                Context applicationContext = context.getApplicationContext();
                manager = new AppUpdateManager(applicationContext == null ? context : applicationContext);
            }
            return manager;
        }
    }
}
