// Stand-in for Lottie's animatable integer value.
package e.a.a.c0.j;

import java.util.List;

public final class d_2 {
    public final List<e.a.a.g0.a<Integer>> keyframes;

    public d_2(List<e.a.a.g0.a<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
