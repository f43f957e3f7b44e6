/*
 * Handles display events of an interstitial ad shown over FT_Screen_Light. After dismissal it
 * either clears the saved "screen light" preference or resets the layout background, then finishes
 * the activity.
 */
package app.ads2;

import android.util.Log;

import com.norvetra.torch.flashlight.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ScreenLightAdCallback extends FullScreenContentCallback {
    public final ScreenLightAdLoader loader;

    public ScreenLightAdCallback(ScreenLightAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAGGGGGG", "The ad was dismissed.");
        // The flag is reread from prefs with false as the default, so a missing key counts as off.
        loader.activity.screenLightOn = loader.activity.prefs.getBoolean("screen light", false);
        // Example: a stored true sets screenLightOn to true, and the key is rewritten as false. A
        // stored false, or no key at all, takes the else branch and puts R.drawable.background
        // back on screenLayout.
        if (loader.activity.screenLightOn) {
            loader.activity.editor.putBoolean("screen light", false);
            // commit writes synchronously, so the cleared value is saved before finish runs.
            loader.activity.editor.commit();
        } else {
            loader.activity.screenLayout.setBackgroundResource(R.drawable.background);
        }
        // Both branches end here, so the activity closes whichever state the preference was in.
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
        Log.d("TAGGGGGG", "The ad was shown.");
    }
}
