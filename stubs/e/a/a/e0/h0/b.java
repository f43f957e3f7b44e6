// Stand-in for Lottie's JSON parse error.
package e.a.a.e0.h0;

import java.io.IOException;

public final class b extends IOException {
    public b(String message) {
        super(message);
    }
}
