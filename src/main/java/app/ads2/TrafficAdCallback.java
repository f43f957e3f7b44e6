package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for the interstitial shown over FT_Traffic_Signal. Dismissing the ad stops the blinking
 * and closes the activity.
 */
public class TrafficAdCallback extends FullScreenContentCallback {
    public final TrafficAdLoader loader;

    public TrafficAdCallback(TrafficAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAGGGGGG", "The ad was dismissed.");
        // myTimer is null if blinking never started. Otherwise cancel it first so it does not
        // keep running for a finished activity.
        if (loader.activity.myTimer != null) {
            loader.activity.myTimer.cancel();
        }
        loader.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAGGGGGG", "The ad failed to show.");
    }

    /**
     * An interstitial object can be shown once. Clearing the reference keeps it from being shown
     * again.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loader.activity.interstitialAd = null;
        Log.d("TAGGGGGG", "The ad was shown.");
    }
}
