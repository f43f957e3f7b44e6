// Stand-in for Google Mobile Ads' unified native ad: a plain ad with headline, body, call to action, icon (c) and media.
package e.e.b.b.h.a;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Every value here is fixed, unlike an ad that was actually served.
 */
public final class h80 extends e.e.b.b.a.z.b {
    public final Image c = new Image(new ColorDrawable(0xFF2E7D32));

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "A plain stand-in ad.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Stand-in ad";
    }

    @Override
    public Drawable e() {
        return new ColorDrawable(0xFF1565C0);
    }

    public static final class Image {
        public final Drawable b_3;

        Image(Drawable drawable) {
            b_3 = drawable;
        }
    }
}
