// Stand-in for Remote Config's fetch handler (Firebase, not served here).
package e.e.d.v.r;

import android.os.Bundle;

import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: the fetched values' cache g and the metadata i,
 * whose c keeps the minimum fetch interval (in memory).
 */
public final class l {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long a_4 = 43200L;

    public final Executor e_4 = Runnable::run;
    public final ConfigCache g;
    public final Metadata i = new Metadata();

    public l(ConfigCache fetched) {
        g = fetched;
    }

    public static final class Metadata {
        public final Bundle c = new Bundle();
    }
}
