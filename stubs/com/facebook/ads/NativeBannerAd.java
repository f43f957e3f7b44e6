// Stand-in for Facebook Audience Network's NativeBannerAd: loads a plain ad with its texts and icon;
// a destroyed ad lets go of its views and delivers no pending load.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.gms.ads.AdsStandIn;

import java.util.List;

public final class NativeBannerAd implements Ad {
    private MediaView iconView;
    private boolean destroyed;

    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        AdsStandIn.post(() -> {
            if (destroyed) return;
            if (AdsStandIn.noFill) config.listener.onError(this, new AdError(1001, "No fill"));
            else config.listener.onAdLoaded(this);
        });
    }

    /**
     * Fixed texts in this stub; Audience Network returns the loaded ad's own values.
     */
    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdSocialContext() {
        return "A plain stand-in ad";
    }

    /**
     * Ignores the view and clickable views, which Audience Network registers for clicks.
     */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        this.iconView = iconView;
        iconView.setImageDrawable(new ColorDrawable(0xFF1877F2));
    }

    public void unregisterView() {
        if (iconView != null) iconView.setImageDrawable(null);
        iconView = null;
    }

    public void destroy() {
        unregisterView();
        destroyed = true;
    }

    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
