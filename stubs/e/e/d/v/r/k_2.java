// Stand-in for Remote Config's ConfigContainer (Firebase, not served here).
package e.e.d.v.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Stand-in for Remote Config's ConfigContainer: values by key and the time they were fetched. */
public final class k_2 {
    /** Fetch time of the defaults. */
    public static final Date a = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public k_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
