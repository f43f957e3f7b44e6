// Stand-in for Google Mobile Ads' flag store (a.d.a(flag) gives the flag's value).
package e.e.b.b.h.a;

public final class lq {
    public static final lq a = new lq();
    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(hu<T> flag) {
            return flag.d();
        }
    }
}
