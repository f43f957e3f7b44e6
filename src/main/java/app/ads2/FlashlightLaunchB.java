/*
 * Runnable that logs a flashlight button selection and then starts FT_Simple_FlashLight from the
 * activity reached through parent.inner.middle. It matches FlashlightLaunchA except that its
 * parent is a FlashlightSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.FlashlightClick.FlashlightTask.FlashlightSecondRoute;
import com.norvetra.torch.flashlight.FT_Simple_FlashLight;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FlashlightLaunchB implements Runnable {
    public final FlashlightSecondRoute parent;

    public FlashlightLaunchB(FlashlightSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "flashlight button click");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "flashlight button click");
        // Every run sends one SELECT_CONTENT event before the Intent is built, with the same label
        // in both parameters.
        this.parent.inner.middle.activity.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // FT_Simple_FlashLight opens on top of the activity reached through inner and then middle.
        Intent intent = new Intent(parent.inner.middle.activity, FT_Simple_FlashLight.class);
        parent.inner.middle.activity.startActivity(intent);
    }
}
