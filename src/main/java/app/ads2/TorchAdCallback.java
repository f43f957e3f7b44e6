package app.ads2;

import android.app.Activity;
import android.util.Log;

import app.ui.listeners.AdCallback;

import com.facebook.ads.AdError;

/**
 * Callback for the Facebook interstitial that the torch screens show on Back. Dismissing the ad
 * closes the screen, whose onDestroy turns the torch off.
 */
public class TorchAdCallback implements AdCallback {
    public final Activity activity;

    public TorchAdCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * A failed ad is only logged; the screen stays open, and Back then finishes it without an ad.
     */
    @Override
    public void onAdError(AdError error) {
        Log.d("TAGGGGGG", "The FB ad failed: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(boolean loaded) {
        Log.d("TAGGGGGG", "The FB ad was loaded.");
    }

    @Override
    public void onAdShown(boolean shown) {
        Log.d("TAGGGGGG", "The FB ad was shown.");
    }

    /**
     * The only callback that acts: finishing here ends the screen once the ad is closed, and the
     * screen's onDestroy then turns the torch off.
     */
    @Override
    public void onDismissed(boolean dismissed) {
        Log.d("TAGGGGGG", "The FB ad was dismissed.");
        activity.finish();
    }
}
