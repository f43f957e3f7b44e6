// Stand-in for Google Mobile Ads' mediation adapter factory.
package e.e.b.b.h.a;

public final class c50 {
}
