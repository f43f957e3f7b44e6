// Stand-in for Google Mobile Ads' FullScreenContentCallback (machine name e.e.b.b.a.k_2): a/b/c lead to the real names.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
        onAdDismissedFullScreenContent();
    }

    public void b(AdError adError) {
        onAdFailedToShowFullScreenContent(adError);
    }

    public void c() {
        onAdShowedFullScreenContent();
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
