/*
 * Runnable that logs a colorScreen button selection and then starts FT_Background from the
 * activity reached through parent.middle. It matches BackgroundLaunchA except that its parent is a
 * ColorScreenSecondRoute.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;

import com.norvetra.torch.flashlight.FT_Background;
import com.norvetra.torch.flashlight.FT_Main_Activity.ColorScreenClick.ColorScreenSecondRoute;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import com.google.firebase.analytics.FirebaseAnalytics.Param;

public class BackgroundLaunchB implements Runnable {
    public final ColorScreenSecondRoute parent;

    public BackgroundLaunchB(ColorScreenSecondRoute parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString(Param.ITEM_ID, "colorScreen Button Click ");
        bundle.putString(Param.CONTENT_TYPE, "colorScreen Button Click ");
        // The event is sent before the Intent is built, so every run records one SELECT_CONTENT
        // event with the same label in both parameters.
        this.parent.middle.activity.analytics.logEvent(Event.SELECT_CONTENT, bundle);

        Intent intent = new Intent(parent.middle.activity, FT_Background.class);
        // startActivity on the parent's activity places FT_Background on top of it.
        parent.middle.activity.startActivity(intent);
    }
}
