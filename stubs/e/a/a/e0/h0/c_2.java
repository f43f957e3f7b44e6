// Stand-in for Lottie's JSON reader, over an org.json value.
package e.a.a.e0.h0;

import org.json.JSONArray;
import org.json.JSONException;

public class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    /** The index-th number of an array value, or the value itself when it is a number. */
    public double a(int index) throws b {
        try {
            return ((Number) (value instanceof JSONArray ? ((JSONArray) value).get(index) : value)).doubleValue();
        } catch (JSONException | ClassCastException e) {
            throw new b("Expected a number at " + index + " in " + value);
        }
    }
}
