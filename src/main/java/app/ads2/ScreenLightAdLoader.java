/*
 * Receives the outcome of an interstitial ad load for FT_Screen_Light and stores it in the
 * activity's interstitialAd field. The field is null on failure and holds the ad on success.
 */
package app.ads2;

import android.util.Log;

import com.norvetra.torch.flashlight.FT_Screen_Light;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ScreenLightAdLoader extends InterstitialAdLoadCallback {

    public final FT_Screen_Light activity;

    public ScreenLightAdLoader(FT_Screen_Light ft_Screen_Light) {
        this.activity = ft_Screen_Light;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAGGGGGG", loadAdError.getMessage());
        // A failed load also replaces any ad kept from an earlier successful load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("TAGGGGGG", "onAdLoaded");
        // Attaching the callback before any show lets dismissal reset the screen-light state
        // through this loader.
        activity.interstitialAd.setFullScreenContentCallback(new ScreenLightAdCallback(this));
    }
}
