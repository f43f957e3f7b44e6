// Stand-in for Lottie's float parser (scaled).
package e.a.a.e0;

import e.a.a.e0.h0.c_2;

import java.io.IOException;

public final class h_2 implements g0<Float> {
    public static final h_2 a = new h_2();

    @Override
    public Float a(c_2 reader, float scale) throws IOException {
        return (float) reader.a(0) * scale;
    }
}
