/*
 * A click listener for dialog buttons whose behavior is fixed by an action code given at
 * construction. The activity and dialog are stored as Object and cast to Activity and AlertDialog
 * only inside onClick, so the caller must pass matching types for the chosen action. The rating
 * action records a "ratingdone" flag through a lazily created shared SharedPrefsHolder, then tries
 * to open an e-mail composer for feedback and dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.ads2.SharedPrefsHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final Object activity;
    public final Object dialog;
    public final int action;

    public DialogActionListener(int action, Object activity, Object dialog) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    // 0: close the dialog, 1: close the dialog and finish the activity, 2: mark rating done and open a feedback e-mail.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Once the activity is finishing, nothing is dismissed here.
                if (!((Activity) this.activity).isFinishing()) {
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case 1:
                // finish is called only when the activity is not already finishing.
                if (!((Activity) this.activity).isFinishing()) {
                    AlertDialog dialog = (AlertDialog) this.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ((Activity) this.activity).finish();
                }
                break;
            case 2:
                Activity receiver = (Activity) this.activity;
                // The holder is built on first use with this activity and stored in the static
                // field, so later clicks reuse it.
                SharedPrefsHolder instance = SharedPrefsHolder.instance;
                if (instance == null) {
                    SharedPrefsHolder sharedPrefsHolder = new SharedPrefsHolder(receiver);
                    SharedPrefsHolder.instance = sharedPrefsHolder;
                    instance = sharedPrefsHolder;
                }
                SharedPreferences.Editor editor = instance.prefs.edit();
                // The flag is written before the e-mail attempt, so it stays set even if the
                // intent below fails.
                editor.putBoolean("ratingdone", true).apply();
                try {
                    String[] emails = new String[]{"feedback@mail.example"};
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    // SENDTO with "mailto:" data limits the match to e-mail handlers; recipients
                    // and subject travel as extras.
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra("android.intent.extra.EMAIL", emails);
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "Led Flashlight 2021 - Feedback");
                    PackageManager packageManager = ((Activity) this.activity).getPackageManager();
                    Intrinsics.checkNotNull(packageManager);
                    // With no matching app nothing is launched, but the dialog is still dismissed.
                    if (emailIntent.resolveActivity(packageManager) != null) {
                        ((Activity) this.activity).startActivity(emailIntent);
                    }
                    ((AlertDialog) this.dialog).dismiss();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                throw null;
        }
    }
}
