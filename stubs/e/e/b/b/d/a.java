// Stand-in for Google Play services' static helpers: preconditions (k, d) and running a task (Z0).
package e.e.b.b.d;

import android.util.Log;

import e.e.b.b.h.a.it2;

public final class a {
    public static <T> T k(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void d(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void Z0(it2 task, String name) {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.e("Ads", name + " failed", e);
        }
    }
}
