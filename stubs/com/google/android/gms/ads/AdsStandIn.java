// Stand-in switch for the ad SDK stand-ins (Google Mobile Ads, Facebook Audience Network): tests set noFill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsStandIn {
    /** false: every request is filled with a plain ad; true: every load reports a failure. */
    public static boolean noFill;

    /** Results reach the app later on the main looper, as from a real SDK. */
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
