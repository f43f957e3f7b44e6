// Stand-in for the step after fetch() that drops the fetch's result (Firebase, not served here).
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for the step after fetch() that drops the fetch's result. */
public final class b implements SuccessContinuation<Object, Void> {
    public static final b a_4 = new b();

    @Override
    public Task<Void> then(Object result) {
        return e.e.b.b.d.a.C(null);
    }
}
