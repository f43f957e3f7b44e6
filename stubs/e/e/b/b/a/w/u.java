// Stand-in for Google Mobile Ads' internal singleton (a) with its view utilities (d).
package e.e.b.b.a.w;

import e.e.b.b.a.w.b.t1;

public final class u {
    public static final u a = new u();
    public final t1 d = new t1();
}
