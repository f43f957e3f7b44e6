package app.ui.listeners;

import android.util.Log;

import e.e.b.b.a.k_2;

public final class InterstitialAdCallback extends k_2 {
    @Override
    public void a() {
        Log.e("InterstatialAds_TAG", "Reloaded download intertatatial....");
        // Cleared before onDismissed runs, so onDismissed already finds no ad on the loader.
        this.callback.getLoader().interstitialAd = null;
        this.callback.getOnDismissed().invoke();
    }

    @Override
    public void b(e.e.b.b.a.a adError) {
    }

    @Override
    public void c() {
        this.callback.getOnAdShow().invoke();
    }

    public final InterstitialAdLoader.LoadCallback callback;

    public InterstitialAdCallback(InterstitialAdLoader.LoadCallback callback) {
        super();
        this.callback = callback;
    }
}
