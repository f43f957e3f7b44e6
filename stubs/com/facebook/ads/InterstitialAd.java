// Stand-in for Facebook Audience Network's InterstitialAd: loads a plain ad; shown = displayed then dismissed.
package com.facebook.ads;

import android.content.Context;

import com.google.android.gms.ads.AdsStandIn;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        AdsStandIn.post(() -> {
            loaded = !AdsStandIn.noFill;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; the user closes it at once. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        // The dismissal follows the display at once in this stub, whereas Audience Network reports
        // it only when the user closes the ad.
        AdsStandIn.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
