/*
 * Blinks the camera torch: blinkTask flips CameraTorch's state and re-posts itself every
 * BLINK_INTERVAL_MS on a main-looper Handler, and setBlinking starts or stops that chain and
 * updates the button. Back stops blinking before showing the Facebook interstitial, whose
 * dismissal through TorchAdCallback finishes the screen. onDestroy removes any pending toggle and
 * switches the torch off. Remote settings from AdLayoutProvider's repository decide which of the
 * three ads load.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.TorchAdCallback;
import app.ads2.config.AdLayoutProvider;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;

import org.koin.java.KoinJavaComponent;

/**
 * Blinking flashlight screen: while started, the camera's torch turns on and off every half
 * second; stop, Back and closing the screen end it with the torch off. Top banner, Facebook
 * native ad, Facebook interstitial on Back.
 */
public class FT_FlashLight_Blinking extends Activity {
    public static final long BLINK_INTERVAL_MS = 500L;

    public AdLayoutProvider remoteConfig;
    public CameraTorch torch;
    public Button blinkButton;
    public boolean blinking;
    public InterstitialAd fbInterstitial;
    /**
     * Bound to the main looper, not to the activity, so posted toggles keep running until they are
     * removed.
     */
    public final Handler blinkHandler = new Handler(Looper.getMainLooper());
    public final Runnable blinkTask = new Runnable() {
        public void run() {
            // Each run inverts the torch's last requested state, so on and off alternate every 500
            // ms while the chain lives.
            torch.set(!torch.on);
            blinkHandler.postDelayed(this, BLINK_INTERVAL_MS);
        }
    };

    public FT_FlashLight_Blinking() {
        remoteConfig = KoinJavaComponent.get(AdLayoutProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_flashlight_blinking);
        ((TextView) findViewById(R.id.txtinfoname)).setText(R.string.blink);
        torch = new CameraTorch(this);
        blinkButton = (Button) findViewById(R.id.btnblink);
        blinkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setBlinking(!blinking);
            }
        });
        // Starts in the stopped state, which also switches the torch off and sets the start label
        // and the off colour.
        setBlinking(false);
        ((ImageButton) findViewById(R.id.imgbtnback2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each getShow() check parses the remote settings JSON again; with no network none of the
        // three ads is requested and fbInterstitial is left null.
        if (AdUtils.isNetworkAvailable(this)) {
            if (remoteConfig.configRepository.getConfig().getFlashlight_sos_screen_top_banner().getShow()) {
                AdUtils.showBanner(this, (FrameLayout) findViewById(R.id.bannerFrame));
            }
            if (remoteConfig.configRepository.getConfig().getSos_screen_bottom_native_fb().getShow()) {
                AdUtils.LoadFbNative(this, getString(R.string.fb_native_banner_id), (NativeAdLayout) findViewById(R.id.nativeAdLayout));
            }
            if (remoteConfig.configRepository.getConfig().getSos_screen_back_Interstatial_fb().getShow()) {
                fbInterstitial = AdUtils.LoadFBInterstatial(this, getString(R.string.fb_interstitial_id), new TorchAdCallback(this));
            }
        }
    }

    /** Starting turns the torch on at once; stopping removes the pending toggle and turns it off. */
    public void setBlinking(boolean on) {
        blinking = on;
        // Clearing any pending toggle first keeps at most one chain, so pressing start twice
        // cannot double the blink rate.
        blinkHandler.removeCallbacks(blinkTask);
        if (on) blinkTask.run();
        else torch.set(false);
        blinkButton.setText(on ? R.string.blink_stop : R.string.blink_start);
        blinkButton.setBackgroundResource(on ? R.color.torch_on : R.color.torch_off);
    }

    /** A loaded interstitial is shown and its dismissal finishes the screen; else it finishes now. */
    @Override
    public void onBackPressed() {
        setBlinking(false);
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) fbInterstitial.show();
        else finish();
    }

    @Override
    public void onDestroy() {
        // Without this removal the handler would keep toggling the torch after the activity is
        // gone.
        blinkHandler.removeCallbacks(blinkTask);
        torch.set(false);
        super.onDestroy();
    }
}
