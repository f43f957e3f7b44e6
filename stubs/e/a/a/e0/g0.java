// Stand-in for Lottie's value parser.
package e.a.a.e0;

import e.a.a.e0.h0.c_2;

import java.io.IOException;

public interface g0<T> {
    T a(c_2 reader, float scale) throws IOException;
}
