/*
 * Receives the outcome of an interstitial ad load for FT_Background and stores it in the
 * activity's interstitialAd field. The field is null on failure and holds the ad on success.
 */
package app.ads2;

import android.util.Log;

import com.norvetra.torch.flashlight.FT_Background;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BackgroundAdLoader extends InterstitialAdLoadCallback {

    public final FT_Background activity;

    public BackgroundAdLoader(FT_Background ft_Background) {
        this.activity = ft_Background;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAGGGGGG", loadAdError.getMessage());
        // Null also replaces any ad left by an earlier successful load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("TAGGGGGG", "onAdLoaded");
        // Attaching the callback before the ad is shown lets its events reach FT_Background
        // through this loader.
        activity.interstitialAd.setFullScreenContentCallback(new BackgroundAdCallback(this));

    }
}
