package com.google.android.gms.tasks;

/** Stand-in for Google Play services' SuccessContinuation: the next step, given a result. */
public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
