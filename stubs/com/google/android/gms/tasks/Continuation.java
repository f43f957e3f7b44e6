package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Continuation: the next step, given the finished task. */
public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
