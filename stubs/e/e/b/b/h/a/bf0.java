// Stand-in for Google Mobile Ads' main-thread handler.
package e.e.b.b.h.a;

import android.os.Handler;
import android.os.Looper;

public final class bf0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
