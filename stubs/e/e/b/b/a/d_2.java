// Stand-in for Google Mobile Ads' AdLoader: its context (b), loader (c) and request builder (a_4).
package e.e.b.b.a;

import android.content.Context;

import e.e.b.b.h.a.jp;
import e.e.b.b.h.a.jt;

public final class d_2 {
    public final Context b;
    public final jt c;
    public final jp a_4;

    public d_2(Context context, jt loader, jp requests) {
        b = context;
        c = loader;
        a_4 = requests;
    }
}
