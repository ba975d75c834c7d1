// Stand-in for Play in-app updates' TaskExecutors: MAIN_THREAD runs each task on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = task -> new Handler(Looper.getMainLooper()).post(task);
}
