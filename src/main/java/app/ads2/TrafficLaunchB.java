/*
 * Runnable that logs a traficLight button selection and then starts FT_Traffic_Signal from the
 * activity reached through parent.middle. It matches TrafficLaunchA except that its parent is a
 * TrafficSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.TrafficClick.TrafficSecondRoute;
import com.norvetra.torch.flashlight.FT_Traffic_Signal;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class TrafficLaunchB implements Runnable {
    public final TrafficSecondRoute parent;

    public TrafficLaunchB(TrafficSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "traficLight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "traficLight Button Click ");
        // The event goes out before the Intent is built, with one label used as both item id and
        // content type.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        Intent intent = new Intent(parent.middle.activity, FT_Traffic_Signal.class);
        // FT_Traffic_Signal is started on top of the parent's activity.
        parent.middle.activity.startActivity(intent);
    }
}
