// Stand-in for Google Mobile Ads' debug-settings flag.
package e.e.b.b.h.a;

public final class vv {
    public static final hu<Boolean> a = new hu<>(false);
}
