/*
 * Serves as the main menu of a torch app: six feature buttons each have a target activity, and an
 * info button opens AboutUS. Flashlight and blink taps first request the camera permission through
 * Dexter, while the other four feature taps skip that step. Each feature tap then reads its own
 * remote show flag; when the network is up and the flag is set, it shows the shared loading dialog
 * and asks InterstitialAdLoader for an ad, whose two Function0 routes post a Launch runnable, and
 * otherwise a runnable posted 10 ms later logs a select_content event and starts the activity. A
 * static screen wake lock in WakeLockHolder is acquired in onCreate and onResume and released in
 * onPause and onDestroy, and the back key opens an exit rating dialog instead of leaving.
 */
package com.norvetra.torch.flashlight;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ads.AdUtils;
import app.ads2.BackgroundLaunchA;
import app.ads2.BackgroundLaunchB;
import app.ads2.BlinkLaunchA;
import app.ads2.BlinkLaunchB;
import app.ads2.CancelDialogListener;
import app.ads2.FlashlightLaunchA;
import app.ads2.FlashlightLaunchB;
import app.ads2.PoliceLaunchA;
import app.ads2.PoliceLaunchB;
import app.ads2.ScreenLightLaunchA;
import app.ads2.ScreenLightLaunchB;
import app.ads2.SettingsDialogListener;
import app.ads2.TrafficLaunchA;
import app.ads2.TrafficLaunchB;
import app.ads2.config.RemoteConfigReader;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.InterstitialAdLoader;
import app.ui.listeners.RatingPromptListener;
import app.util.gestures.WakeLockHolder;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every field is public and set in onCreate, and the anonymous listener classes built there reach
 * analytics, loadingDialog, configHolder and the two handlers through the enclosing instance.
 */
public class FT_Main_Activity extends Activity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Bound in onCreate before its listener is attached; a tap on it passes the camera permission
     * check before any launch.
     */
    public ImageView flashlightButton;
    /**
     * Declared as View but cast to ImageButton when bound, then set to GONE at once; no listener
     * is attached to it in this class.
     */
    public View settingsButton;
    public ImageButton infoButton;
    public ImageView screenLightButton;
    public ImageView blinkButton;
    public ImageView trafficSignalButton;
    public ImageView policeLightButton;
    public ImageView colorScreenButton;

    /**
     * Read from the "devicesize_flag" preference with a default of 2; only the value 4 changes
     * anything here, by enlarging the heading text.
     */
    public int deviceSizeFlag;
    public TextView headingText;
    /**
     * Replaced with a new Handler on each blink, screen-light, traffic, police or colour-screen
     * tap; dropping the old reference does not cancel runnables already posted to it. new
     * Handler() binds to the looper of the thread that builds it.
     */
    public Handler delayHandler;
    /**
     * Used only by the flashlight button and built on the main looper in all four places, so its
     * runnables run on the UI thread whichever thread invokes the route.
     */
    public Handler flashlightHandler;
    public SharedPreferences prefs;
    /**
     * Comes from the "hasFlash" preference and is true when that key has never been written.
     */
    public boolean hasFlash;
    /**
     * Each direct launch runnable in this class logs "select_content" with item_id and
     * content_type set to the same button label.
     */
    public FirebaseAnalytics analytics;
    /**
     * One dialog shared by all six ad paths; a tap shows it before loadAd, and in this class it is
     * closed only through dismissLoadingDialog.
     */
    public Dialog loadingDialog;
    /**
     * Set in onCreate and read again in onResume, which the lifecycle runs after onCreate, so the
     * field is filled by then.
     */
    public ConnectivityManager connectivityManager;

    /**
     * Resolved when the instance is constructed, before onCreate runs, so the container must
     * already hold a RemoteConfigReader. settings.getValue() is read again on every tap, so each
     * tap uses the current values.
     */
    public RemoteConfigReader configHolder = KoinJavaComponent.get(RemoteConfigReader.class);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.ft_main_activity);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true when the preference is missing; in this method the value is only
        // logged.
        hasFlash = prefs.getBoolean("hasFlash", true);

        Log.e("hasFlash", hasFlash + "");
        analytics = FirebaseAnalytics.getInstance(this);

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_is_loading_dailog);
        // With setCancelable(false) and no outside-touch cancel the user cannot close this dialog,
        // so every path that shows it needs a matching dismissLoadingDialog call.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // A transparent window background keeps the default dialog frame from showing behind the
        // ad_is_loading_dailog layout.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Only these two buttons are bound here, because their listeners are attached next; the
        // other views are looked up after the wake lock setup.
        flashlightButton = (ImageView) findViewById(R.id.imgbtnflashlgt);
        blinkButton = (ImageView) findViewById(R.id.imgbtnflashlgtblnk);

        // The native ad is placed only when AdUtils.isNetworkAvailable(this) is true and the
        // main_screen_bottom_native_admob show flag is set. Otherwise adFrame keeps its layout
        // content.
        if (AdUtils.isNetworkAvailable(this)) {
            if (this.configHolder.settings.getValue().getMain_screen_bottom_native_admob().getShow()) {
                // The native layout is inflated into adFrame with the ad unit id from the
                // flashlight_admob_splash_Native string; the check runs only in onCreate, so a
                // later settings change affects this ad only when the activity is created again.
                AdUtils.refreshAd(this, R.layout.main_screen_native_ad, (FrameLayout) findViewById(R.id.adFrame), getString(R.string.flashlight_admob_splash_Native));
            }
        }

        // A tap builds a fresh permission listener and runs a Dexter check for CAMERA; everything
        // after that happens in onPermissionsChecked.
        flashlightButton.setOnClickListener(new FlashlightClick() {
            @Override
            public void onClick(View view) {

                MultiplePermissionsListener permissionlistener = new FlashlightTask() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Only CAMERA is requested, so this branch means that one permission is
                        // granted.
                        if (report.areAllPermissionsGranted()) {

                            // Connectivity is read when the permission result arrives, not at the
                            // tap; with no network the remote flag is not read and the activity
                            // opens directly.
                            if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                                if (FT_Main_Activity.this.configHolder.settings.getValue().getTorch_btn_Click_Interstatial_Admob().getShow()) {
                                    // Shown before loadAd so it covers the wait; the result
                                    // callback or the failed-load route dismisses it.
                                    FT_Main_Activity.this.showLoadingDialog();
                                    // Arguments in order: the activity, the interstitial unit id
                                    // from the flashlight_admob_splash_interstatial string, the
                                    // route for a dismissed ad, the route for a failed load, a
                                    // callback that receives the loaded ad, and a callback that
                                    // does nothing.
                                    InterstitialAdLoader.Companion.getInstance().loadAd(
                                            FT_Main_Activity.this,
                                            FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                            new FlashlightFirstRoute() {
                                                @Override
                                                public Object invoke() {
                                                    // This route leaves the loading dialog alone, since
                                                    // the result callback below dismisses it before show
                                                    // is called; the 10 ms post moves the launch out of
                                                    // the loader's callback onto the main queue.
                                                    flashlightHandler = new Handler(Looper.getMainLooper());
                                                    // FlashlightLaunchA receives this route object, not
                                                    // the activity itself.
                                                    flashlightHandler.postDelayed(new FlashlightLaunchA(this), 10L);
                                                    return null;
                                                }
                                            },
                                            new FlashlightSecondRoute() {
                                                @Override
                                                public Object invoke() {
                                                    // Dismissed here before the launch is posted, so the
                                                    // failed-load path does not leave the
                                                    // non-cancellable dialog open on this screen.
                                                    dismissLoadingDialog();
                                                    flashlightHandler = new Handler(Looper.getMainLooper());
                                                    flashlightHandler.postDelayed(new FlashlightLaunchB(this), 10L);
                                                    return null;
                                                }
                                            },
                                            new Function1() {
                                                @Override
                                                public Object invoke(Object result) {
                                                    // The loading dialog is dismissed whether or not a
                                                    // result arrived. show is called only on a non-null
                                                    // result, and it is given the activity.
                                                    InterstitialAd interstitialAd = (InterstitialAd) result;
                                                    dismissLoadingDialog();
                                                    if (interstitialAd != null) {
                                                        interstitialAd.show(FT_Main_Activity.this);
                                                    }
                                                    return null;
                                                }
                                            },
                                            new Function0() {
                                                // The loader's last callback has no action on this
                                                // screen and returns null.
                                                @Override
                                                public Object invoke() {
                                                    return null;
                                                }
                                            });
                                } else {
                                    // With the flag off no dialog is shown and no ad is requested;
                                    // the activity starts 10 ms later, after the analytics event.
                                    flashlightHandler = new Handler(Looper.getMainLooper());
                                    flashlightHandler.postDelayed(() -> {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("item_id", "flashlight button click");
                                        bundle1.putString("content_type", "flashlight button click");
                                        analytics.logEvent("select_content", bundle1);
                                        Intent intent = new Intent(FT_Main_Activity.this, FT_Simple_FlashLight.class);
                                        startActivity(intent);
                                    }, 10);
                                }
                            } else {
                                // The offline branch repeats the flag-off launch exactly, so a tap
                                // without network goes straight to FT_Simple_FlashLight.
                                flashlightHandler = new Handler(Looper.getMainLooper());
                                flashlightHandler.postDelayed(() -> {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("item_id", "flashlight button click");
                                    bundle1.putString("content_type", "flashlight button click");
                                    analytics.logEvent("select_content", bundle1);
                                    Intent intent = new Intent(FT_Main_Activity.this, FT_Simple_FlashLight.class);
                                    startActivity(intent);
                                }, 10);
                            }
                        }
                        // Checked after the granted branch rather than as its else, so it runs on
                        // any report; a permanently denied camera permission gets a toast and the
                        // settings dialog instead of a launch.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(FT_Main_Activity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                            FT_Main_Activity.showPermissionDialog(FT_Main_Activity.this);
                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // continuePermissionRequest lets Dexter go on to the system prompt; the
                        // toast appears at the same moment, before the user has answered.
                        token.continuePermissionRequest();
                        Toast.makeText(FT_Main_Activity.this, "Permissions Denied", Toast.LENGTH_SHORT).show();
                    }
                };
                // onSameThread makes Dexter call the listener on the thread that called check,
                // here the UI thread of the click, so the toasts and dialogs above can be shown
                // directly.
                Dexter.withActivity(FT_Main_Activity.this)
                        .withPermissions(new String[]{Manifest.permission.CAMERA})
                        .withListener(permissionlistener)
                        .onSameThread()
                        .check();
            }
        });

        // Same flow as the flashlight button, gated by the Sos_btn_click_Interstatial_Admob flag
        // and aimed at FT_FlashLight_Blinking; its handlers come from new Handler() rather than
        // the main looper.
        blinkButton.setOnClickListener(new BlinkClick() {
            @Override
            public void onClick(View view) {

                MultiplePermissionsListener permissionlistener = new BlinkTask() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                            if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                                if (FT_Main_Activity.this.configHolder.settings.getValue().getSos_btn_click_Interstatial_Admob().getShow()) {
                                    FT_Main_Activity.this.showLoadingDialog();
                                    InterstitialAdLoader.Companion.getInstance().loadAd(
                                            FT_Main_Activity.this,
                                            FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                            new BlinkFirstRoute() {
                                                @Override
                                                public Object invoke() {
                                                    // new Handler() needs a looper on the thread that
                                                    // invokes this route; BlinkLaunchA gets the route
                                                    // object after 10 ms.
                                                    delayHandler = new Handler();
                                                    delayHandler.postDelayed(new BlinkLaunchA(this), 10L);
                                                    return null;
                                                }
                                            },
                                            new BlinkSecondRoute() {
                                                @Override
                                                public Object invoke() {
                                                    // Failed load: the dialog is closed before
                                                    // BlinkLaunchB is posted.
                                                    dismissLoadingDialog();
                                                    delayHandler = new Handler();
                                                    delayHandler.postDelayed(new BlinkLaunchB(this), 10L);
                                                    return null;
                                                }
                                            },
                                            new Function1() {
                                                @Override
                                                public Object invoke(Object result) {
                                                    // Same result handling as the flashlight button: the
                                                    // dialog closes either way and the ad is shown only
                                                    // when one arrived.
                                                    InterstitialAd interstitialAd = (InterstitialAd) result;
                                                    dismissLoadingDialog();
                                                    if (interstitialAd != null) {
                                                        interstitialAd.show(FT_Main_Activity.this);
                                                    }
                                                    return null;
                                                }
                                            },
                                            new Function0() {
                                                @Override
                                                public Object invoke() {
                                                    return null;
                                                }
                                            });
                                } else {
                                    // Flag off: no dialog or ad, just the analytics event and the
                                    // start of FT_FlashLight_Blinking after 10 ms.
                                    delayHandler = new Handler();
                                    delayHandler.postDelayed(() -> {
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("item_id", "Blinklight Button Click ");
                                        bundle1.putString("content_type", "Blinklight Button Click ");
                                        analytics.logEvent("select_content", bundle1);
                                        Intent intent = new Intent(FT_Main_Activity.this, FT_FlashLight_Blinking.class);
                                        startActivity(intent);
                                    }, 10);
                                }
                            } else {
                                // Offline branch, the same launch as the flag-off branch without
                                // reading the flag.
                                delayHandler = new Handler();
                                delayHandler.postDelayed(() -> {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("item_id", "Blinklight Button Click ");
                                    bundle1.putString("content_type", "Blinklight Button Click ");
                                    analytics.logEvent("select_content", bundle1);
                                    Intent intent = new Intent(FT_Main_Activity.this, FT_FlashLight_Blinking.class);
                                    startActivity(intent);
                                }, 10);
                            }
                        }
                        // Same permanent-denial handling as the flashlight button, pointing the
                        // user at the settings dialog.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(FT_Main_Activity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                            FT_Main_Activity.showPermissionDialog(FT_Main_Activity.this);
                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                        Toast.makeText(FT_Main_Activity.this, "Permissions Denied", Toast.LENGTH_SHORT).show();
                    }
                };
                // Same CAMERA-only check as the flashlight button; a grant given for one button
                // also satisfies the other's next check, since the permission belongs to the app.
                Dexter.withActivity(FT_Main_Activity.this)
                        .withPermissions(new String[]{Manifest.permission.CAMERA})
                        .withListener(permissionlistener)
                        .onSameThread()
                        .check();
            }
        });

        // The lock lives in a static holder, so it is built once per process and reused when this
        // activity is created again.
        if (WakeLockHolder.wakeLock == null) {
            Log.d("TORCH_WAKE_LOCK", "wakeLock is null, getting a new WakeLock");
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            Log.d("TORCH_WAKE_LOCK", "PowerManager acquired");
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held; the
            // second argument is the tag that identifies the lock in system diagnostics.
            WakeLockHolder.wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TORCH_WAKE_LOCK");
            // On launch onCreate and onResume both acquire, which is two calls; with counting, the
            // single release in onPause would leave the lock held, but uncounted, that one release
            // frees it.
            WakeLockHolder.wakeLock.setReferenceCounted(false);
            Log.d("TORCH_WAKE_LOCK", "WakeLock set");
        }

        // The lock is not reference counted: it is held while this screen is in the foreground,
        // acquired here and in onResume, released in onPause and onDestroy.
        WakeLockHolder.wakeLock.acquire();

        Log.d("TORCH_WAKE_LOCK", "WakeLock acquired");

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
        }

        headingText = (TextView) findViewById(R.id.txtheadingname);
        headingText.setText(getResources().getString(R.string.app_name));

        settingsButton = (ImageButton) findViewById(R.id.imgbtnsetting);
        // Hidden right after lookup, so the settings button takes no space in the layout and gets
        // no listener.
        settingsButton.setVisibility(View.GONE);
        infoButton = (ImageButton) findViewById(R.id.imgbtninfo);
        screenLightButton = (ImageView) findViewById(R.id.imgbtnscreenlgt);
        trafficSignalButton = (ImageView) findViewById(R.id.imgbtntraficsignallgt);
        policeLightButton = (ImageView) findViewById(R.id.imgbtnpolicelight);
        colorScreenButton = (ImageView) findViewById(R.id.imgbtnscreenbackground);
        // The default of 2 applies when the preference is absent; only 4 is acted on below.
        deviceSizeFlag = prefs.getInt("devicesize_flag", 2);
        if (deviceSizeFlag == 4) {
            // getDimension already returns pixels for the current density, so the size is passed
            // as COMPLEX_UNIT_PX to avoid scaling it a second time.
            headingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textdoubleextralargesize));
        }
        // BlinkClick is used here only as an OnClickListener base; the info tap has no permission
        // check, no ad and no delay.
        infoButton.setOnClickListener(new BlinkClick() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FT_Main_Activity.this, AboutUS.class);
                startActivity(intent);
            }
        });

        // Screen light needs no camera, so unlike the two buttons above it has no Dexter step; the
        // network and flag checks run directly on the tap.
        this.screenLightButton.setOnClickListener(new ScreenLightClick() {

            @Override
            public void onClick(View view) {
                if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                    // The white_screen_btn_click_Interstatial_Admob show flag decides whether a
                    // screen-light tap goes through the interstitial path or launches directly.
                    if (FT_Main_Activity.this.configHolder.settings.getValue().getWhite_screen_btn_click_Interstatial_Admob().getShow()) {
                        FT_Main_Activity.this.showLoadingDialog();
                        InterstitialAdLoader.Companion.getInstance().loadAd(
                                FT_Main_Activity.this,
                                FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                new ScreenLightFirstRoute() {
                                    @Override
                                    public Object invoke() {
                                        // Posts ScreenLightLaunchA after 10 ms; here the route
                                        // sits directly in the click class, with no permission
                                        // task between them.
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new ScreenLightLaunchA(this), 10L);
                                        return null;
                                    }
                                },
                                new ScreenLightSecondRoute() {
                                    @Override
                                    public Object invoke() {
                                        // Failed load: the dialog is closed before
                                        // ScreenLightLaunchB is posted.
                                        dismissLoadingDialog();
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new ScreenLightLaunchB(this), 10L);
                                        return null;
                                    }
                                },
                                new Function1() {
                                    @Override
                                    public Object invoke(Object result) {
                                        // Same result handling as the other buttons: the dialog
                                        // closes either way and the ad is shown only when one
                                        // arrived.
                                        InterstitialAd interstitialAd = (InterstitialAd) result;
                                        dismissLoadingDialog();
                                        if (interstitialAd != null) {
                                            interstitialAd.show(FT_Main_Activity.this);
                                        }
                                        return null;
                                    }
                                },
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        return null;
                                    }
                                });
                        return;
                    } else {
                        // Flag off: no dialog and no ad; the event is logged and FT_Screen_Light
                        // starts 10 ms later.
                        delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "whiteScreenLight Button Click ");
                                bundle.putString("content_type", "whiteScreenLight Button Click ");
                                analytics.logEvent("select_content", bundle);
                                Intent intent = new Intent(FT_Main_Activity.this, FT_Screen_Light.class);
                                startActivity(intent);
                            }
                        }, 10);
                        return;
                    }
                } else {
                    // Offline, the flag is not read and the same direct launch runs.
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "whiteScreenLight Button Click ");
                            bundle.putString("content_type", "whiteScreenLight Button Click ");
                            analytics.logEvent("select_content", bundle);
                            Intent intent = new Intent(FT_Main_Activity.this, FT_Screen_Light.class);
                            startActivity(intent);
                        }
                    }, 10);
                }
            }
        });

        // Same ad flow as screen light, read from the Traficlight_btn_click_Interstatial_Admob
        // flag, with TrafficLaunchA and TrafficLaunchB on the ad routes and FT_Traffic_Signal on
        // the direct paths.
        this.trafficSignalButton.setOnClickListener(new TrafficClick() {
            @Override
            public void onClick(View view) {
                if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                    if (FT_Main_Activity.this.configHolder.settings.getValue().getTraficlight_btn_click_Interstatial_Admob().getShow()) {
                        FT_Main_Activity.this.showLoadingDialog();
                        InterstitialAdLoader.Companion.getInstance().loadAd(
                                FT_Main_Activity.this,
                                FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                new TrafficFirstRoute() {
                                    @Override
                                    public Object invoke() {
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new TrafficLaunchA(this), 10L);
                                        return null;
                                    }
                                },
                                new TrafficSecondRoute() {
                                    @Override
                                    public Object invoke() {
                                        // Failed load: the dialog is closed before TrafficLaunchB
                                        // is posted.
                                        dismissLoadingDialog();
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new TrafficLaunchB(this), 10L);
                                        return null;
                                    }
                                },
                                new Function1() {
                                    @Override
                                    public Object invoke(Object result) {
                                        InterstitialAd interstitialAd = (InterstitialAd) result;
                                        dismissLoadingDialog();
                                        if (interstitialAd != null) {
                                            interstitialAd.show(FT_Main_Activity.this);
                                        }
                                        return null;
                                    }
                                },
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        return null;
                                    }
                                });
                        return;
                    } else {
                        delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "traficLight Button Click ");
                                bundle.putString("content_type", "traficLight Button Click ");
                                analytics.logEvent("select_content", bundle);
                                Intent intent = new Intent(FT_Main_Activity.this, FT_Traffic_Signal.class);
                                startActivity(intent);
                            }
                        }, 10);
                        return;
                    }
                } else {
                    // Offline, the flag is not read and FT_Traffic_Signal starts after the event.
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "traficLight Button Click ");
                            bundle.putString("content_type", "traficLight Button Click ");
                            analytics.logEvent("select_content", bundle);
                            Intent intent = new Intent(FT_Main_Activity.this, FT_Traffic_Signal.class);
                            startActivity(intent);
                        }
                    }, 10);
                }
            }
        });

        // Police button: the Policelight_btn_click_Interstatial_Admob flag picks the ad path, with
        // PoliceLaunchA or PoliceLaunchB, or the direct start of FT_Police_Light.
        this.policeLightButton.setOnClickListener(new PoliceClick() {
            @Override
            public void onClick(View view) {
                if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                    if (FT_Main_Activity.this.configHolder.settings.getValue().getPolicelight_btn_click_Interstatial_Admob().getShow()) {
                        FT_Main_Activity.this.showLoadingDialog();
                        InterstitialAdLoader.Companion.getInstance().loadAd(
                                FT_Main_Activity.this,
                                FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                new PoliceFirstRoute() {
                                    @Override
                                    public Object invoke() {
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new PoliceLaunchA(this), 10L);
                                        return null;
                                    }
                                },
                                new PoliceSecondRoute() {
                                    @Override
                                    public Object invoke() {
                                        // Failed load: the dialog is closed before PoliceLaunchB
                                        // is posted.
                                        dismissLoadingDialog();
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new PoliceLaunchB(this), 10L);
                                        return null;
                                    }
                                },
                                new Function1() {
                                    @Override
                                    public Object invoke(Object result) {
                                        InterstitialAd interstitialAd = (InterstitialAd) result;
                                        dismissLoadingDialog();
                                        if (interstitialAd != null) {
                                            interstitialAd.show(FT_Main_Activity.this);
                                        }
                                        return null;
                                    }
                                },
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        return null;
                                    }
                                });
                        return;
                    } else {
                        delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "policeLight Button Click ");
                                bundle.putString("content_type", "policeLight Button Click ");
                                analytics.logEvent("select_content", bundle);
                                Intent intent = new Intent(FT_Main_Activity.this, FT_Police_Light.class);
                                startActivity(intent);
                            }
                        }, 10);
                        return;
                    }
                } else {
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "policeLight Button Click ");
                            bundle.putString("content_type", "policeLight Button Click ");
                            analytics.logEvent("select_content", bundle);
                            Intent intent = new Intent(FT_Main_Activity.this, FT_Police_Light.class);
                            startActivity(intent);
                        }
                    }, 10);
                }
            }

        });

        // The colour-screen button uses the BackgroundLaunchA and BackgroundLaunchB runnables and
        // FT_Background, gated by the Color_screen_btn_click_Interstatial_Admob flag.
        this.colorScreenButton.setOnClickListener(new ColorScreenClick() {
            @Override
            public void onClick(View view) {
                if (AdUtils.isNetworkAvailable(FT_Main_Activity.this)) {
                    if (FT_Main_Activity.this.configHolder.settings.getValue().getColor_screen_btn_click_Interstatial_Admob().getShow()) {
                        FT_Main_Activity.this.showLoadingDialog();
                        InterstitialAdLoader.Companion.getInstance().loadAd(
                                FT_Main_Activity.this,
                                FT_Main_Activity.this.getString(R.string.flashlight_admob_splash_interstatial),
                                new ColorScreenFirstRoute() {
                                    @Override
                                    public Object invoke() {
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new BackgroundLaunchA(this), 10L);
                                        return null;
                                    }
                                },
                                new ColorScreenSecondRoute() {
                                    @Override
                                    public Object invoke() {
                                        // Failed load: the dialog is closed before
                                        // BackgroundLaunchB is posted.
                                        dismissLoadingDialog();
                                        delayHandler = new Handler();
                                        delayHandler.postDelayed(new BackgroundLaunchB(this), 10L);
                                        return null;
                                    }
                                },
                                new Function1() {
                                    @Override
                                    public Object invoke(Object result) {
                                        InterstitialAd interstitialAd = (InterstitialAd) result;
                                        dismissLoadingDialog();
                                        if (interstitialAd != null) {
                                            interstitialAd.show(FT_Main_Activity.this);
                                        }
                                        return null;
                                    }
                                },
                                new Function0() {
                                    @Override
                                    public Object invoke() {
                                        return null;
                                    }
                                });
                        return;
                    } else {
                        delayHandler = new Handler();
                        delayHandler.postDelayed(new Runnable() {
                            public void run() {
                                Bundle bundle = new Bundle();
                                bundle.putString("item_id", "colorScreen Button Click ");
                                bundle.putString("content_type", "colorScreen Button Click ");
                                analytics.logEvent("select_content", bundle);
                                Intent intent = new Intent(FT_Main_Activity.this, FT_Background.class);
                                startActivity(intent);
                            }
                        }, 10);
                        return;
                    }
                } else {
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Runnable() {
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_id", "colorScreen Button Click ");
                            bundle.putString("content_type", "colorScreen Button Click ");
                            analytics.logEvent("select_content", bundle);
                            Intent intent = new Intent(FT_Main_Activity.this, FT_Background.class);
                            startActivity(intent);
                        }
                    }, 10);
                }
            }

        });

        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
        }

    }

    /**
     * Static and given the activity as an argument, so the nested permission listeners can call it
     * with FT_Main_Activity.this; the dialog is left cancelable, so the back key closes it without
     * calling either button listener.
     */
    public static void showPermissionDialog(FT_Main_Activity ft_main_activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ft_main_activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        // Each listener holds the activity it acts on. The builder's setters all run before the
        // dialog is built.
        SettingsDialogListener dialogListener1 = new SettingsDialogListener(ft_main_activity);
        builder.setPositiveButton("GOTO SETTINGS", dialogListener1);
        CancelDialogListener dialogListener2 = new CancelDialogListener(ft_main_activity);
        builder.setNegativeButton("Cancel", dialogListener2);
        builder.create().show();
    }

    /**
     * super.onBackPressed is not called, so back never closes this screen by itself; leaving
     * depends on the listeners attached in the exit dialog.
     */
    @Override
    public void onBackPressed() {

        Intrinsics.checkNotNullParameter(this, "$this$showExitRateDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated with no parent; the builder then takes the view as its custom content.
        View view = layoutInflater.inflate(R.layout.exit_rating_dialog, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Outside taps do not close the dialog, but it stays cancelable, so back still dismisses
        // it.
        dialog.setCanceledOnTouchOutside(false);
        // Colour 0 is fully transparent ARGB, and the 25-pixel inset on each side leaves a clear
        // margin between the window edge and the dialog layout.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 25);
        Window dialogwindow = dialog.getWindow();
        // checkNotNull throws a NullPointerException at once if the dialog has no window.
        Intrinsics.checkNotNull(dialogwindow);
        dialogwindow.setBackgroundDrawable(insetDrawable);
        // Shown before the views are wired; the listeners below attach to the same inflated view
        // that the dialog now displays.
        dialog.show();

        TextView exit = view.findViewById(R.id.Exit);
        TextView feedback = view.findViewById(R.id.feedback);
        TextView notNow = view.findViewById(R.id.not_now_rate);
        MaterialRatingBar simpleRatingBar = view.findViewById(R.id.simpleRatingBar);

        // Not-now and exit are optional in the layout; feedback and the rating bar are used
        // unchecked, so exit_rating_dialog must contain both of those ids.
        if (notNow != null) {
            // The integer picks the action inside DialogActionListener: 0 here, 1 for exit, 2 for
            // feedback, each with this activity and the dialog.
            notNow.setOnClickListener(new DialogActionListener(
                    0,
                    this,
                    dialog)
            );
        }

        if (exit != null) {
            exit.setOnClickListener(new DialogActionListener(
                    1,
                    this,
                    dialog)
            );
        }

        feedback.setOnClickListener(new DialogActionListener(
                2,
                this,
                dialog)
        );

        // A rating change goes to RatingPromptListener, which gets this activity and the dialog.
        simpleRatingBar.setOnRatingBarChangeListener(new RatingPromptListener(
                this,
                dialog
        ));
    }

    /**
     * Both helpers do nothing once the activity is finishing, so a loader callback that arrives
     * after the user has left does not touch the dialog's window.
     */
    public void dismissLoadingDialog() {
        if (!isFinishing())
            loadingDialog.dismiss();
    }

    public void showLoadingDialog() {
        if (!isFinishing())
            loadingDialog.show();
    }


    @Override
    public void onDestroy() {

        // The null check covers a holder that was never filled.
        PowerManager.WakeLock wakeLock = WakeLockHolder.wakeLock;
        if (wakeLock != null) {
            // Released before teardown, so the screen lock is not left held once this screen is
            // gone; the lock object stays in the static holder for the next onCreate.
            wakeLock.release();
            Log.d("TORCH_WAKE_LOCK", "WakeLock released");
        }
        // Both calls only request a collection; the runtime may ignore them.
        System.gc();
        Runtime.getRuntime().gc();

        super.onDestroy();

        // findViewById still works after super.onDestroy; any exception, such as a missing
        // llmainactivity root giving null, is swallowed so teardown continues.
        try {
            releaseViews(findViewById(R.id.llmainactivity));
        } catch (Exception e) {

        }
    }

    // Detaches background callbacks and removes child views recursively.
    public final void releaseViews(View view) {
        // Clearing the callback drops the drawable's reference back to the view.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            // Children are visited by index, with getChildCount read on each pass, and each
            // child's subtree is released before this group empties itself.
            int index = 0;
            ViewGroup group;
            while (true) {
                group = (ViewGroup) view;
                if (index >= group.getChildCount()) {
                    break;
                }
                releaseViews(group.getChildAt(index));
                index++;
            }
            // Example: a LinearLayout holding a FrameLayout with one ImageView; the ImageView's
            // background callback is cleared, the FrameLayout removes the ImageView, then the
            // LinearLayout removes the FrameLayout.
            group.removeAllViews();
        }
    }

    @Override
    public void onPause() {
        // Uncounted, so this one call frees the lock whatever number of acquire calls came before.
        WakeLockHolder.wakeLock.release();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reacquired each time the screen returns, matching the release in onPause.
        WakeLockHolder.wakeLock.acquire();

        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isAvailable() || !connectivityManager.getActiveNetworkInfo().isConnected()) {
        }
    }

    /*
     * The button listeners, their permission checks and their ad routes. The first route runs
     * when the interstitial is dismissed, the second when it fails to load; the Launch classes in
     * app.ads2 reach this activity through the activity, middle and inner fields.
     */
    public abstract class FlashlightClick implements View.OnClickListener {
        /**
         * The enclosing activity, captured as a field.
         */
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Nested in FlashlightClick so that the anonymous listener built inside onClick has the
         * click object as its enclosing instance, exposed as middle.
         */
        public abstract class FlashlightTask implements MultiplePermissionsListener {
            public final FlashlightClick middle = FlashlightClick.this;

            /**
             * Both routes sit inside the task, so from a route the activity is three steps away:
             * inner, then middle, then activity.
             */
            public abstract class FlashlightFirstRoute implements Function0 {
                public final FlashlightTask inner = FlashlightTask.this;
            }

            public abstract class FlashlightSecondRoute implements Function0 {
                public final FlashlightTask inner = FlashlightTask.this;
            }
        }
    }

    public abstract class BlinkClick implements View.OnClickListener {
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Same three-level layout as the flashlight classes, for the blink button.
         */
        public abstract class BlinkTask implements MultiplePermissionsListener {
            public final BlinkClick middle = BlinkClick.this;

            public abstract class BlinkFirstRoute implements Function0 {
                public final BlinkTask inner = BlinkTask.this;
            }

            public abstract class BlinkSecondRoute implements Function0 {
                public final BlinkTask inner = BlinkTask.this;
            }
        }
    }

    public abstract class ScreenLightClick implements View.OnClickListener {
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Screen light has no permission step, so its routes sit one level down and middle points
         * straight at the click object.
         */
        public abstract class ScreenLightFirstRoute implements Function0 {
            public final ScreenLightClick middle = ScreenLightClick.this;
        }

        public abstract class ScreenLightSecondRoute implements Function0 {
            public final ScreenLightClick middle = ScreenLightClick.this;
        }
    }

    public abstract class TrafficClick implements View.OnClickListener {
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Same two-level layout as the screen-light classes, for the traffic button.
         */
        public abstract class TrafficFirstRoute implements Function0 {
            public final TrafficClick middle = TrafficClick.this;
        }

        public abstract class TrafficSecondRoute implements Function0 {
            public final TrafficClick middle = TrafficClick.this;
        }
    }

    public abstract class PoliceClick implements View.OnClickListener {
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Same two-level layout as the screen-light classes, for the police button.
         */
        public abstract class PoliceFirstRoute implements Function0 {
            public final PoliceClick middle = PoliceClick.this;
        }

        public abstract class PoliceSecondRoute implements Function0 {
            public final PoliceClick middle = PoliceClick.this;
        }
    }

    public abstract class ColorScreenClick implements View.OnClickListener {
        public final FT_Main_Activity activity = FT_Main_Activity.this;

        /**
         * Same two-level layout as the screen-light classes, for the colour-screen button.
         */
        public abstract class ColorScreenFirstRoute implements Function0 {
            public final ColorScreenClick middle = ColorScreenClick.this;
        }

        public abstract class ColorScreenSecondRoute implements Function0 {
            public final ColorScreenClick middle = ColorScreenClick.this;
        }
    }
}
