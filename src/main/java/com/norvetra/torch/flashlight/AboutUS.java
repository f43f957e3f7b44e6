/*
 * Shows the about page with the installed version name. When the network is up and the remote
 * settings allow, it loads an AdMob interstitial through AboutAdLoader and puts a native banner in
 * adFrame. Back shows the interstitial if interstitialAd has been set, and otherwise closes the
 * screen at once. The settings come from AdVisibilityProvider's repository and are parsed again on
 * each getConfig call.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.AboutAdLoader;
import app.ads2.config.AdVisibilityProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.koin.java.KoinJavaComponent;

/** About page: the app's name and version, with an optional interstitial and native banner ad. */
public class AboutUS extends Activity {
    public ImageButton backButton;
    public TextView title;
    public TextView version;
    public AdVisibilityProvider remoteConfig;
    public InterstitialAd interstitialAd;

    public AboutUS() {
        // Resolved from Koin at construction, so the app's Koin graph must already be started
        // before this activity is created.
        remoteConfig = KoinJavaComponent.get(AdVisibilityProvider.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        title = (TextView) findViewById(R.id.txtscreentitle);
        title.setText(R.string.about_us);
        version = (TextView) findViewById(R.id.txtappversion);
        try {
            // The package's own versionName is put into R.string.version; if the lookup fails, the
            // version view keeps its layout text.
            version.setText(getString(R.string.version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Without a network neither ad is requested, and adFrame is left as the layout has it.
        if (AdUtils.isNetworkAvailable(this)) {
            // Info_screen_back_Interstatial_admob controls the interstitial and
            // info_screen_bottom_native_admob the native banner.
            if (remoteConfig.configRepository.getConfig().getInfo_screen_back_Interstatial_admob().getShow()) {
                InterstitialAd.load(this, getString(R.string.flashlight_admob_splash_interstatial), new AdRequest.Builder().build(), new AboutAdLoader(this));
            }
            if (remoteConfig.configRepository.getConfig().getInfo_screen_bottom_native_admob().getShow()) {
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
    }

    @Override
    public void onBackPressed() {
        // Read once into a local so the null check and the show call see the same ad.
        InterstitialAd ad = interstitialAd;
        // With an ad, AboutAdCallback finishes once it is closed.
        if (ad != null) ad.show(this);
        else finish();
    }
}
