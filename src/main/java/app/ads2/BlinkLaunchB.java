/*
 * Runnable that logs a Blinklight button selection and then starts FT_FlashLight_Blinking from the
 * activity reached through parent.inner.middle. It matches BlinkLaunchA except that its parent is
 * a BlinkSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_FlashLight_Blinking;
import com.norvetra.torch.flashlight.FT_Main_Activity.BlinkClick.BlinkTask.BlinkSecondRoute;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class BlinkLaunchB implements Runnable {
    public final BlinkSecondRoute parent;

    public BlinkLaunchB(BlinkSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "Blinklight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "Blinklight Button Click ");
        // Every run sends one SELECT_CONTENT event before the launch, with the same label in both
        // parameters.
        this.parent.inner.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        // The activity is reached through inner and then middle, and it serves as the Context for
        // this explicit Intent.
        Intent intent = new Intent(parent.inner.middle.activity, FT_FlashLight_Blinking.class);
        parent.inner.middle.activity.startActivity(intent);
    }
}
