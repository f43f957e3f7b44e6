// Stand-in for Google Mobile Ads' ad request parcel (p extras, C content URL, F and K optional assets).
package e.e.b.b.h.a;

import android.os.Bundle;

public final class gp {
    public Bundle p = new Bundle();
    public String C;
    public Object F;
    public Object K;
}
