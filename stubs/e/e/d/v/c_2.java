// Stand-in for the step after setDefaultsAsync's put that drops the stored container (Firebase, not served here).
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for the step after setDefaultsAsync's put that drops the stored container. */
public final class c_2 implements SuccessContinuation<Object, Void> {
    public static final c_2 a_4 = new c_2();

    @Override
    public Task<Void> then(Object result) {
        return e.e.b.b.d.a.C(null);
    }
}
