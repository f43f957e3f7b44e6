/*
 * Fills the screen with one colour from R.array.background_colors and steps through the list on
 * swipes via showColor, which keeps colorIndex in range by wrapping. The colours are copied out
 * once in onCreate, so the array must be non-empty. When the network is up, the remote settings
 * decide whether an AdMob interstitial loads through BackgroundAdLoader and a native banner goes
 * into adFrame. Back shows the interstitial when interstitialAd is set and otherwise finishes.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.BackgroundAdLoader;
import app.ads2.config.AdSettingsProvider;
import app.util.gestures.SwipeDetector;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.koin.java.KoinJavaComponent;

/**
 * Colour screen: a full-screen colour from R.array.background_colors that a swipe changes (left or
 * up the next, right or down the previous), with an optional interstitial and native banner ad.
 */
public class FT_Background extends Activity {
    public ImageButton backButton;
    public FrameLayout colorView;
    public TextView title;
    public int[] colors;
    public int colorIndex;
    public AdSettingsProvider remoteConfig;
    public InterstitialAd interstitialAd;

    public FT_Background() {
        remoteConfig = KoinJavaComponent.get(AdSettingsProvider.class);
        colorIndex = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_background);
        title = (TextView) findViewById(R.id.txtscreentitle);
        title.setText(R.string.color_screen);
        // Copied into a plain int array so the TypedArray can be recycled at once, as TypedArray
        // requires after use.
        TypedArray colorArray = getResources().obtainTypedArray(R.array.background_colors);
        colors = new int[colorArray.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorArray.getColor(i, 0);
        }
        colorArray.recycle();
        colorView = (FrameLayout) findViewById(R.id.flcolorscreen);
        // A step of 0 shows colors[0] without moving, since colorIndex starts at 0; with an empty
        // colour array the modulo in showColor divides by zero and throws.
        showColor(0);

        if (AdUtils.isNetworkAvailable(this)) {
            // color_screen_back_Interstatial_admob controls the interstitial and
            // color_Screen_bottom_native_admob the native banner.
            if (remoteConfig.configRepository.getConfig().getColor_screen_back_Interstatial_admob().getShow()) {
                InterstitialAd.load(this, getString(R.string.flashlight_admob_splash_interstatial), new AdRequest.Builder().build(), new BackgroundAdLoader(this));
            }
            if (remoteConfig.configRepository.getConfig().getColor_Screen_bottom_native_admob().getShow()) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.adFrame);
                AdUtils.refreshAdBanner(this, R.layout.admob_native_banner_ad_layout, adContainer, getString(R.string.flashlight_admob_bottom_scrren_native));
            }
        }

        // Left and up step forward, right and down step back; both directions wrap through
        // showColor.
        colorView.setOnTouchListener(new SwipeDetector() {
            @Override
            public void onSwipeLeft() {
                showColor(1);
            }

            @Override
            public void onSwipeRight() {
                showColor(-1);
            }

            @Override
            public void onSwipeUp() {
                showColor(1);
            }

            @Override
            public void onSwipeDown() {
                showColor(-1);
            }
        });
        backButton = (ImageButton) findViewById(R.id.imgbtnback3);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Moves step places through the colour list, wrapping at both ends, and shows that colour. */
    public void showColor(int step) {
        // Adding colors.length keeps the sum non-negative for step -1, since Java's % keeps the
        // sign of the dividend: with five colours at index 0, (0 - 1 + 5) % 5 = 4, the last
        // colour; at index 4, (4 + 1 + 5) % 5 = 0. So step must be at least -colors.length.
        colorIndex = (colorIndex + step + colors.length) % colors.length;
        colorView.setBackgroundColor(colors[colorIndex]);
    }

    @Override
    public void onBackPressed() {
        // Copied to a local so the check and the show call use the same ad.
        InterstitialAd ad = interstitialAd;
        // With an ad, BackgroundAdCallback finishes once it is closed.
        if (ad != null) ad.show(this);
        else finish();
    }
}
