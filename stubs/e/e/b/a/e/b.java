// Stand-in for Google's transport internals: a call that may throw (a runs it).
package e.e.b.a.e;

public interface b<I, O, E extends Throwable> {
    O a(I input) throws E;
}
