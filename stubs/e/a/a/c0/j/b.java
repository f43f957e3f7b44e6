// Stand-in for Lottie's animatable float value.
package e.a.a.c0.j;

import java.util.List;

public final class b {
    public final List<e.a.a.g0.a<Float>> keyframes;

    public b(List<e.a.a.g0.a<Float>> keyframes) {
        this.keyframes = keyframes;
    }
}
