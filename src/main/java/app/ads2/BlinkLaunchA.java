/*
 * Runnable that records a Blinklight button selection in analytics and then opens
 * FT_FlashLight_Blinking from the activity reached through parent.inner.middle. It does the same
 * work as BlinkLaunchB, with a BlinkFirstRoute as its parent.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_FlashLight_Blinking;
import com.norvetra.torch.flashlight.FT_Main_Activity.BlinkClick.BlinkTask.BlinkFirstRoute;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class BlinkLaunchA implements Runnable {
    public final BlinkFirstRoute parent;

    public BlinkLaunchA(BlinkFirstRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "Blinklight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "Blinklight Button Click ");
        // The event is logged before the launch, with item id and content type carrying the same
        // label.
        this.parent.inner.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        // The activity is two levels up, through inner and then middle, one step deeper than the
        // other launch runnables.
        Intent intent = new Intent(parent.inner.middle.activity, FT_FlashLight_Blinking.class);
        parent.inner.middle.activity.startActivity(intent);
    }
}
