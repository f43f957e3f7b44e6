// Stand-in for Google Mobile Ads' debug-logging updater: its task (b) turns ad debug logging on.
package e.e.b.b.a.w.b;

import android.content.Context;

import e.e.b.b.h.a.hf0;
import e.e.b.b.h.a.it2;

public final class w0 {
    public w0(Context context) {
    }

    public it2 b() {
        return new it2(() -> {
            synchronized (hf0.a) {
                hf0.b = true;
            }
        });
    }
}
