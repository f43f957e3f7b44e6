// Stand-in for Lottie's utils: c() is the display's dp scale.
package e.a.a.f0;

import android.content.res.Resources;

public final class g_2 {
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
