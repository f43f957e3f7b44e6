/*
 * Drives InterstitialAdLoader through one load that fills and one that gets no fill, recording
 * each callback it is given in the shared events list. The load helper passes the dismissed,
 * failed, loaded and shown callbacks, then idles the main looper so they have run before any
 * assertion. The loaded callback checks that the ad is already stored on the loader, then shows it
 * at once. tearDown resets the static no-fill switch so it cannot leak into later tests.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.android.gms.ads.AdsStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialAdLoaderTest {
    /**
     * Shared by both loads in the test, which clears it between them.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        // noFill is static and outlives this test instance, so without this reset later tests
        // would get no ads.
        AdsStandIn.noFill = false;
    }

    private void load(InterstitialAdLoader loader, Activity activity) {
        loader.loadAd(activity, "unit",
                () -> record("dismissed"),
                () -> record("failed"),
                ad -> {
                    // Records "not stored" when the loader calls back before assigning
                    // interstitialAd, which breaks the expected event list.
                    events.add(loader.interstitialAd == ad ? "loaded" : "not stored");
                    ad.show(activity);
                    return Unit.INSTANCE;
                },
                () -> record("shown"));
        // The ad callbacks are posted to the main looper; without idling, events would still be
        // empty when asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns Unit.INSTANCE because the Kotlin function types the loader takes need a return value
     * from Java lambdas.
     */
    private Unit record(String event) {
        events.add(event);
        return Unit.INSTANCE;
    }

    // The ad is shown from onAdLoaded, before the loader attaches its full-screen callback.
    @Test
    public void loadedAdIsShownThenDismissedAndFailureRunsItsRoute() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion instance is reused by the second load, after dismissal has cleared its ad.
        InterstitialAdLoader loader = InterstitialAdLoader.Companion.getInstance();
        load(loader, activity);
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
        assertNull(loader.interstitialAd);

        events.clear();
        // With no fill, only the failure callback may fire.
        AdsStandIn.noFill = true;
        load(loader, activity);
        assertEquals(Arrays.asList("failed"), events);
    }
}
