/*
 * Runnable that logs a whiteScreenLight button selection and then starts FT_Screen_Light from the
 * activity reached through parent.middle. It matches ScreenLightLaunchA except that its parent is
 * a ScreenLightSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Main_Activity.ScreenLightClick.ScreenLightSecondRoute;
import com.norvetra.torch.flashlight.FT_Screen_Light;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class ScreenLightLaunchB implements Runnable {
    public final ScreenLightSecondRoute parent;

    public ScreenLightLaunchB(ScreenLightSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "whiteScreenLight Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "whiteScreenLight Button Click ");
        // The event is sent before the Intent is built, with one label used for both parameters.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        Intent intent = new Intent(parent.middle.activity, FT_Screen_Light.class);
        // startActivity on the parent's activity places FT_Screen_Light on top of it.
        parent.middle.activity.startActivity(intent);
    }
}
