/*
 * Runnable that records a colorScreen button selection in analytics and then opens FT_Background
 * from the activity reached through parent.middle. It does the same work as BackgroundLaunchB,
 * differing only in the parent type.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Background;
import com.norvetra.torch.flashlight.FT_Main_Activity.ColorScreenClick.ColorScreenFirstRoute;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class BackgroundLaunchA implements Runnable {
    public final ColorScreenFirstRoute parent;

    public BackgroundLaunchA(ColorScreenFirstRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "colorScreen Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "colorScreen Button Click ");
        // Each run logs one SELECT_CONTENT event before the launch, with item id and content type
        // set to the same label.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        // An explicit Intent naming FT_Background, with the parent's activity as the Context.
        Intent intent = new Intent(parent.middle.activity, FT_Background.class);
        parent.middle.activity.startActivity(intent);
    }
}
