/*
 * Loads interstitial ads and keeps the latest one in the public interstitialAd field. loadAd sends
 * a plain AdRequest with a new LoadCallback holding four listeners. On success the callback stores
 * the ad, calls onAdLoaded, and attaches an InterstitialAdCallback that relays show and dismissal
 * and clears the field on dismiss. A failure only logs and calls onFailedtoLoad.
 * Companion.getInstance lazily creates one shared loader.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InterstitialAdLoader {
    /**
     * Callers read this directly to show the ad; a failed load leaves the previous value in place.
     */
    public InterstitialAd interstitialAd;
    /**
     * volatile so the unlocked first read in getInstance sees a fully constructed loader.
     */
    public static volatile InterstitialAdLoader instance;
    public static final InterstitialAdLoader.Companion Companion = new InterstitialAdLoader.Companion(null);

    /**
     * Loads can overlap: each LoadCallback writes interstitialAd when it succeeds, so the last
     * load to finish wins.
     */
    public final void loadAd(Context context, String AdId, Function0<Unit> onDismissed, Function0<Unit> onFailedtoLoad, Function1<? super InterstitialAd, Unit> onAdLoaded, Function0<Unit> onAdShow) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(context, AdId, requestBuilder.build(),
                new LoadCallback(onDismissed, onFailedtoLoad, onAdLoaded, onAdShow));
    }

    // Load callback; the full-screen callback of the loaded ad reaches the loader and the listeners through it.
    public final class LoadCallback extends InterstitialAdLoadCallback {
        private final Function0<Unit> onDismissed;
        private final Function0<Unit> onFailedtoLoad;
        private final Function1<? super InterstitialAd, Unit> onAdLoaded;
        private final Function0<Unit> onAdShow;

        LoadCallback(Function0<Unit> onDismissed, Function0<Unit> onFailedtoLoad,
                Function1<? super InterstitialAd, Unit> onAdLoaded, Function0<Unit> onAdShow) {
            this.onDismissed = onDismissed;
            this.onFailedtoLoad = onFailedtoLoad;
            this.onAdLoaded = onAdLoaded;
            this.onAdShow = onAdShow;
        }

        /**
         * Gives InterstitialAdCallback the owning loader so it can clear interstitialAd.
         */
        public InterstitialAdLoader getLoader() {
            return InterstitialAdLoader.this;
        }

        public Function0<Unit> getOnDismissed() {
            return onDismissed;
        }

        public Function0<Unit> getOnAdShow() {
            return onAdShow;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            Log.e("InterstatialAds_TAG", "FAIL to load download intyersttaial -> " + adError.getMessage() + ", error code -> " + adError.getCode());
            // The listener gets no error details; only the log line carries the message and code.
            onFailedtoLoad.invoke();
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // Stored before the onAdLoaded listener runs, so it already finds the ad on the loader.
            InterstitialAdLoader.this.interstitialAd = ad;
            onAdLoaded.invoke(ad);
            // Re-read after the listener, which may have replaced or cleared the field; the
            // callback goes on the ad found then, or on none if it is null.
            InterstitialAd currentAd = InterstitialAdLoader.this.interstitialAd;
            if (currentAd != null) {
                currentAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
            }

            Log.e("InterstatialAds_TAG", " download intertatatial Ad loaded ....");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * The lock is taken only while instance is null, and the second check inside it stops two
         * racing threads from both creating a loader.
         */
        public final InterstitialAdLoader getInstance() {
            InterstitialAdLoader loader = InterstitialAdLoader.instance;
            if (loader == null) {
                synchronized (this) {
                    loader = InterstitialAdLoader.instance;
                    if (loader == null) {
                        loader = new InterstitialAdLoader();
                        InterstitialAdLoader.instance = loader;
                    }
                }
            }

            return loader;
        }
    }
}
