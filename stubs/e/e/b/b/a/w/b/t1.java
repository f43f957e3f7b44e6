// Stand-in for Google Mobile Ads' internal view utilities (H: may the view's window show over the lock screen).
package e.e.b.b.a.w.b;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public final class t1 {
    public static boolean H(View view) {
        return view.getContext() instanceof Activity && (((Activity) view.getContext()).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
