/*
 * Full-screen callback that InterstitialAdLoader.LoadCallback attaches to each loaded ad, relaying
 * dismissal and show to that load's listeners.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("InterstatialAds_TAG", "Reloaded download intertatatial....");
        // The loader's ad is cleared before onDismissed runs, so the listener finds no ad left to
        // show.
        this.callback.getLoader().interstitialAd = null;
        this.callback.getOnDismissed().invoke();
    }

    /**
     * A failed show leaves interstitialAd set and calls no listener.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.callback.getOnAdShow().invoke();
    }

    public final InterstitialAdLoader.LoadCallback callback;

    public InterstitialAdCallback(InterstitialAdLoader.LoadCallback callback) {
        super();
        this.callback = callback;
    }
}
