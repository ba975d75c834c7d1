// Stand-in for Google Play services' TaskCompletionSource: completes its task once with a result or a failure,
// and runs each listener on its executor, listeners added after completion included. A stand-in's task is never
// canceled, so canceled listeners are kept but never run.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskCompletionSource<TResult> {
    private final SourceTask task = new SourceTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult value) {
        task.finish(value, null);
    }

    /**
     * A null exception is accepted here and reads as a null success; Play services throws.
     */
    public void setException(Exception e) {
        task.finish(null, e);
    }

    private final class SourceTask extends Task<TResult> {
        private boolean done;
        private TResult result;
        private Exception exception;
        private final List<Runnable> waiting = new ArrayList<>();

        synchronized void finish(TResult value, Exception e) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            exception = e;
            for (Runnable r : waiting) r.run();
            waiting.clear();
        }

        private synchronized void when(Executor executor, Runnable action) {
            Runnable post = () -> executor.execute(action);
            if (done) post.run();
            else waiting.add(post);
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            when(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
            when(executor, () -> {
                if (exception == null) listener.onSuccess(result);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
            when(executor, () -> {
                if (exception != null) listener.onFailure(exception);
            });
            return this;
        }

        @Override
        public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
            return this;
        }
    }
}
