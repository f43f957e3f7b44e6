/*
 * Starts the app through the manifest's launch intent and follows the splash screen's timeline on
 * Robolectric's main looper. With network, the ads SDK finishes initializing, remote config is
 * fetched exactly once (logged under ConfigFetchListener.TAG), a NativeAdView fills adFrame, and
 * FT_Main_Activity starts at 9000 ms while the splash finishes. Without network, adFrame stays
 * empty and main opens at 3000 ms. A splash destroyed before its delay starts nothing. AppTestCase
 * supplies idleFor and startWithoutNetwork, and resets shared state after each test.
 */
package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads2.config.ConfigFetchListener;

import e.e.b.b.h.a.ct;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// The app as a user starts it: App.onCreate, then the manifest's launcher, the splash.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestCase {
    /**
     * Fails early if the launcher is no longer FT_SplashScreen, so every test starts the screen a
     * user would.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(FT_SplashScreen.class.getName(), launcher.getComponent().getClassName());
        return launcher;
    }

    @Test
    public void appStartsAdsAndSplashFetchesConfigShowsAdThenMainAfterNineSeconds() {
        FT_SplashScreen splash = Robolectric.buildActivity(FT_SplashScreen.class, launcher()).setup().get();
        // Zero-length idling runs only tasks already due, so the delayed start of main stays
        // queued.
        idleFor(0);
        // The ads SDK has handed its waiting listeners the initialization status.
        assertNotNull(ct.a().h);
        assertTrue(ct.a().b.isEmpty());
        List<ShadowLog.LogItem> fetched = ShadowLog.getLogsForTag(ConfigFetchListener.TAG);
        // A single log entry shows the splash fetched config once, not on every lifecycle step.
        assertEquals(1, fetched.size());
        // The logged message is the assertion's text, so a mismatch shows what was actually
        // logged.
        assertTrue(fetched.get(0).msg, fetched.get(0).msg.startsWith("FT_SplashScreen: remote config fetched"));
        FrameLayout adFrame = splash.findViewById(R.id.adFrame);
        assertTrue(adFrame.getChildAt(0) instanceof NativeAdView);

        // 8900 ms and then 100 ms bracket the 9000 ms delay: nothing has started just before it,
        // and main has started exactly at it.
        idleFor(8900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(FT_Main_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftDuringItsDelayOpensNothing() {
        ActivityController<FT_SplashScreen> splash = Robolectric.buildActivity(FT_SplashScreen.class, launcher()).setup();
        // The splash is destroyed well inside its delay; idling the full 9000 ms afterwards must
        // still start no activity.
        splash.pause().stop().destroy();
        idleFor(9000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkSplashShowsNoAdAndOpensMainAfterThreeSeconds() {
        FT_SplashScreen splash = startWithoutNetwork(FT_SplashScreen.class, launcher());
        // 2900 ms and then 100 ms bracket the shorter 3000 ms offline delay.
        idleFor(2900);
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.adFrame)).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(100);
        assertEquals(FT_Main_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
