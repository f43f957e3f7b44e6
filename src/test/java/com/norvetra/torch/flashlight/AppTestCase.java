package com.norvetra.torch.flashlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.ads.AdsStandIn;

import java.time.Duration;
import java.util.Date;

import org.koin.java.KoinJavaComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Tests of the app as App.onCreate starts it. What outlives a test in Robolectric's sandbox is
 * reset after each: the container, the ads' no-fill switch and the activated remote config.
 */
public abstract class AppTestCase {
    @After
    public void resetApp() {
        e.e.d.g_2.b().g.a(e.e.d.v.q.class).c().activated.c(null);
        GlobalContext.INSTANCE.stop();
        AdsStandIn.noFill = false;
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Activates remote config values (entries of RemoteAdSettings, each {"show": ...}), as a fetch from the server would.
    static void activate(JSONObject settings) throws JSONException {
        String topic = RuntimeEnvironment.getApplication().getString(R.string.remoteconfig_topic);
        KoinJavaComponent.get(e.e.d.v.k_2.class).activated.c(new e.e.d.v.r.k_2(new JSONObject().put(topic, settings.toString()),
                new Date(), new JSONArray(), new JSONObject()));
    }

    static JSONObject flags(boolean show, String... names) throws JSONException {
        JSONObject settings = new JSONObject();
        for (String name : names) settings.put(name, new JSONObject().put("show", show));
        return settings;
    }

    // Starts the screen on a device whose network is off.
    static <T extends Activity> T startWithoutNetwork(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        ShadowConnectivityManager connectivity = shadowOf(controller.get().getSystemService(ConnectivityManager.class));
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        connectivity.setActiveNetworkInfo(null);
        return controller.setup().get();
    }
}
