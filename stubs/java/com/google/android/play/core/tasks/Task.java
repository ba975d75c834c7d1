// Stand-in for Play in-app updates' Task: an already finished lookup whose result goes to each success listener
// on its executor.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task<ResultT> {
    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
