// Stand-in for Google Mobile Ads' InitializationStatus.
package e.e.b.b.a.v;

public interface b {
}
