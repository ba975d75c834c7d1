// Stand-in for Google Play services' TaskExecutors (short name d.b.a.b.m.k): a = the main-thread executor.
package d.b.a.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
