// Stand-in for Google Mobile Ads' NativeAd (a destroy, b body, c call to action, d headline, e media) and its loaded listener (c_2).
package e.e.b.b.a.z;

import android.graphics.drawable.Drawable;

public abstract class b {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Drawable e();

    public interface c_2 {
        void a(b nativeAd);
    }
}
