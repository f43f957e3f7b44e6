// Stand-in for Google Mobile Ads' initialization status.
package e.e.b.b.h.a;

public final class at implements e.e.b.b.a.v.b {
    public at(ct manager) {
    }
}
