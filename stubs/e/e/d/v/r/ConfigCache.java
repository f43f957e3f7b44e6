// Stand-in for Remote Config's cache of one config container, kept in memory (Firebase, not served here).
package e.e.d.v.r;

import com.google.android.gms.tasks.Task;

/** Stand-in for Remote Config's cache of one config container, kept in memory. */
public final class ConfigCache {
    public k_2 current;

    /** put. */
    public Task<k_2> c(k_2 container) {
        current = container;
        return e.e.b.b.d.a.C(container);
    }

    /** get. */
    public Task<k_2> b() {
        return e.e.b.b.d.a.C(current);
    }
}
