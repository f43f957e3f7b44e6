// Stand-in for Google Play services' Task (Google Play services, not served here).
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' Task: the result of a step, already complete when it is
 * made (the stand-ins do their work at once, so the executors they are handed are not needed).
 * Chained steps run at once; a listener is told on the main looper, as the SDK does.
 */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /**
     * Null on failure; the real Task throws.
     */
    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** continueWithTask: the next step gets this task, failed or not. */
    public <R> Task<R> i(Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** onSuccessTask: the next step runs on success; a failure is handed on. */
    public <R> Task<R> o(SuccessContinuation<? super T, R> continuation) {
        if (exception != null) {
            return new Task<>(null, exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    public <R> Task<R> p(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return o(continuation);
    }

    /** addOnCompleteListener for an activity. */
    public Task<T> b(Activity activity, OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
