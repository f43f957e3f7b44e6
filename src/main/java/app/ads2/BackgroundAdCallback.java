/*
 * Handles display events of an interstitial ad shown over FT_Background, reaching the activity
 * through the loader that created this callback. The activity finishes only after the ad is
 * dismissed.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class BackgroundAdCallback extends FullScreenContentCallback {
    public final BackgroundAdLoader loader;

    public BackgroundAdCallback(BackgroundAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAGGGGGG", "The ad was dismissed.");
        // Dismissal is the only exit path here; a failed show just logs and keeps FT_Background
        // running.
        loader.activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAGGGGGG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loader.activity.interstitialAd = null;
        // The field is cleared before this log line, so the activity no longer references an ad
        // that has been displayed.
        Log.d("TAGGGGGG", "The ad was shown.");
    }
}
