// Stand-in for Google Mobile Ads' VideoOptions and its builder (a; a.a = start muted).
package e.e.b.b.a;

public final class r {
    public final boolean a;

    public r(a builder) {
        a = builder.a;
    }

    public static final class a {
        public boolean a;
    }
}
