// Stand-in for Google Mobile Ads' wrapper around a native-ad-loaded listener.
package e.e.b.b.h.a;

import e.e.b.b.a.z.b;

public final class j80 {
    public final b.c_2 a;

    public j80(b.c_2 listener) {
        a = listener;
    }
}
