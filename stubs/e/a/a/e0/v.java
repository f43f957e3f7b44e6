// Stand-in for Lottie's colour parser: [r, g, b, a] from 0 to 1 into an ARGB int.
package e.a.a.e0;

import android.graphics.Color;

import e.a.a.e0.h0.c_2;

import java.io.IOException;

public final class v implements g0<Integer> {
    public static final v a = new v();

    @Override
    public Integer a(c_2 reader, float scale) throws IOException {
        return Color.argb((int) Math.round(reader.a(3) * 255), (int) Math.round(reader.a(0) * 255),
                (int) Math.round(reader.a(1) * 255), (int) Math.round(reader.a(2) * 255));
    }
}
