/*
 * Runnable that records a flashlight button selection in analytics and then opens
 * FT_Simple_FlashLight from the activity reached through parent.inner.middle. It does the same
 * work as FlashlightLaunchB, with a FlashlightFirstRoute as its parent.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.FlashlightClick.FlashlightTask.FlashlightFirstRoute;
import com.norvetra.torch.flashlight.FT_Simple_FlashLight;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FlashlightLaunchA implements Runnable {
    public final FlashlightFirstRoute parent;

    public FlashlightLaunchA(FlashlightFirstRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "flashlight button click");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "flashlight button click");
        // The event is logged before the launch, and its item id and content type share one label.
        this.parent.inner.middle.activity.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        // The activity two levels up, through inner and then middle, is the Context for this
        // explicit Intent.
        Intent intent = new Intent(parent.inner.middle.activity, FT_Simple_FlashLight.class);
        parent.inner.middle.activity.startActivity(intent);
    }
}
