/*
 * Runnable that records a traficLight button selection in analytics and then opens
 * FT_Traffic_Signal from the activity reached through parent.middle. It does the same work as
 * TrafficLaunchB, with a TrafficFirstRoute as its parent.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.TrafficClick.TrafficFirstRoute;
import com.norvetra.torch.flashlight.FT_Traffic_Signal;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class TrafficLaunchA implements Runnable {
    public final TrafficFirstRoute parent;

    public TrafficLaunchA(TrafficFirstRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "traficLight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "traficLight Button Click ");
        // Each run logs one SELECT_CONTENT event before the launch, with the same label in both
        // parameters.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        // An explicit Intent with the parent's activity as the Context.
        Intent intent = new Intent(parent.middle.activity, FT_Traffic_Signal.class);
        parent.middle.activity.startActivity(intent);
    }
}
