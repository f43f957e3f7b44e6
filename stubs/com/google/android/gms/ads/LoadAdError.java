// Stand-in for Google Mobile Ads' LoadAdError (machine name e.e.b.b.a.l).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
