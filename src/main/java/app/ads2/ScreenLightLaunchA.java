/*
 * Runnable that records a whiteScreenLight button selection in analytics and then opens
 * FT_Screen_Light from the activity reached through parent.middle. It does the same work as
 * ScreenLightLaunchB, with a ScreenLightFirstRoute as its parent.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.ScreenLightClick.ScreenLightFirstRoute;
import com.norvetra.torch.flashlight.FT_Screen_Light;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class ScreenLightLaunchA implements Runnable {
    public final ScreenLightFirstRoute parent;

    public ScreenLightLaunchA(ScreenLightFirstRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "whiteScreenLight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "whiteScreenLight Button Click ");
        // Each run logs one SELECT_CONTENT event before the launch, with the same label as both
        // item id and content type.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        // An explicit Intent naming FT_Screen_Light, with the parent's activity as the Context.
        Intent intent = new Intent(parent.middle.activity, FT_Screen_Light.class);
        parent.middle.activity.startActivity(intent);
    }
}
