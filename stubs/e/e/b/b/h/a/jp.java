// Stand-in for Google Mobile Ads' request converter: AdRequest to request parcel.
package e.e.b.b.h.a;

import android.content.Context;

public final class jp {
    public static final jp a = new jp();

    public gp a(Context context, ws request) {
        return new gp();
    }
}
