// Stand-in for Google's transport internals: a retry strategy.
package e.e.b.a.f.p;

public interface a<I, O> {
}
