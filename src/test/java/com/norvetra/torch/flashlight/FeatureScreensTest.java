/*
 * Opens each feature screen through its full Robolectric lifecycle and drives it with taps,
 * synthetic swipes and Back. The tests check backgrounds, stored preferences, timer-driven images,
 * and back interstitials. open idles the main looper after setup so posted work has run. The
 * police and traffic timers run on their own threads, so awaitImage polls with real sleeps.
 * timerCancelled detects a cancelled java.util.Timer from the exception schedule throws. Back
 * interstitials are enabled through activated remote config, and AdsStandIn.noFill switches
 * between ads that load and ads that fail.
 */
package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdsStandIn;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The screen light, police light, traffic signal, colour screen and about page, started as the app starts them.
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest extends AppTestCase {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    // Turns the screens' back interstitials on through activated remote config values.
    private static void showBackInterstitials() throws Exception {
        activate(flags(true, "white_Screen_back_Interstatial_admob", "policelight_back_Interstatial_admob",
                "color_screen_back_Interstatial_admob", "Info_screen_back_Interstatial_admob"));
    }

    /**
     * schedule throws IllegalStateException on a cancelled Timer. Otherwise the probe, set 60 s
     * out so it never runs, is accepted, and cancel then stops the screen's live timer too, so a
     * second call on the same timer returns true.
     */
    private static boolean timerCancelled(Timer timer) {
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 60000L);
            timer.cancel();
            return false;
        } catch (IllegalStateException cancelled) {
            return true;
        }
    }

    /**
     * Sends DOWN, four evenly spaced MOVEs and an UP, 10 ms apart. For 300 to 50 in x, the events
     * land at 250, 200, 150, 100 and 50.
     */
    private static void swipe(View view, float fromX, float fromY, float toX, float toY) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            float x = fromX + (toX - fromX) * i / 5, y = fromY + (toY - fromY) * i / 5;
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, i < 5 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /**
     * Works only while the background is a ColorDrawable; a resource background such as
     * R.drawable.background fails the cast.
     */
    private static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void screenLightTapTogglesAndStoresTheLight() {
        FT_Screen_Light screen = open(FT_Screen_Light.class);
        screen.screenLayout.performClick();
        assertEquals(Color.WHITE, colorOf(screen.screenLayout));
        assertTrue(screen.prefs.getBoolean("screen light", false));
        // A freshly opened screen reads the stored preference back, so the light starts on.
        assertTrue(open(FT_Screen_Light.class).screenLightOn);

        screen.screenLayout.performClick();
        // Off restores the resource background, identified by the shadow's created-from resource
        // id and not by colour.
        assertEquals(R.drawable.background, shadowOf(screen.screenLayout.getBackground()).getCreatedFromResId());
        assertFalse(screen.prefs.getBoolean("screen light", true));
    }

    // The timers run on their own threads and post each change to the main looper.
    private static void awaitImage(ImageView image, int resId) throws InterruptedException {
        // A 3-second wall-clock deadline bounds the wait; each pass sleeps, then idles so the
        // posted image change applies. The final assert reports the last image if the deadline
        // passed.
        long end = System.currentTimeMillis() + 3000L;
        while (shadowOf(image.getDrawable()).getCreatedFromResId() != resId && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            idle();
        }
        assertEquals(resId, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void policeAndTrafficLightsChangeOnTheirTimers() throws InterruptedException {
        FT_Police_Light police = open(FT_Police_Light.class);
        // The police image must reach blue and then red, in that order.
        for (int resId : new int[] {R.drawable.police_blue, R.drawable.police_red}) {
            awaitImage(police.policeImage, resId);
        }
        police.onBackPressed();

        FT_Traffic_Signal traffic = open(FT_Traffic_Signal.class);
        assertEquals("Traffic Light", traffic.title.getText().toString());
        // The traffic signal must go yellow, green, then red, each awaited in turn.
        for (int resId : new int[] {R.drawable.trafic_yellow, R.drawable.trafic_green, R.drawable.trafic_red}) {
            awaitImage(traffic.signalImage, resId);
        }
        traffic.onBackPressed();
    }

    @Test
    public void destroyedLightsStopTheirTimers() {
        // Destroy alone, with no Back press, must stop each screen's timer.
        FT_Police_Light police = Robolectric.buildActivity(FT_Police_Light.class).setup().pause().stop().destroy().get();
        FT_Traffic_Signal traffic = Robolectric.buildActivity(FT_Traffic_Signal.class).setup().pause().stop().destroy().get();
        assertTrue(timerCancelled(police.blinkTimer));
        assertTrue(timerCancelled(traffic.myTimer));
    }

    @Test
    public void swipesStepThroughTheColours() {
        FT_Background screen = open(FT_Background.class);
        View colorView = screen.colorView;
        assertEquals(Color.WHITE, colorOf(colorView));
        // A leftward swipe of 250 px with 10 px drift takes white to 0xFFE74C3C.
        swipe(colorView, 300f, 200f, 50f, 210f);
        assertEquals(0xFFE74C3C, colorOf(colorView));
        // A mostly vertical swipe of 300 px brings white back.
        swipe(colorView, 200f, 100f, 190f, 400f);
        assertEquals(Color.WHITE, colorOf(colorView));
        // A rightward swipe of 250 px takes white to 0xFF8E44AD.
        swipe(colorView, 50f, 200f, 300f, 200f);
        assertEquals(0xFF8E44AD, colorOf(colorView));
        // Too short a move is no swipe.
        swipe(colorView, 100f, 200f, 160f, 200f);
        assertEquals(0xFF8E44AD, colorOf(colorView));
    }

    @Test
    public void aboutPageShowsTheAppNameAndVersion() {
        AboutUS screen = open(AboutUS.class);
        assertEquals("Torch Flashlight", ((TextView) screen.findViewById(R.id.txtappname)).getText().toString());
        assertEquals("Version 1.0", screen.version.getText().toString());
    }

    // Back shows the loaded interstitial; its dismissal finishes the screen (the screen light is
    // stored off, the police and traffic timers stopped). Without an ad, Back does the same at once.
    @Test
    public void backShowsTheLoadedInterstitialElseFinishes() throws Exception {
        // Activated once, so both passes of the loop read the same enabled flags.
        showBackInterstitials();
        for (boolean noFill : new boolean[] {false, true}) {
            AdsStandIn.noFill = noFill;
            FT_Screen_Light light = open(FT_Screen_Light.class);
            FT_Police_Light police = open(FT_Police_Light.class);
            FT_Background background = open(FT_Background.class);
            AboutUS about = open(AboutUS.class);
            FT_Traffic_Signal traffic = open(FT_Traffic_Signal.class);
            // The screen holds an ad exactly when the ad filled.
            assertEquals(noFill, light.interstitialAd == null);
            light.screenLayout.performClick();
            // Turns the light on so the finish path can be seen storing it off.
            assertTrue(light.prefs.getBoolean("screen light", false));
            for (Activity screen : new Activity[] {light, police, background, about, traffic}) {
                screen.onBackPressed();
                // With an ad, Back shows it and the screen keeps running; with no fill, Back
                // finishes the screen at once.
                assertEquals(noFill, screen.isFinishing());
            }
            // Lets each shown ad be dismissed, after which every screen must be finishing.
            idle();
            for (Activity screen : new Activity[] {light, police, background, about, traffic}) {
                assertTrue(screen.isFinishing());
            }
            // The ad is cleared after dismissal or failure, so it is not shown twice.
            assertNull(light.interstitialAd);
            assertNull(about.interstitialAd);
            assertFalse(light.prefs.getBoolean("screen light", true));
            assertTrue(timerCancelled(police.blinkTimer));
            assertTrue(timerCancelled(traffic.myTimer));
        }
    }
}
