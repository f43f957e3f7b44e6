/*
 * Receives the outcome of an interstitial ad load for FT_Police_Light and stores it in the
 * activity's interstitialAd field. The field is null on failure and holds the ad on success.
 */
package app.ads2;

import android.util.Log;

import com.norvetra.torch.flashlight.FT_Police_Light;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PoliceAdLoader extends InterstitialAdLoadCallback {

    public final FT_Police_Light activity;

    public PoliceAdLoader(FT_Police_Light ft_Police_Light) {
        this.activity = ft_Police_Light;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAGGGGGG", loadAdError.getMessage());
        // A failed load also discards any ad stored by an earlier successful load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("TAGGGGGG", "onAdLoaded");
        // The callback is attached before any show, so dismissal can cancel the timer and finish
        // the activity.
        activity.interstitialAd.setFullScreenContentCallback(new PoliceAdCallback(this));

    }
}
