/*
 * Turns the screen into a white light that a tap on screenLayout toggles. Each change is saved to
 * the default SharedPreferences under "screen light", so the screen reopens in the last saved
 * state. showLight applies the state to the background and both texts. Back without an ad saves
 * the light as off before finishing. When the network is up, remote settings from
 * AdFlagsProvider's repository decide whether an AdMob interstitial loads through
 * ScreenLightAdLoader and a native banner goes into adFrame.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.ScreenLightAdLoader;
import app.ads2.config.AdFlagsProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.koin.java.KoinJavaComponent;

/**
 * White screen light that a tap switches on and off; its state is stored under "screen light".
 * Optional interstitial and native banner ad.
 */
public class FT_Screen_Light extends Activity {
    public ImageButton backButton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean screenLightOn;
    public LinearLayout screenLayout;
    public TextView title;
    public TextView hint;
    public AdFlagsProvider remoteConfig;
    public InterstitialAd interstitialAd;

    public FT_Screen_Light() {
        remoteConfig = KoinJavaComponent.get(AdFlagsProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_screen_light);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor is kept for the activity's life and reused for every write.
        editor = prefs.edit();
        screenLayout = (LinearLayout) findViewById(R.id.llscreenlight);
        title = (TextView) findViewById(R.id.txtscreentitle);
        title.setText(R.string.screen_light);
        hint = (TextView) findViewById(R.id.txtscreenlighthint);
        // A missing key reads as off, so a first launch shows the normal background.
        screenLightOn = prefs.getBoolean("screen light", false);
        // Called before the listeners are set so the restored state shows straight away.
        showLight();

        if (AdUtils.isNetworkAvailable(this)) {
            // white_Screen_back_Interstatial_admob controls the interstitial and
            // white_screen_bottom_native_admob the native banner.
            if (remoteConfig.configRepository.getConfig().getWhite_Screen_back_Interstatial_admob().getShow()) {
                InterstitialAd.load(this, getString(R.string.flashlight_admob_splash_interstatial), new AdRequest.Builder().build(), new ScreenLightAdLoader(this));
            }
            if (remoteConfig.configRepository.getConfig().getWhite_screen_bottom_native_admob().getShow()) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.adFrame);
                AdUtils.refreshAdBanner(this, R.layout.admob_native_banner_ad_layout, adContainer, getString(R.string.flashlight_admob_bottom_scrren_native));
            }
        }

        screenLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flip, save, then repaint; commit() writes synchronously, so the stored value
                // matches the screen before the next tap.
                screenLightOn = !screenLightOn;
                editor.putBoolean("screen light", screenLightOn);
                editor.commit();
                showLight();
            }
        });
        backButton = (ImageButton) findViewById(R.id.imgbtnback3);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** White with dark text when the light is on, else the normal background. */
    public void showLight() {
        if (screenLightOn) {
            screenLayout.setBackgroundColor(Color.WHITE);
        } else {
            screenLayout.setBackgroundResource(R.drawable.background);
        }
        int textColor = getResources().getColor(screenLightOn ? R.color.text_dark : R.color.text_light);
        title.setTextColor(textColor);
        hint.setTextColor(textColor);
    }

    @Override
    public void onBackPressed() {
        // Copied to a local so the null check and the show call use the same ad.
        InterstitialAd ad = interstitialAd;
        // With an ad, ScreenLightAdCallback stores the light as off and finishes once it is closed.
        if (ad != null) ad.show(this);
        else {
            // Storing off here means the next visit starts dark even if the light was on when Back
            // was pressed.
            editor.putBoolean("screen light", false);
            editor.commit();
            finish();
        }
    }
}
