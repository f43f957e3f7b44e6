// Stand-in for Google Mobile Ads' BaseAdView: a banner that shows a plain ad of its size once loaded.
package e.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;

public abstract class j_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * The SDK's loadAd throws IllegalStateException if ad size or unit ID is unset, but this stub
     * checks neither.
     */
    public void a(AdRequest request) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.noFill) return;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setTextColor(0xFF000000);
            ad.setBackgroundColor(0xFFFFF59D);
            float density = getResources().getDisplayMetrics().density;
            addView(ad, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        });
    }
}
