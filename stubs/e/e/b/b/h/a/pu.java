// Stand-in for Google Mobile Ads' flag definitions, with plain defaults.
package e.e.b.b.h.a;

import android.content.Context;

public final class pu {
    public static final hu<Boolean> O1 = new hu<>(false);
    public static final hu<Boolean> P1 = new hu<>(false);
    public static final hu<Boolean> W3 = new hu<>(true);
    public static final hu<Boolean> b5 = new hu<>(true);
    public static final hu<Boolean> c5 = new hu<>(false);
    public static final hu<String> d5 = new hu<>("");
    public static final hu<Integer> e5 = new hu<>(264);
    public static final hu<Boolean> f5 = new hu<>(false);
    public static final hu<Boolean> i3 = new hu<>(true);

    public static void a(Context context) {
    }
}
