// Stand-in for Lottie's animatable colour value.
package e.a.a.c0.j;

import java.util.List;

public final class f_2 {
    public final List<e.a.a.g0.a<Integer>> keyframes;

    public f_2(List<e.a.a.g0.a<Integer>> keyframes) {
        this.keyframes = keyframes;
    }
}
