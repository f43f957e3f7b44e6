// Stand-in for Google Mobile Ads' server transaction: its request parcel is a.a.d.
package e.e.b.b.h.a;

public final class td2 {
    public final Step a;

    public td2(gp request) {
        a = new Step(new Step(null, request), null);
    }

    public static final class Step {
        public final Step a;
        public final gp d;

        Step(Step a, gp d) {
            this.a = a;
            this.d = d;
        }
    }
}
