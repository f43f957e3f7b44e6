/*
 * Checks the Koin container that the app's own Application starts, and the ad settings screens
 * read through it. With no config activated, RemoteConfigReader yields the RemoteAdSettings
 * defaults: torch-button interstitial and splash native on, main-screen bottom native off. With a
 * plain Application, no container starts, and a lookup throws Koin's not-started
 * IllegalStateException.
 */
package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drasavik.downloadvideo.hdvideos.remoteConfigs.RemoteAdSettings;

import app.ads2.config.RemoteConfigReader;
import app.ads2.config.SplashConfigProvider;

import org.koin.java.KoinJavaComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The container that App.onCreate starts and the remote config that the screens read their ad flags from.
@RunWith(RobolectricTestRunner.class)
public class DependencyContainerTest extends AppTestCase {
    @Test
    public void remoteConfigReaderGivesDefaultSettings() {
        // AppTestCase clears the activated config after each test, so these values are the
        // defaults and not a value left by an earlier test.
        RemoteAdSettings settings = KoinJavaComponent.get(RemoteConfigReader.class).settings.getValue();
        assertTrue(settings.getTorch_btn_Click_Interstatial_Admob().getShow());
        assertFalse(settings.getMain_screen_bottom_native_admob().getShow());
        assertTrue(settings.getSplash_native().getShow());
    }

    // A plain application starts no container.
    @Test
    @Config(application = Application.class)
    public void lookupBeforeStartThrows() {
        // Pins both the exception type and Koin's exact message, so any other failure on lookup
        // does not pass.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> KoinJavaComponent.get(SplashConfigProvider.class));
        assertEquals("KoinApplication has not been started", e.getMessage());
    }
}
