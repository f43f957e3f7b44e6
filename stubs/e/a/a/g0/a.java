// Stand-in for Lottie's keyframe.
package e.a.a.g0;

/**
 * Lacks Lottie's endFrame and interpolator.
 */
public final class a<T> {
    public final T startValue;
    public final T endValue;
    public final float startFrame;

    public a(T startValue, T endValue, float startFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
    }
}
