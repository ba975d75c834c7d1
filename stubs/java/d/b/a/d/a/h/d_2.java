// Stand-in for Play in-app updates' TaskExecutors (short name d.b.a.d.a.h.d_2): a = the main-thread executor.
package d.b.a.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
