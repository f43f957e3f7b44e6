// Stand-in for Google Mobile Ads' mediation adapter settings.
package e.e.b.b.h.a;

import android.content.Context;

public final class x40 {
    public static x40 a;

    public void a(Context context, String appId) {
    }
}
