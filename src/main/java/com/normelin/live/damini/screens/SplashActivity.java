package com.normelin.live.damini.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.normelin.live.damini.R;

import d.b.a.d.a.a.h_2;
import d.b.a.d.a.a.t;
import d.b.a.d.a.h.d_2;
import d.b.a.d.a.h.o;

import app.ui.listeners.UpdateInstallListener;
import app.ui.listeners.UpdateSuccessListener;

public final class SplashActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;

    /**
     * Objects
     */
    public d.b.a.d.a.a.b_2 appUpdateManager;

    /**
     * On Create method for Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        /** Update Manager, created once and shared */
        t updateComponent;
        // Locking on the class lets only one thread create the shared component; later calls reuse
        // it.
        synchronized (d.b.a.c.a.class) {
            if (d.b.a.c.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                // Uses the application context when there is one, falling back to this activity.
                h_2 updateModule = new h_2(applicationContext == null ? this : applicationContext);
                d.b.a.c.a.g(updateModule, h_2.class);
                d.b.a.c.a.a_4 = new t(updateModule);
            }
            updateComponent = d.b.a.c.a.a_4;
        }
        appUpdateManager = updateComponent.f.a();

        /** Request the current app update info */
        o appUpdateInfoTask = appUpdateManager.a();

        // The first result goes to UpdateSuccessListener, run on d_2.a.
        appUpdateInfoTask.c(d_2.a, new UpdateSuccessListener(this));
    }

    /**
     * On Activity Resume
     */
    @Override
    public void onResume() {
        super.onResume();

        /** Update Manager */
        d.b.a.d.a.a.b_2 appUpdateManager = this.appUpdateManager;

        /** Request the current app update info */
        o appUpdateInfoTask = appUpdateManager.a();

        // Asked again on every resume, including returns from other screens; this time
        // UpdateInstallListener handles the result.
        appUpdateInfoTask.c(d_2.a, new UpdateInstallListener(this));
    }
}
