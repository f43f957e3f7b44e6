// Stand-in for FirebaseRemoteConfig (Firebase, not served here).
package e.e.d.v;

import e.e.d.v.r.ConfigCache;
import e.e.d.v.r.l;

import java.util.concurrent.Executor;

/**
 * Stand-in for FirebaseRemoteConfig: default values (e_4), fetched and activated values, each a
 * config container; a value is read by key from the activated values, else from the defaults.
 * There is no server: a fetch brings no new values (see e.e.d.v.r.d_2).
 */
public final class k_2 {
    public final Executor b = Runnable::run;
    public final ConfigCache e_4 = new ConfigCache();
    public final ConfigCache fetched = new ConfigCache();
    public final ConfigCache activated = new ConfigCache();
    public final l f = new l(fetched);

    /** getString: "" when no value has the key. */
    public String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {activated, e_4}) {
            if (cache.current != null && cache.current.configs.has(key)) {
                return cache.current.configs.optString(key);
            }
        }
        return "";
    }
}
