/*
 * Switches the camera torch with one button: setTorch drives CameraTorch and keeps the button's
 * label and colour in step with the requested state. Back turns the torch off before showing a
 * loaded Facebook interstitial, whose dismissal finishes the screen through TorchAdCallback.
 * onDestroy turns the torch off again for any other way the screen closes. Remote settings from
 * AdPlacementProvider's repository pick which of the banner, native ad and interstitial load.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.TorchAdCallback;
import app.ads2.config.AdPlacementProvider;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;

import org.koin.java.KoinJavaComponent;

/**
 * Flashlight screen: one button turns the camera's torch on and off, with a top banner, a
 * Facebook native ad and a Facebook interstitial on Back. The torch goes off when it closes.
 */
public class FT_Simple_FlashLight extends Activity {
    public AdPlacementProvider remoteConfig;
    public CameraTorch torch;
    public Button torchButton;
    public InterstitialAd fbInterstitial;

    public FT_Simple_FlashLight() {
        remoteConfig = KoinJavaComponent.get(AdPlacementProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_simple_flashlight);
        ((TextView) findViewById(R.id.txtinfoname)).setText(R.string.flashlight);
        torch = new CameraTorch(this);
        torchButton = (Button) findViewById(R.id.btntorch);
        torchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles from torch.on, the last requested state, which CameraTorch keeps even on
                // a device without a flash.
                setTorch(!torch.on);
            }
        });
        // Starts with the torch off, the turn-on label and the off colour.
        setTorch(false);
        ((ImageButton) findViewById(R.id.imgbtnback2)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each check parses the settings JSON again; with no network fbInterstitial is left null
        // and Back just finishes.
        if (AdUtils.isNetworkAvailable(this)) {
            if (remoteConfig.configRepository.getConfig().getLed_torch_light_top_banner().getShow()) {
                AdUtils.showBanner(this, (FrameLayout) findViewById(R.id.bannerFrame));
            }
            if (remoteConfig.configRepository.getConfig().getTorch_screen_bottom_native_fb().getShow()) {
                AdUtils.LoadFbNative(this, getString(R.string.fb_native_banner_id), (NativeAdLayout) findViewById(R.id.nativeAdLayout));
            }
            if (remoteConfig.configRepository.getConfig().getTorch_Screen_back_interstatial_fb().getShow()) {
                fbInterstitial = AdUtils.LoadFBInterstatial(this, getString(R.string.fb_interstitial_id), new TorchAdCallback(this));
            }
        }
    }

    public void setTorch(boolean on) {
        torch.set(on);
        torchButton.setText(on ? R.string.torch_turn_off : R.string.torch_turn_on);
        torchButton.setBackgroundResource(on ? R.color.torch_on : R.color.torch_off);
    }

    /** A loaded interstitial is shown and its dismissal finishes the screen; else it finishes now. */
    @Override
    public void onBackPressed() {
        setTorch(false);
        // isAdLoaded keeps show() from being called on an interstitial whose load has not finished
        // or has failed.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) fbInterstitial.show();
        else finish();
    }

    @Override
    public void onDestroy() {
        // Runs however the screen ends, including the finish from TorchAdCallback after the ad.
        torch.set(false);
        super.onDestroy();
    }
}
