/*
 * Robolectric tests for the main activity: they tap its buttons, answer its permission and exit
 * dialogs and step its lifecycle, then check the started intents, analytics events, dialogs,
 * preferences and wake lock. The button tests all run assertButtonsOpenTheirScreens, which walks
 * the BUTTONS table and then the info button on one activity. Whether a click goes through the
 * loading dialog is steered by the static AdsStandIn.noFill, by starting without network, or by
 * remote flags given to activate.
 */
package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.DexterActivity;

import app.util.gestures.WakeLockHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The main screen: its seven buttons, the camera permission, the exit/rate dialog and the wake lock.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestCase {
    // Each button, the screen it opens and the event it logs.
    private static final Object[][] BUTTONS = {
            {R.id.imgbtnflashlgt, FT_Simple_FlashLight.class, "flashlight button click"},
            {R.id.imgbtnflashlgtblnk, FT_FlashLight_Blinking.class, "Blinklight Button Click "},
            {R.id.imgbtnscreenlgt, FT_Screen_Light.class, "whiteScreenLight Button Click "},
            {R.id.imgbtntraficsignallgt, FT_Traffic_Signal.class, "traficLight Button Click "},
            {R.id.imgbtnpolicelight, FT_Police_Light.class, "policeLight Button Click "},
            {R.id.imgbtnscreenbackground, FT_Background.class, "colorScreen Button Click "},
    };

    /**
     * Its shadow grants the camera permission, and its package name builds the expected settings
     * and store addresses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The holder is static and outlives an activity; clearing it keeps the wake lock test from
        // reading a lock left by an earlier test.
        WakeLockHolder.wakeLock = null;
    }

    // Taps every button; each opens its screen once and logs its select_content event.
    private FT_Main_Activity assertButtonsOpenTheirScreens(FT_Main_Activity main, boolean throughLoadingDialog) {
        // Each click must append exactly one event, so the loop compares the list's size before
        // and after.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(main).events;
        for (Object[] button : BUTTONS) {
            int logged = events.size();
            main.findViewById((int) button[0]).performClick();
            // The dialog must be up right after the click exactly when an interstitial is
            // expected.
            assertEquals(throughLoadingDialog, main.loadingDialog.isShowing());
            // After 100 ms of idling the dialog must be gone and the screen started, with or
            // without an ad.
            idleFor(100);
            assertFalse(main.loadingDialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            // A second pending intent would mean the click started more than one screen.
            assertNull(shadowOf(main).getNextStartedActivity());
            assertEquals(logged + 1, events.size());
            // Both params must equal the table's label verbatim, so the trailing spaces in five of
            // the six labels are checked too.
            assertEquals("select_content", events.get(logged).first);
            assertEquals(button[2], events.get(logged).second.getString(FirebaseAnalytics.Param.ITEM_ID));
            assertEquals(button[2], events.get(logged).second.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
        }
        main.findViewById(R.id.imgbtninfo).performClick();
        assertEquals(AboutUS.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return main;
    }

    @Test
    public void buttonsOpenTheirScreensAfterTheInterstitial() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertButtonsOpenTheirScreens(Robolectric.buildActivity(FT_Main_Activity.class).setup().get(), true);
    }

    @Test
    public void buttonsOpenTheirScreensWhenNoInterstitialFills() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Every ad load now fails; clicks must still show the loading dialog, then open their
        // screens.
        AdsStandIn.noFill = true;
        assertButtonsOpenTheirScreens(Robolectric.buildActivity(FT_Main_Activity.class).setup().get(), true);
    }

    @Test
    public void buttonsOpenTheirScreensDirectlyWithoutNetwork() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Without network no click shows the loading dialog and the ad frame gets no view.
        FT_Main_Activity main = assertButtonsOpenTheirScreens(startWithoutNetwork(FT_Main_Activity.class, null), false);
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.adFrame)).getChildCount());
    }

    // With the button flags off and the native ad's flag 10 on, as a remote config could set them.
    @Test
    public void remoteFlagsTurnOffInterstitialsAndShowTheNativeAd() throws JSONException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The six button keys are turned off and the bottom native ad key gets show true, so the
        // clicks below must skip the loading dialog.
        activate(flags(false, "torch_btn_Click_Interstatial_Admob", "sos_btn_click_Interstatial_Admob",
                "policelight_btn_click_Interstatial_Admob", "traficlight_btn_click_Interstatial_Admob",
                "white_screen_btn_click_Interstatial_Admob", "color_screen_btn_click_Interstatial_Admob")
                .put("main_screen_bottom_native_admob", new JSONObject().put("show", true)));

        FT_Main_Activity main = assertButtonsOpenTheirScreens(Robolectric.buildActivity(FT_Main_Activity.class).setup().get(), false);
        // Runs the tasks already posted to the main looper, so the native ad result arrives and
        // its view is placed first in the frame.
        idleFor(0);
        assertTrue(((FrameLayout) main.findViewById(R.id.adFrame)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void permanentlyDeniedCameraShowsToastAndSettingsDialog() {
        // No camera permission is granted here, so the click starts Dexter's request activity
        // instead of the flashlight screen.
        FT_Main_Activity main = Robolectric.buildActivity(FT_Main_Activity.class).setup().get();
        main.findViewById(R.id.imgbtnflashlgt).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idleFor(0);

        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
        // The positive button closes the dialog and starts this package's app details settings for
        // a result with request code 101.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        assertEquals(101, settings.requestCode);

        // Reopens the dialog through the static method to check the negative button, which only
        // closes it.
        FT_Main_Activity.showPermissionDialog(main);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(again.isShowing());
    }

    /**
     * Back does not finish the activity but opens the exit/rate dialog; each control below closes
     * it, so each call makes a new dialog.
     */
    private AlertDialog exitRateDialog(FT_Main_Activity main) {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsExitRateDialogWhoseControlsAct() {
        // A mail app, so that the feedback mail can be sent.
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        // startActivity matches implicit intents only against filters with CATEGORY_DEFAULT, so
        // the mailto filter needs it.
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        sendTo.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, sendTo);
        FT_Main_Activity main = Robolectric.buildActivity(FT_Main_Activity.class).setup().get();

        AlertDialog dialog = exitRateDialog(main);
        // Not now only closes the dialog; the activity keeps running and ratingdone stays false.
        dialog.findViewById(R.id.not_now_rate).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("ratingdone", false));

        dialog = exitRateDialog(main);
        // Feedback sets ratingdone and sends a SENDTO intent to the feedback address.
        dialog.findViewById(R.id.feedback).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("ratingdone", false));
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("feedback@mail.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Under four stars the rating bar sends the feedback mail, from four on it opens the store page.
        dialog = exitRateDialog(main);
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(3);
        // The rating acts after a delay, so the looper runs 700 ms first: 3 stars give the mail, 5
        // stars below the store page.
        idleFor(700);
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        dialog = exitRateDialog(main);
        ((RatingBar) dialog.findViewById(R.id.simpleRatingBar)).setRating(5);
        idleFor(700);
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());

        dialog = exitRateDialog(main);
        dialog.findViewById(R.id.Exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void wakeLockIsHeldWhileMainIsInFrontAndReleasedOnDestroy() {
        // setup runs create, start and resume, so the lock must be held already.
        ActivityController<FT_Main_Activity> controller = Robolectric.buildActivity(FT_Main_Activity.class).setup();
        PowerManager.WakeLock wakeLock = WakeLockHolder.wakeLock;
        assertTrue(wakeLock.isHeld());
        // Stopping releases the lock; restarting and resuming take the same lock again.
        controller.pause().stop();
        assertFalse(wakeLock.isHeld());
        controller.restart().resume();
        assertTrue(wakeLock.isHeld());
        controller.pause().stop().destroy();
        // Destroy releases the lock but leaves the holder pointing at the same object.
        assertSame(wakeLock, WakeLockHolder.wakeLock);
        assertFalse(wakeLock.isHeld());
    }
}
