// Stand-in for Google Mobile Ads' flag: its current value (a).
package e.e.b.b.h.a;

public final class hu<T> {
    public T a;

    public hu(T value) {
        a = value;
    }

    public T d() {
        return a;
    }
}
