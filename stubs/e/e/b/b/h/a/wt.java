// Stand-in for Google Mobile Ads' video options parcel.
package e.e.b.b.h.a;

import e.e.b.b.a.r;

public final class wt {
    public wt(r options) {
    }
}
