// Stand-in for Google Play services' static helpers: Tasks (b call, C forResult), preconditions (k, d)
// and running a task (Z0).
package e.e.b.b.d;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import e.e.b.b.h.a.it2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {
    /** Tasks.call: runs the callable and gives its result or its exception as a task. */
    public static <T> Task<T> b(Executor executor, Callable<T> callable) {
        try {
            return new Task<>(callable.call(), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** Tasks.forResult. */
    public static <T> Task<T> C(T result) {
        return new Task<>(result, null);
    }

    public static <T> T k(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void d(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void Z0(it2 task, String name) {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.e("Ads", name + " failed", e);
        }
    }
}
