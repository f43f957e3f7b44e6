// Stand-in for the fetch step (Firebase, not served here).
package e.e.d.v.r;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for the fetch step: values fetched within the minimum interval are kept; else a fetch
 * runs. There is no server to reach, so it brings no new values: the last fetched values (none at
 * first) are stored again under the new fetch time.
 */
public final class d_2 implements Continuation<k_2, Task<k_2>> {
    private final l fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public d_2(l fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<k_2> then(Task<k_2> cachedTask) throws Exception {
        k_2 cached = cachedTask.getResult();
        Date now = new Date();
        if (cached != null && now.getTime() - cached.fetchTime.getTime() < minimumFetchIntervalInSeconds * 1000L) {
            return cachedTask;
        }
        JSONObject values = cached == null ? new JSONObject() : cached.configs;
        return fetchHandler.g.c(new k_2(values, now, new JSONArray(), new JSONObject()));
    }
}
