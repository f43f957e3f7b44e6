// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package e.e.b.b.a.v;

public interface c_2 {
    void a(b status);
}
