// Stand-in for Firebase / Google Play services, which can't be had here (they need Google's
// servers and config). Only the members the app calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** The result of some work; the stand-in's tasks are complete and successful when made. */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    /** Hands the result to the listener through the executor. */
    public Task<TResult> addOnSuccessListener(Executor executor,
                                              final OnSuccessListener<? super TResult> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
