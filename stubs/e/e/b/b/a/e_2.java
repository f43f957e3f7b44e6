// Stand-in for Google Mobile Ads' AdRequest and its builder (a).
package e.e.b.b.a;

public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
