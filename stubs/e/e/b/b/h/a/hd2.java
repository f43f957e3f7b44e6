// Stand-in for Google Mobile Ads' ad configuration (J: the allow-list check applies).
package e.e.b.b.h.a;

public final class hd2 {
    public boolean J;
}
