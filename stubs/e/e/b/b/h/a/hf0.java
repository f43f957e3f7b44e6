// Stand-in for Google Mobile Ads' debug-logging state (a lock, b enabled).
package e.e.b.b.h.a;

public final class hf0 {
    public static final Object a = new Object();
    public static boolean b;
}
