// Stand-in for Google Mobile Ads' client registry (a): pixel-to-dp helper (b) and ad client (c).
package e.e.b.b.h.a;

import android.content.Context;

public final class kq {
    public static final kq a = new kq();
    public final Units b = new Units();
    public final Object c = new Object();

    public static final class Units {
        public int a(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
