// Stand-in for Google Mobile Ads' native ad loader builder: fills each request with a plain native ad.
package e.e.b.b.h.a;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.LoadAdError;

public final class br extends kt {
    private j80 loadedListener;
    private bp adListener;

    public void C0(j80 listener) {
        loadedListener = listener;
    }

    /**
     * Ignores the native ad options, which the SDK applies to the ads it loads.
     */
    public void r1(vw options) {
    }

    public void W2(bp listener) {
        adListener = listener;
    }

    public jt b() {
        return new jt(this);
    }

    @Override
    public void a(gp request) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.noFill) {
                if (adListener != null) adListener.a.c(new LoadAdError(3, "No fill."));
                return;
            }
            if (loadedListener != null) loadedListener.a.a(new h80());
            if (adListener != null) adListener.a.e();
        });
    }
}
