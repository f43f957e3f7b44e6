// Stand-in for Google Mobile Ads' InterstitialAd (machine name e.e.b.b.a.x.a): loads a plain ad, shown = shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import e.e.b.b.a.e_2;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback loadCallback) {
        AdsStandIn.post(() -> {
            if (AdsStandIn.noFill) {
                loadCallback.a(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.b(new InterstitialAd());
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; the user closes it at once. */
    public void d(Activity activity) {
        AdsStandIn.post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
