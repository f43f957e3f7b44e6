/*
 * Listener for ad errors, loads, shows and dismissals; errors use com.facebook.ads.AdError.
 */
package app.ui.listeners;

import com.facebook.ads.AdError;

public interface AdCallback {
    void onAdError(AdError error);

    void onAdLoaded(boolean loaded);

    void onAdShown(boolean shown);

    void onDismissed(boolean dismissed);
}
