// Stand-in for Google Mobile Ads' ad loader: M1 loads a request through its backend.
package e.e.b.b.h.a;

public final class jt {
    private final kt backend;

    public jt(kt backend) {
        this.backend = backend;
    }

    public void M1(gp request) {
        backend.a(request);
    }
}
