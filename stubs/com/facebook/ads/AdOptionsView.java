// Stand-in for Facebook Audience Network's AdOptionsView (the AdChoices mark).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public final class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
        setTextColor(0xFF000000);
    }
}
