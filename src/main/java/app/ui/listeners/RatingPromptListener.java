/*
 * Rating-bar listener for a rating dialog. Each change resets a 700 ms Handler timer. When the
 * timer fires, the current rating is read, a ratingdone flag is saved through SharedPrefsHolder,
 * and the star count picks between a mailto compose screen and the app's store page, dismissing
 * the dialog on the way. Exceptions are swallowed or printed inside the listener.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.RatingBar;

import app.ads2.SharedPrefsHolder;

public final class RatingPromptListener implements RatingBar.OnRatingBarChangeListener {

    public RatingPromptListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, float rating,
                                      boolean fromUser) {
        try {
            // Only the last change within the delay acts.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Reads the bar again instead of using the rating argument, so the value is
                    // whatever the bar shows when the timer fires.
                    float currentRating = ratingBar.getRating();
                    SharedPrefsHolder prefsHolder = SharedPrefsHolder.instance;
                    if (prefsHolder == null) {
                        prefsHolder = new SharedPrefsHolder(activity);
                        SharedPrefsHolder.instance = prefsHolder;
                    }
                    // Saved before either intent, so the flag is set even when no mail app exists
                    // or opening the store fails; apply writes in the background.
                    prefsHolder.prefs.edit().putBoolean("ratingdone", true).apply();
                    String[] recipients = new String[]{"feedback@mail.example"};
                    // The cast truncates: 3.9 gives 3 and the e-mail path, while 4.0 and above
                    // take the store path.
                    int stars = (int) currentRating;
                    // Low ratings open a feedback e-mail, high ones the store page.
                    if (stars < 4) {
                        // If the activity is finishing, this branch does nothing, not even
                        // dismissing the dialog.
                        if (!activity.isFinishing()) {
                            dialog.dismiss();

                            try {
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                intent.setData(Uri.parse("mailto:"));
                                intent.putExtra("android.intent.extra.EMAIL", recipients);
                                intent.putExtra("android.intent.extra.SUBJECT", "Led Flashlight 2021 - Feedback");
                                PackageManager packageManager = activity.getPackageManager();
                                // Skips startActivity when no app handles mailto, which would
                                // otherwise throw.
                                if (intent.resolveActivity(packageManager) != null) {
                                    activity.startActivity(intent);
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else if (stars >= 4) {
                        try {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                    + activity.getPackageName());
                            Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);

                            if (!activity.isFinishing()) {
                                dialog.dismiss();
                            }

                            // Starts even when the activity is finishing; only the dismiss is
                            // guarded here.
                            activity.startActivity(storeIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }, 700L);
        } catch (Exception e) {
        }

    }

    public final Activity activity;
    public final AlertDialog dialog;
    /**
     * Created with no looper argument, so it uses the looper of the thread that builds this
     * listener, and the delayed run happens on that thread.
     */
    public final Handler handler = new Handler();
}
