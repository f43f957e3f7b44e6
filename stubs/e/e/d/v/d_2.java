// Stand-in for activate() (Firebase, not served here).
package e.e.d.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for activate(): the fetched values become the activated ones when they were fetched
 * after the activated ones; the result tells whether they did.
 */
public final class d_2 implements SuccessContinuation<Object, Boolean> {
    private final k_2 remoteConfig;

    public d_2(k_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object result) {
        e.e.d.v.r.k_2 fetched = remoteConfig.fetched.current;
        e.e.d.v.r.k_2 activated = remoteConfig.activated.current;
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return e.e.b.b.d.a.C(false);
        }
        remoteConfig.activated.c(fetched);
        return e.e.b.b.d.a.C(true);
    }
}
