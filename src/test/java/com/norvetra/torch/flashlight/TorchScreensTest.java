/*
 * Robolectric tests that build the two torch activities against a shadow camera service and read
 * the flash state of camera "1" through ShadowCameraManager.getTorchMode. The main looper is
 * stepped by milliseconds to drive the blinking timer and the ad results, which AdsStandIn posts
 * to it. Camera "0" is added first, so the torch turning on at "1" shows the screens pick the
 * camera whose characteristics report a flash.
 */
package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdsStandIn;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

// The two torch screens, started under the app (App starts Koin), with a camera without a flash
// ("0") and one with a flash ("1").
@RunWith(RobolectricTestRunner.class)
public class TorchScreensTest extends AppTestCase {
    private ShadowCameraManager cameras;

    @Before
    public void addCameras() {
        cameras = shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE));
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only this camera reports FLASH_INFO_AVAILABLE; the plain characteristics of "0" leave it
        // unset.
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras.addCamera("1", withFlash);
    }

    private static void idle(long millis) {
        // Runs every task due within millis of looper time; idle(0) runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void torchButtonTurnsTheFlashOnAndOffAndClosingTurnsItOff() {
        ActivityController<FT_Simple_FlashLight> controller = Robolectric.buildActivity(FT_Simple_FlashLight.class).setup();
        FT_Simple_FlashLight screen = controller.get();
        screen.findViewById(R.id.btntorch).performClick();
        assertTrue(cameras.getTorchMode("1"));
        assertEquals("Turn off", screen.torchButton.getText().toString());
        screen.findViewById(R.id.btntorch).performClick();
        assertFalse(cameras.getTorchMode("1"));
        // The third click turns the torch on again, so destroying the screen is what must turn it
        // off.
        screen.findViewById(R.id.btntorch).performClick();
        controller.pause().stop().destroy();
        assertFalse(cameras.getTorchMode("1"));
    }

    @Test
    public void blinkingTogglesTheFlashEveryHalfSecondUntilStopped() {
        FT_FlashLight_Blinking screen = Robolectric.buildActivity(FT_FlashLight_Blinking.class).setup().get();
        // Timeline: on at the click, off at 500 ms, on at 1000 ms; the stop click turns it off,
        // and 2000 ms more bring no further toggle.
        screen.findViewById(R.id.btnblink).performClick();
        assertTrue(cameras.getTorchMode("1"));
        idle(500);
        assertFalse(cameras.getTorchMode("1"));
        idle(500);
        assertTrue(cameras.getTorchMode("1"));
        screen.findViewById(R.id.btnblink).performClick();
        assertFalse(cameras.getTorchMode("1"));
        idle(2000);
        assertFalse(cameras.getTorchMode("1"));
    }

    @Test
    public void backShowsTheLoadedFacebookInterstitialAndItsDismissalFinishes() {
        for (Class<? extends Activity> screenClass : new Class[]{FT_Simple_FlashLight.class, FT_FlashLight_Blinking.class}) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            // Once the posted loads run, each screen holds one banner view and one native ad view.
            idle(0);
            assertEquals(1, ((ViewGroup) screen.findViewById(R.id.bannerFrame)).getChildCount());
            assertEquals(1, ((ViewGroup) screen.findViewById(R.id.nativeAdLayout)).getChildCount());
            screen.findViewById(R.id.imgbtnback2).performClick();
            // The interstitial's show() posts its display and dismissal, so the screen is still
            // open right after back and finishes only once idle(0) runs the dismissal.
            assertFalse(screen.isFinishing());
            idle(0);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backWithoutALoadedInterstitialFinishesAtOnceWithTheTorchOff() {
        // With no fill the interstitial never loads, so back finishes at once, and the running
        // blink is stopped with the torch off.
        AdsStandIn.noFill = true;
        FT_FlashLight_Blinking screen = Robolectric.buildActivity(FT_FlashLight_Blinking.class).setup().get();
        idle(0);
        screen.findViewById(R.id.btnblink).performClick();
        screen.findViewById(R.id.imgbtnback2).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(cameras.getTorchMode("1"));
    }
}
