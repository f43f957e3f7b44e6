/*
 * Shows the splash layout while it starts a remote config fetch, may load a native ad, and after a
 * fixed delay opens FT_Main_Activity and finishes. The SplashConfigProvider comes from Koin in the
 * constructor, so App must have started Koin before this screen exists. onCreate chains the fetch
 * through the provider's remote config object and hands the result to a ConfigFetchListener built
 * with this activity. The delayed launch waits on delayHandler, and onDestroy clears it.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import app.ads.AdUtils;
import app.ads2.config.ConfigFetchListener;
import app.ads2.config.SplashConfigProvider;

import e.e.d.v.b;
import e.e.d.v.d_2;
import e.e.d.v.k_2;
import e.e.d.v.r.l;

import org.koin.java.KoinJavaComponent;

public class FT_SplashScreen extends Activity {
    public SharedPreferences prefs;
    public SplashConfigProvider configManager;
    // Holds the pending opening of the main screen, which onDestroy removes.
    public Handler delayHandler = new Handler(Looper.getMainLooper());

    public FT_SplashScreen() {
        // Runs before onCreate. Because the definition is a Factory, each splash instance gets its
        // own provider.
        configManager = KoinJavaComponent.get(SplashConfigProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft__splash_screen);
        Runtime.getRuntime().gc();
        SplashConfigProvider configManager = this.configManager;
        // Fetch and activate the remote config, reporting the result back to this activity
        k_2 remoteConfig = configManager.configRepository.remoteConfig;
        l fetchHandler = remoteConfig.f;
        // getLong falls back to l.a_4 when no minimum_fetch_interval_in_seconds value is stored.
        long minimumFetchInterval = fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", l.a_4);
        fetchHandler.g.b().i(fetchHandler.e_4, new e.e.d.v.r.d_2(fetchHandler, minimumFetchInterval)).o(b.a_4).p(remoteConfig.b, new d_2(remoteConfig)).b(this, new ConfigFetchListener<>(configManager, this));

        // The native ad needs both a network and the config's splash_native show flag.
        if (AdUtils.isNetworkAvailable(this) && configManager.configRepository.getConfig().getSplash_native().getShow()) {
            int adLayout = R.layout.splash_screen_native_ad;
            FrameLayout adContainer = (FrameLayout) findViewById(R.id.adFrame);
            AdUtils.refreshAd(this, adLayout, adContainer, getString(R.string.flashlight_admob_bottom_scrren_native));
        }

        // The same network check as the ad chooses the delay: 9000 ms online and 3000 ms offline,
        // so, for example, an offline start reaches FT_Main_Activity after three seconds.
        if (AdUtils.isNetworkAvailable(this)) {

            delayHandler.postDelayed(
                    new Runnable() {
                        public void run() {
                            // Calling finish() after startActivity drops the splash from the back
                            // stack, so Back on the main screen does not return here.
                            Intent intent = new Intent(FT_SplashScreen.this, FT_Main_Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    },
                    9000
            );
        }
        else {
            delayHandler.postDelayed(
                    new Runnable() {
                        public void run() {
                            Intent intent = new Intent(FT_SplashScreen.this, FT_Main_Activity.class);
                            startActivity(intent);
                            finish();
                            finish();
                            }
                        },
                    3000
            );        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so a splash destroyed before its delay ends
        // never launches FT_Main_Activity afterwards.
        delayHandler.removeCallbacksAndMessages(null);
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }
}
