/*
 * Receives the result of an interstitial ad load for AboutUS and records it in the activity's
 * interstitialAd field. The field is null after a failure and holds the ad after a success.
 */
package app.ads2;

import android.util.Log;

import com.norvetra.torch.flashlight.AboutUS;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AboutAdLoader extends InterstitialAdLoadCallback {

    public final AboutUS activity;

    public AboutAdLoader(AboutUS aboutUS) {
        this.activity = aboutUS;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("TAGGGGGG", loadAdError.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.i("TAGGGGGG", "onAdLoaded");
        // The callback is attached before any show, so display and dismissal events reach AboutUS
        // through this loader.
        activity.interstitialAd.setFullScreenContentCallback(new AboutAdCallback(this));
    }
}
