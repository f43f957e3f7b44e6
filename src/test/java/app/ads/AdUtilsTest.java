/*
 * Robolectric tests for AdUtils, each run against a plain Activity whose content view is one
 * FrameLayout. Ad loads deliver results only when the main looper runs, so tests call idle()
 * before checking what was bound. AdsStandIn.noFill makes loads fail, and tearDown resets it so
 * one test's setting cannot leak into the next. The later tests cover AdUtils's other helpers:
 * linear-light colour blending, string interleaving, WorkManager value conversions, view and click
 * signal JSON, allow-list matching, redirect following, keyframe parsing, Animatable helpers,
 * tracing, layout suppression and overlay window parameters.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norvetra.torch.flashlight.R;

import app.ui.listeners.AdCallback;
import e.a.a.e0.h0.c_2;
import e.a.a.g_2;
import e.e.b.a.e.d_2;
import e.e.b.b.a.j_2;
import e.e.b.b.h.a.gp;
import e.e.b.b.h.a.hd2;
import e.e.b.b.h.a.pu;
import e.e.b.b.h.a.td2;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUtilsTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout frame;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can later be
        // destroyed through the same controller.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        frame = new FrameLayout(activity);
        // The frame becomes the content view so bound ads are attached to the activity's window.
        activity.setContentView(frame);
    }

    @After
    public void tearDown() {
        AdsStandIn.noFill = false;
    }

    /**
     * Runs the tasks queued on the main looper, where the ad loads deliver their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void nativeAdsAreBoundIntoTheFrameAndReplaceEachOther() {
        AdUtils.refreshAd(activity, R.layout.main_screen_native_ad, frame, "unit");
        // Nothing is added until the load result is delivered on the looper.
        assertEquals(0, frame.getChildCount());
        idle();
        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals("Stand-in ad", text(adView.getHeadlineView()));
        assertEquals("A plain stand-in ad.", text(adView.getBodyView()));
        assertEquals("Open", text(adView.getCallToActionView()));
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
        ImageView media = (ImageView) adView.getMediaView().getChildAt(0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, media.getScaleType());

        // Loading a banner into the same frame replaces the earlier ad view: the count stays at
        // one and the child is a new view.
        AdUtils.refreshAdBanner(activity, R.layout.admob_native_banner_ad_layout, frame, "unit");
        idle();
        assertEquals(1, frame.getChildCount());
        NativeAdView banner = (NativeAdView) frame.getChildAt(0);
        assertNotSame(adView, banner);
        assertEquals("Stand-in ad", text(banner.getHeadlineView()));
        // The banner layout has no icon view at all, so getIconView() is null rather than hidden.
        assertNull(banner.getIconView());
    }

    @Test
    public void nativeAdIsNotShownWithoutFillOrAfterDestroy() {
        AdsStandIn.noFill = true;
        // With no fill the frame stays empty rather than holding an empty ad view.
        AdUtils.refreshAd(activity, R.layout.splash_screen_native_ad, frame, "unit");
        idle();
        assertEquals(0, frame.getChildCount());

        AdsStandIn.noFill = false;
        AdUtils.refreshAd(activity, R.layout.splash_screen_native_ad, frame, "unit");
        // Destroying the activity before the looper runs means the result arrives after destroy,
        // and it is not bound.
        controller.pause().stop().destroy();
        idle();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp")
    public void showBannerAddsAnAdaptiveBanner() {
        // showBanner reads the activity's display: surefire's argLine gives activities one.
        AdUtils.showBanner(activity, frame);
        j_2 banner = (j_2) frame.getChildAt(0);
        assertEquals(activity.getString(R.string.flashlight_sos_screen_top_banner), banner.adUnitId);
        // Width follows the 411dp screen qualifier; 64 is the height the adaptive size gives for
        // that width.
        assertEquals(411, banner.adSize.width);
        assertEquals(64, banner.adSize.height);
        idle();
        // The banner view itself is added at once, but its content appears only after the looper
        // runs.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void facebookInterstitialReportsLoadShowDismissAndError() {
        List<String> events = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            public void onAdError(AdError error) {
                events.add("error " + error.getErrorMessage());
            }

            public void onAdLoaded(boolean loaded) {
                events.add("loaded");
            }

            public void onAdShown(boolean shown) {
                events.add("shown");
            }

            public void onDismissed(boolean dismissed) {
                events.add("dismissed");
            }
        };
        InterstitialAd ad = AdUtils.LoadFBInterstatial(activity, "placement", callback);
        idle();
        assertTrue(ad.isAdLoaded());
        // show() followed by idle() delivers both shown and dismissed, with no user action needed.
        ad.show();
        idle();
        AdsStandIn.noFill = true;
        // A second load with no fill reports through onAdError with the message No fill, and no
        // second loaded event.
        AdUtils.LoadFBInterstatial(activity, "placement", callback);
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "dismissed", "error No fill"), events);
    }

    // Two loads at once each bind their own ad; the activity's destroy lets go of its ads.
    @Test
    public void facebookNativeBannersAreBoundIntoTheirLayoutsAndLetGoOnDestroy() {
        NativeAdLayout layout = new NativeAdLayout(activity, null);
        NativeAdLayout other = new NativeAdLayout(activity, null);
        // Starts GONE to check that binding makes the layout visible.
        layout.setVisibility(View.GONE);
        AdUtils.LoadFbNative(activity, "placement", layout);
        // Two loads are in flight at once: each must end up in its own layout, not both in the
        // last one.
        AdUtils.LoadFbNative(activity, "placement", other);
        idle();
        assertEquals(View.VISIBLE, layout.getVisibility());
        for (NativeAdLayout each : new NativeAdLayout[] {layout, other}) {
            View container = each.getChildAt(0);
            assertEquals("Stand-in advertiser", text(container.findViewById(R.id.native_ad_title)));
            assertEquals("Open", text(container.findViewById(R.id.native_ad_call_to_action)));
            // One child in the AdChoices container means the choices view was added exactly once.
            assertEquals(1, ((ViewGroup) container.findViewById(R.id.adChoicesContainer)).getChildCount());
            assertTrue(((ImageView) container.findViewById(R.id.native_icon_view)).getDrawable() != null);
        }

        NativeAdLayout late = new NativeAdLayout(activity, null);
        AdUtils.LoadFbNative(activity, "placement", late);
        // The late load is still queued when the activity is destroyed: its layout stays empty and
        // the static ad and container references are cleared.
        controller.pause().stop().destroy();
        idle();
        assertEquals(0, late.getChildCount());
        assertNull(AdUtils.getFbNativeBannerAd());
        assertNull(AdUtils.getFbNativeContainer());
    }

    @Test
    public void coloursBlendInLinearLight() {
        assertEquals(0xFF123456, AdUtils.interpolateColor(0.3f, 0xFF123456, 0xFF123456));
        // Black to white at 0.5 gives 0xBC, not 0x80: the colour channels are blended in linear
        // light, 0.5 linear becomes about 0.735 in sRGB, and 0.735 × 255 rounds to 188 = 0xBC.
        assertEquals(0xFFBCBCBC, AdUtils.interpolateColor(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha is blended directly: halfway from 0x00 to 0xFF gives 0x80.
        assertEquals(0x80000000, AdUtils.interpolateColor(0.5f, 0x00000000, 0xFF000000));
        assertEquals(0.735f, AdUtils.toSrgbComponent(0.5f), 0.001f);
        // Tiny values fall in sRGB's linear segment: 0.001 × 12.92 = 0.01292 on the way out, and
        // 0.02 / 12.92 on the way back.
        assertEquals(0.01292f, AdUtils.toSrgbComponent(0.001f), 1e-6f);
        assertEquals(0.214f, AdUtils.toLinearComponent(0.5f), 0.001f);
        assertEquals(0.02f / 12.92f, AdUtils.toLinearComponent(0.02f), 1e-7f);
    }

    @Test
    public void interleaveTakesLettersInTurn() {
        // Letters alternate starting with the first string, which may be as long as the second or
        // one letter longer.
        assertEquals("abcde", AdUtils.interleave("ace", "bd"));
        assertEquals("abcd", AdUtils.interleave("ac", "bd"));
        // Any other length difference throws: here the first string is one shorter, and in the
        // next line it is two longer.
        assertThrows(IllegalArgumentException.class, () -> AdUtils.interleave("a", "bc"));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.interleave("abc", "d"));
    }

    @Test
    public void workValuesConvertBothWaysAndRejectUnknownInts() throws Exception {
        for (WorkInfo.State state : WorkInfo.State.values()) {
            // Every WorkInfo.State survives a round trip through its int code.
            assertEquals(state, AdUtils.toWorkState(AdUtils.stateToInt(state)));
        }
        assertEquals(NetworkType.METERED, AdUtils.toNetworkType(4));
        assertEquals(NetworkType.TEMPORARILY_UNMETERED, AdUtils.toNetworkType(5));
        assertEquals(BackoffPolicy.LINEAR, AdUtils.toBackoffPolicy(1));
        assertEquals(OutOfQuotaPolicy.DROP_WORK_REQUEST, AdUtils.toOutOfQuotaPolicy(1));
        // Codes outside each enum's range throw rather than mapping to a default.
        assertThrows(IllegalArgumentException.class, () -> AdUtils.toWorkState(6));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.toNetworkType(6));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.toBackoffPolicy(2));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.toOutOfQuotaPolicy(-1));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Wire format: an entry count, then for each entry the URI as UTF followed by its
        // trigger-for-descendants flag.
        out.writeInt(2);
        out.writeUTF("content://media/a");
        out.writeBoolean(true);
        out.writeUTF("content://media/b");
        out.writeBoolean(false);
        out.close();
        ContentUriTriggers expected = new ContentUriTriggers();
        expected.add(Uri.parse("content://media/a"), true);
        expected.add(Uri.parse("content://media/b"), false);
        assertEquals(expected, AdUtils.deserializeUriList(bytes.toByteArray()));
        // Null input yields an empty trigger set instead of throwing.
        assertEquals(0, AdUtils.deserializeUriList(null).size());
    }

    @Test
    public void signalsDescribeViewsAssetsClicksAndRequester() throws Exception {
        FrameLayout parent = new FrameLayout(activity);
        TextView view = new TextView(activity);
        view.setText("Buy");
        view.setClickable(true);
        parent.addView(view, 400, 300);
        // The parent is measured at 360×640 though the child asked for 400×300, and the parent is
        // never attached to a window.
        parent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));

        JSONObject info = AdUtils.getViewInfoJson(activity, view);
        JSONObject frameJson = info.getJSONObject("frame");
        assertEquals(400, frameJson.getInt("width"));
        // frame.width reports the child's own 400, while maximum_visible_width is clipped to the
        // parent's 360.
        assertEquals(360, frameJson.getInt("maximum_visible_width"));
        assertEquals(300, frameJson.getInt("maximum_visible_height"));
        // visible_bounds has width 0 for this unattached view.
        assertEquals(0, info.getJSONObject("visible_bounds").getInt("width"));
        assertEquals(0, info.getInt("native_template_type"));

        Map<String, WeakReference<View>> assets = Collections.singletonMap("headline", new WeakReference<>(view));
        JSONObject asset = AdUtils.getAssetViewsJson(activity, assets, assets, parent).getJSONObject("headline");
        assertEquals("Buy", asset.getString("text"));
        assertTrue(asset.getBoolean("is_clickable"));
        assertEquals("ad_view", asset.getJSONObject("frame").getString("relative_to"));
        // is_clickable needs the view in the clickable-asset map; passing null for that map
        // reports false even for a clickable view.
        assertFalse(AdUtils.getAssetViewsJson(activity, assets, null, parent)
                .getJSONObject("headline").getBoolean("is_clickable"));

        JSONObject click = AdUtils.getClickSignals("asset", activity, new Point(1, 2), new Point(30, 40));
        // click_point.x comes from the second point (30) and start_y from the first (2).
        assertEquals(30, click.getJSONObject("click_point").getInt("x"));
        assertEquals(2, click.getJSONObject("click_point").getInt("start_y"));
        assertEquals("asset", click.getString("asset_id"));

        gp request = new gp();
        request.p.putString("query_info_type", "requester_type_3");
        // A requester_type_ prefix is stripped to its suffix, any other type string is returned as
        // is, and a null request gives unspecified.
        assertEquals("3", AdUtils.getRequesterType(new td2(request)));
        request.p.putString("query_info_type", "banner");
        assertEquals("banner", AdUtils.getRequesterType(new td2(request)));
        assertEquals("unspecified", AdUtils.getRequesterType(null));
    }

    @Test
    public void allowListMatchesThePackageExactlyUnlessOverridden() {
        hd2 config = new hd2();
        pu.d5.a = "com.other;com.norvetra.torch.flashlight";
        // The list names this app's package, yet the check stays false until config.J is set; a
        // bare prefix of the package fails again until both pu flags are set.
        try {
            assertFalse(AdUtils.isPackageInAllowList(activity, config));
            config.J = true;
            assertTrue(AdUtils.isPackageInAllowList(activity, config));
            pu.d5.a = "com.norvetra.torch";
            assertFalse(AdUtils.isPackageInAllowList(activity, config));
            pu.c5.a = true;
            pu.f5.a = true;
            assertTrue(AdUtils.isPackageInAllowList(activity, config));
        } finally {
            // These values are shared statics, so the finally block restores them for later tests.
            pu.d5.a = "";
            pu.c5.a = false;
            pu.f5.a = false;
        }
    }

    @Test
    public void redirectsAreFollowedUntilNoneOrAttemptsRunOut() throws Exception {
        URL first = new URL("https://first.example/");
        URL second = new URL("https://second.example/");
        URL third = new URL("https://third.example/");
        List<d_2.a> requests = new ArrayList<>();
        e.e.b.a.e.b<d_2.a, d_2.b, RuntimeException> call = request -> {
            requests.add(request);
            // Each call answers 302 and names the next URL, first to second to third, and null
            // after third.
            return new d_2.b(302, request.a == first ? second : request.a == second ? third : null);
        };
        e.e.b.a.f.p.a<d_2.a, d_2.b> retry = new e.e.b.a.f.p.a<d_2.a, d_2.b>() { };
        d_2.a start = new d_2.a(first, "body", "key");

        // With three attempts all three URLs are requested, the body and key ride along unchanged,
        // and the last response has no redirect, so the result is null.
        assertNull(AdUtils.executeWithRedirects(3, start, call, retry).b);
        assertEquals(third, requests.get(2).a);
        assertEquals("body", requests.get(2).b);
        assertEquals("key", requests.get(2).c);
        requests.clear();
        // With two attempts only two requests are made; the second response's redirect to third is
        // returned without being followed.
        assertEquals(third, AdUtils.executeWithRedirects(2, start, call, retry).b);
        assertEquals(2, requests.size());
        requests.clear();
        // Zero attempts still makes one request and returns its redirect target.
        assertEquals(second, AdUtils.executeWithRedirects(0, start, call, retry).b);
        assertEquals(1, requests.size());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void keyframeBuildersParseFramesAndScale() throws Exception {
        g_2 composition = new g_2();
        List<e.a.a.g0.a<Integer>> ints = AdUtils.createIntKeyframeAnimation(
                new c_2(new JSONArray("[{\"t\":0,\"s\":[1.4],\"e\":[3]},{\"t\":10,\"s\":[3]}]")), composition).keyframes;
        assertEquals(2, ints.size());
        // s and e give a keyframe's start and end values and t its frame; 1.4 becomes the int 1.
        assertEquals(1, (int) ints.get(0).startValue);
        assertEquals(3, (int) ints.get(0).endValue);
        assertEquals(10f, ints.get(1).startFrame, 0f);
        // At xhdpi the scale is 2, so scaling turns 2.5 into 5; without scaling it stays 2.5.
        assertEquals(5f, AdUtils.createScalarKeyframeAnimation(new c_2(2.5), composition, true).keyframes.get(0).startValue, 0f);
        assertEquals(2.5f, AdUtils.createScalarKeyframeAnimation(new c_2(2.5), composition, false).keyframes.get(0).startValue, 0f);
        assertEquals(5f, AdUtils.createBooleanKeyframeAnimation(new c_2(2.5), composition).keyframes.get(0).startValue, 0f);
        // Colour arrays hold 0-to-1 components in r, g, b, a order: [1,0,0,1] is opaque red.
        assertEquals(0xFFFF0000, (int) AdUtils.createColorKeyframeAnimation(
                new c_2(new JSONArray("[1,0,0,1]")), composition).keyframes.get(0).startValue);
        assertEquals(new PointF(3, 4), AdUtils.createKeyframeAnimation(
                new c_2(new JSONArray("[3,4]")), composition).keyframes.get(0).startValue);
    }

    @Test
    public void animatablesStartStopAndReportRunning() {
        class Fake implements Animatable {
            boolean running;

            public void start() {
                running = true;
            }

            public void stop() {
                running = false;
            }

            public boolean isRunning() {
                return running;
            }
        }
        Fake first = new Fake();
        Fake second = new Fake();
        // With no arguments nothing is running.
        assertFalse(AdUtils.isAnyRunning());
        AdUtils.startAll(first, second);
        assertTrue(first.running && second.running);
        AdUtils.stopAll(first);
        // Stopping only the first leaves the pair reported as running, because the second still
        // runs.
        assertTrue(AdUtils.isAnyRunning(first, second));
        AdUtils.stopAll(second);
        assertFalse(AdUtils.isAnyRunning(first, second));
    }

    @Test
    public void tracingLayoutSuppressionAndOverlayParams() {
        // Tracing reports enabled by default here; the test switches it off and back on through
        // ShadowTrace.
        assertTrue(AdUtils.isTracingEnabled());
        ShadowTrace.setEnabled(false);
        assertFalse(AdUtils.isTracingEnabled());
        ShadowTrace.setEnabled(true);
        AdUtils.setLayoutSuppressed(frame, true);
        assertTrue(frame.isLayoutSuppressed());
        AdUtils.setLayoutSuppressed(frame, false);
        assertFalse(frame.isLayoutSuppressed());
        WindowManager.LayoutParams params = AdUtils.createOverlayLayoutParams();
        // The overlay parameters are pinned to exact flag and type values, with wrap-content width
        // at the top-start corner.
        assertEquals(264, params.flags);
        assertEquals(2, params.type);
        assertEquals(Gravity.TOP | Gravity.START, params.gravity);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.width);
    }
}
