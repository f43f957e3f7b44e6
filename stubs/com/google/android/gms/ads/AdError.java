// Stand-in for Google Mobile Ads' AdError (machine name e.e.b.b.a.a): a code and a message.
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        a = code;
        b = message;
    }

    public int c() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
