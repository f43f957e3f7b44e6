// Stand-in for Google Mobile Ads' factory of native ad loader builders.
package e.e.b.b.h.a;

import android.content.Context;

public final class dq {
    public dq(Object client, Context context, String adUnitId, c50 adapters) {
    }

    public br d(Context context, boolean unused) {
        return new br();
    }
}
