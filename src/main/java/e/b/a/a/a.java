package e.b.a.a;

/**
 * Small math helper: linear interpolation, (end - start) * fraction + offset.
 */
public final class a {
    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
