// Stand-in for Google Play services' ObjectWrapper.
package e.e.b.b.f;

public final class b<T> {
    public final T a;

    public b(T wrapped) {
        a = wrapped;
    }
}
