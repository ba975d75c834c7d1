// Stand-in for Google Play services' Task implementation (short name d.b.a.b.m.g0): completes once with a result,
// a failure or a cancel, and runs each listener on its executor, listeners added after completion included.
package d.b.a.b.m;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class g0<TResult> extends i_2<TResult> {
    private boolean done, canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized void setResult(TResult value) {
        result = value;
        finish();
    }

    public synchronized void setException(Exception e) {
        exception = e;
        finish();
    }

    public synchronized void setCanceled() {
        canceled = true;
        finish();
    }

    private void finish() {
        if (done) throw new IllegalStateException("Task is already complete");
        done = true;
        for (Runnable r : waiting) r.run();
        waiting.clear();
    }

    private synchronized void when(Executor executor, Runnable action) {
        Runnable post = () -> executor.execute(action);
        if (done) post.run();
        else waiting.add(post);
    }

    @Override
    public i_2<TResult> b(d_2 listener) {
        when(k.a, () -> listener.a(this));
        return this;
    }

    /** addOnSuccessListener */
    public i_2<TResult> d(Executor executor, f_2 listener) {
        when(executor, () -> {
            if (!canceled && exception == null) listener.b(result);
        });
        return this;
    }

    /** addOnFailureListener */
    public i_2<TResult> c(Executor executor, e_2 listener) {
        when(executor, () -> {
            if (exception != null) listener.a(exception);
        });
        return this;
    }

    /** addOnCanceledListener */
    public i_2<TResult> a(Executor executor, c_2 listener) {
        when(executor, () -> {
            if (canceled) listener.c();
        });
        return this;
    }
}
