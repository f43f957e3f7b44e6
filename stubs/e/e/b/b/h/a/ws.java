// Stand-in for Google Mobile Ads' ad request built from vs.
package e.e.b.b.h.a;

public final class ws {
    public ws(vs builder) {
    }
}
