// Stand-in for Google Mobile Ads' loader backend; this plain one, the fallback, loads nothing.
package e.e.b.b.h.a;

public class kt {
    public void a(gp request) {
    }
}
