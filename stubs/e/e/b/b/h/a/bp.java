// Stand-in for Google Mobile Ads' wrapper around an AdListener.
package e.e.b.b.h.a;

import e.e.b.b.a.c_2;

public final class bp {
    public final c_2 a;

    public bp(c_2 listener) {
        a = listener;
    }
}
