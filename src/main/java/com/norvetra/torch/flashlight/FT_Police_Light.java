/*
 * Alternates the police image between R.drawable.police_red and police_blue: a java.util.Timer
 * fires every 500 ms on its own thread and hands each step to the UI thread with runOnUiThread.
 * The timer is cancelled on Back when no ad is shown, and again in onDestroy. When the network is
 * up, remote settings from AdUnitProvider's repository decide whether an AdMob interstitial loads
 * through PoliceAdLoader and a native banner goes into adFrame.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.PoliceAdLoader;
import app.ads2.config.AdUnitProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.koin.java.KoinJavaComponent;

/**
 * Police light screen whose image alternates red and blue, with an optional interstitial and
 * native banner ad.
 */
public class FT_Police_Light extends Activity {
    public ImageButton backButton;
    public TimerTask clock;
    public Timer blinkTimer;
    public ImageView policeImage;
    public TextView title;
    public int police_index;
    public int[] police_lights;
    public AdUnitProvider remoteConfig;
    public InterstitialAd interstitialAd;

    public FT_Police_Light() {
        remoteConfig = KoinJavaComponent.get(AdUnitProvider.class);
        // Two frames, so police_index cycles 0, 1, 0; the first tick, half a second in, shows
        // blue.
        police_lights = new int[]{R.drawable.police_red, R.drawable.police_blue};
        police_index = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_police_light);
        policeImage = (ImageView) findViewById(R.id.imgpolicelight);
        title = (TextView) findViewById(R.id.txtscreentitle);
        title.setText(R.string.police_light);

        if (AdUtils.isNetworkAvailable(this)) {
            // policelight_back_Interstatial_admob controls the interstitial and
            // policelight_screen_bottom_native_admob the native banner.
            if (remoteConfig.configRepository.getConfig().getPolicelight_back_Interstatial_admob().getShow()) {
                InterstitialAd.load(this, getString(R.string.flashlight_admob_splash_interstatial), new AdRequest.Builder().build(), new PoliceAdLoader(this));
            }
            if (remoteConfig.configRepository.getConfig().getPolicelight_screen_bottom_native_admob().getShow()) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.adFrame);
                AdUtils.refreshAdBanner(this, R.layout.admob_native_banner_ad_layout, adContainer, getString(R.string.flashlight_admob_bottom_scrren_native));
            }
        }

        backButton = (ImageButton) findViewById(R.id.imgbtnback3);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Alternates red and blue every half second, on the UI thread.
        clock = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread may not touch views, so the index change and the image update
                // both run on the UI thread, one after the other.
                runOnUiThread(new Runnable() {
                    public void run() {
                        police_index = (police_index + 1) % police_lights.length;
                        policeImage.setImageResource(police_lights[police_index]);
                    }
                });
            }
        };
        blinkTimer = new Timer();
        // The first step comes after 500 ms, then one every 500 ms; before the first step the
        // image is whatever the layout sets.
        blinkTimer.schedule(clock, 500L, 500L);
    }

    @Override
    public void onBackPressed() {
        InterstitialAd ad = interstitialAd;
        // With an ad, PoliceAdCallback stops the timer and finishes once it is closed.
        if (ad != null) ad.show(this);
        else {
            // Timer.cancel() stops all later runs, and calling it again in onDestroy has no
            // further effect.
            blinkTimer.cancel();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        blinkTimer.cancel();
        super.onDestroy();
    }
}
