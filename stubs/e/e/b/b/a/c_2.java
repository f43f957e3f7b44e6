// Stand-in for Google Mobile Ads' AdListener: c = load failed, e = loaded.
package e.e.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    public void c(LoadAdError loadAdError) {
    }

    public void e() {
    }
}
