/*
 * Shows an animated traffic light: a Timer fires every 500 ms and, on the UI thread, steps
 * signalImage through the three drawables in traffic_signal (red, yellow, green). When a network
 * is present, onCreate can also load an interstitial, handing this activity to a TrafficAdLoader,
 * and a native banner. Each of these is gated by its own flag from the Koin-provided
 * TrafficSignalConfigProvider. Back shows the interstitial when interstitialAd is set; otherwise
 * it stops the timer and finishes. onDestroy cancels the timer and strips the layout's views
 * through recycleView.
 */
package com.norvetra.torch.flashlight;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdUtils;
import app.ads2.TrafficAdLoader;
import app.ads2.config.TrafficSignalConfigProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

import org.koin.java.KoinJavaComponent;

public class FT_Traffic_Signal extends Activity {
    public ImageButton backButton;
    public TimerTask clock;
    /**
     * Read from the "devicesize_flag" preference with 2 as the default; only the value 4 changes
     * the layout, by enlarging the title text.
     */
    public int deviceSize;
    public ConnectivityManager mConnectivityManager;
    public Timer myTimer;

    public SharedPreferences prefs;
    public ImageView signalImage;
    public TextView title;
    /**
     * Index of the next drawable to show. It can reach 3 after green and is wrapped back to 0
     * before the next read.
     */
    public int traffic_index;
    public int[] traffic_signal;
    public TrafficSignalConfigProvider remoteConfig;
    public InterstitialAd interstitialAd;

    public FT_Traffic_Signal() {
        // Resolved before onCreate, so App must already have started Koin.
        remoteConfig = KoinJavaComponent.get(TrafficSignalConfigProvider.class);
        traffic_signal = new int[]{R.drawable.trafic_red, R.drawable.trafic_yellow, R.drawable.trafic_green};
        traffic_index = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_traffic_signal);
        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (mConnectivityManager.getActiveNetworkInfo() != null) {
            if (mConnectivityManager.getActiveNetworkInfo().isAvailable()) {
                mConnectivityManager.getActiveNetworkInfo().isConnected();
            }
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit();
        LinearLayout lin_lltrfclights = (LinearLayout) findViewById(R.id.lltraficlgt);
        signalImage = (ImageView) findViewById(R.id.imgbtntraficlgt);
        title = (TextView) findViewById(R.id.txtinfoname);
        title.setText(getResources().getString(R.string.Traffic_Light));
        this.deviceSize = this.prefs.getInt("devicesize_flag", 2);

        if (AdUtils.isNetworkAvailable(this)) {
            // Each ad is gated separately: policelight_back_Interstatial_admob controls the
            // interstitial and policelight_screen_bottom_native_admob the native banner, and both
            // need a network.
            if (remoteConfig.configRepository.getConfig().getPolicelight_back_Interstatial_admob().getShow())
            {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                // The load result goes to the TrafficAdLoader. onBackPressed decides whether to
                // show an ad from the interstitialAd field, not from this call.
                InterstitialAd.load(this, getString(R.string.flashlight_admob_splash_interstatial), adRequest, new TrafficAdLoader(this));
            }
            if (remoteConfig.configRepository.getConfig().getPolicelight_screen_bottom_native_admob().getShow()) {
                int adLayout = R.layout.admob_native_banner_ad_layout;
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.adFrame);
                AdUtils.refreshAdBanner(this, adLayout, adContainer, getString(R.string.flashlight_admob_bottom_scrren_native));
            }
        }

        // Any other deviceSize, including the default 2, keeps the title size set in the layout.
        if (this.deviceSize == 4) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textdoubleextralargesize));


        }
        ImageButton Tools = (ImageButton) findViewById(R.id.imgbtnfunction);
        backButton = (ImageButton) findViewById(R.id.imgbtnback2);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Cancelling an earlier timer before scheduling a new one keeps two timers from advancing
        // traffic_index together.
        if (this.myTimer != null) {
            this.myTimer.cancel();
        }
        // Cycles the signal image red, yellow, green every half second
        this.clock = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, and the ImageView may only
                // be changed on the UI thread, hence the hand-off.
                FT_Traffic_Signal.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Example: after green is shown at index 2, the index becomes 3, so the
                        // next tick resets it to 0 and shows red. The reset comes before the array
                        // read, so index 3 never reaches traffic_signal.
                        if (FT_Traffic_Signal.this.traffic_index > 2) {
                            FT_Traffic_Signal.this.traffic_index = 0;
                        }
                        FT_Traffic_Signal.this.signalImage.setImageResource(FT_Traffic_Signal.this.traffic_signal[FT_Traffic_Signal.this.traffic_index]);
                        FT_Traffic_Signal.this.traffic_index++;
                    }
                });
            }
        };
        this.myTimer = new Timer();
        // The first change comes after 500 ms and the rest every 500 ms, so one red-yellow-green
        // cycle takes 1.5 seconds.
        this.myTimer.schedule(this.clock, 500L, 500L);
    }

    /**
     * Walks the view tree depth first: it clears the callback of each view's background, recurses
     * into every child, then empties the group once all its children are done. A view that is not
     * a ViewGroup ends after the background step.
     */
    public final void recycleView(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        int i = 0;
        if (view instanceof ViewGroup) {
            while (true) {
                ViewGroup currentView = (ViewGroup) view;
                if (i < currentView.getChildCount()) {
                    recycleView(currentView.getChildAt(i));
                    i++;
                } else {
                    currentView.removeAllViews();
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        InterstitialAd ad = interstitialAd;
        // When an interstitial is present, Back only shows it and neither cancels the timer nor
        // finishes; the other branch stops the timer before finishing.
        if (ad != null) ad.show(this);
        else {
            if (this.myTimer != null) {
                this.myTimer.cancel();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here also covers exits that do not pass through onBackPressed, so the timer
        // stops ticking once the activity is destroyed.
        if (this.myTimer != null) {
            this.myTimer.cancel();
        }
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
        // Any exception from the walk is printed instead of being thrown out of onDestroy.
        try {
            recycleView(findViewById(R.id.lltraficlgt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
