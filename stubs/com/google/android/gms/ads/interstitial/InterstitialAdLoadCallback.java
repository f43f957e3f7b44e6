// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (machine name e.e.b.b.a.x.b): a/b lead to the real names.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void a(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError);
    }

    public void b(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }
}
