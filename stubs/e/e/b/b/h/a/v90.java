// Stand-in for Google Mobile Ads' error reporter.
package e.e.b.b.h.a;

import android.content.Context;
import android.util.Log;

public final class v90 {
    public static v90 c(Context context) {
        return new v90();
    }

    public void a(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
