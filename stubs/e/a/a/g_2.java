// Stand-in for Lottie's composition.
package e.a.a;

public final class g_2 {
}
