// Stand-in for Google Mobile Ads' settings manager (MobileAds): initialization state, listeners and request configuration.
package e.e.b.b.h.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdsStandIn;

import e.e.b.b.a.o;
import e.e.b.b.a.v.c_2;

import java.util.ArrayList;
import java.util.List;

public final class ct {
    private static final ct INSTANCE = new ct();
    public final List<c_2> b = new ArrayList<>();
    public final Object c = new Object();
    public Sdk d;
    public boolean e_4;
    public boolean f;
    public o g = new o(-1, -1, null, new ArrayList<>());
    public e.e.b.b.a.v.b h;

    public static ct a() {
        return INSTANCE;
    }

    public String b() {
        return "stand-in";
    }

    public e.e.b.b.a.v.b c() {
        return h;
    }

    public void d(Context context) {
        if (d == null) d = new Sdk();
    }

    /** The SDK behind the manager (a remote service in the real SDK): initializing completes on the main looper. */
    public static final class Sdk {
        private bt initialized;

        public void w0(bt callback) {
            initialized = callback;
        }

        public void U0(c50 adapters) {
        }

        public void b() throws RemoteException {
            AdsStandIn.post(() -> initialized.a());
        }

        public void Z1(String adUnitId, e.e.b.b.f.b<?> context) {
        }
    }
}
