// Stand-in for Lottie's integer parser (scaled, rounded).
package e.a.a.e0;

import e.a.a.e0.h0.c_2;

import java.io.IOException;

public final class n implements g0<Integer> {
    public static final n a = new n();

    @Override
    public Integer a(c_2 reader, float scale) throws IOException {
        return Math.round((float) reader.a(0) * scale);
    }
}
