// Stand-in for Google Mobile Ads' internal log helper.
package e.e.b.b.a.w.b;

import android.util.Log;

public final class g1 {
    private static final String TAG = "Ads";

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.e(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
