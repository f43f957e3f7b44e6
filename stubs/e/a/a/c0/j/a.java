// Stand-in for Lottie's animatable point value.
package e.a.a.c0.j;

import android.graphics.PointF;

import java.util.List;

public final class a {
    public final List<e.a.a.g0.a<PointF>> keyframes;

    public a(List<e.a.a.g0.a<PointF>> keyframes) {
        this.keyframes = keyframes;
    }
}
