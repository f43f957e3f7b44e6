// Stand-in for Lottie's point parser: [x, y], scaled.
package e.a.a.e0;

import android.graphics.PointF;

import e.a.a.e0.h0.c_2;

import java.io.IOException;

public final class e_2 implements g0<PointF> {
    public static final e_2 a = new e_2();

    @Override
    public PointF a(c_2 reader, float scale) throws IOException {
        return new PointF((float) reader.a(0) * scale, (float) reader.a(1) * scale);
    }
}
