package com.normelin.live.damini.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.normelin.live.damini.R;

import app.ui.listeners.UpdateInstallListener;
import app.ui.listeners.UpdateSuccessListener;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Objects
     */
    public AppUpdateManager appUpdateManager;

    /**
     * On Create method for Activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        /** Update Manager, created once and shared */
        appUpdateManager = AppUpdateManagerFactory.create(this);

        /** Request the current app update info */
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // The first result goes to UpdateSuccessListener, run on TaskExecutors.MAIN_THREAD.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateSuccessListener(this));
    }

    /**
     * On Activity Resume
     */
    @Override
    public void onResume() {
        super.onResume();

        /** Update Manager */
        /** Request the current app update info */
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Asked again on every resume, including returns from other screens; this time
        // UpdateInstallListener handles the result.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInstallListener(this));
    }
}
