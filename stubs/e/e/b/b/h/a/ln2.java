// Stand-in for Guava's CharMatcher (one character), as Google Mobile Ads bundles it.
package e.e.b.b.h.a;

public final class ln2 {
    public final char a;

    public ln2(char separator) {
        a = separator;
    }
}
