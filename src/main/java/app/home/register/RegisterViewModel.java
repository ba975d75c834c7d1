/*
 * Supplies the coroutine scope the contact form launches on. Each call to getCoroutineContext
 * builds a fresh Job on the IO dispatcher, so separate launches share no parent job.
 */
package app.home.register;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class RegisterViewModel extends ViewModel implements CoroutineScope {

    @Override
    public CoroutineContext getCoroutineContext() {
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return job.plus(dispatcher);
    }

    public final void logMessage(String msg) {
        // Logs at error level under the HomeVM tag.
        Log.e("HomeVM", msg);
    }
}
