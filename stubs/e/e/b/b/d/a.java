package e.e.b.b.d;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Google Play services' static helpers; here the Tasks ones (call, forResult). */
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
}
