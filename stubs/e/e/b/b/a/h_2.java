// Stand-in for Google Mobile Ads' AdView (a banner).
package e.e.b.b.a;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
