/*
 * Runnable that logs a policeLight button selection and then starts FT_Police_Light from the
 * activity reached through parent.middle. It matches PoliceLaunchA except that its parent is a
 * PoliceSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.PoliceClick.PoliceSecondRoute;
import com.norvetra.torch.flashlight.FT_Police_Light;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class PoliceLaunchB implements Runnable {
    public final PoliceSecondRoute parent;

    public PoliceLaunchB(PoliceSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "policeLight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "policeLight Button Click ");
        // The event goes out before the Intent is built, with one label used for both parameters.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        Intent intent = new Intent(parent.middle.activity, FT_Police_Light.class);
        // FT_Police_Light is started on top of the parent's activity.
        parent.middle.activity.startActivity(intent);
    }
}
