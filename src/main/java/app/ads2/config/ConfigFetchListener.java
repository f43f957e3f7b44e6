package app.ads2.config;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the splash screen's fetch and activate is complete: logs, under the activity's name,
 * whether it succeeded and the settings now in force.
 */
public final class ConfigFetchListener<T> implements OnCompleteListener<T> {
    public static final String TAG = "ConfigFetchListener";

    private final SplashConfigProvider configProvider;
    private final Activity activity;

    public ConfigFetchListener(SplashConfigProvider configProvider, Activity activity) {
        this.configProvider = configProvider;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<T> task) {
        // Names the screen by its class name relative to the app package, in both the success and
        // failure lines.
        String screen = activity.getLocalClassName();
        // On success getResult() is the activate result. On failure the exception carries the
        // cause, and no settings are read.
        if (task.isSuccessful()) {
            Log.d(TAG, screen + ": remote config fetched, activated: " + task.getResult()
                    + ", settings: " + configProvider.configRepository.getConfig());
        } else {
            Log.w(TAG, screen + ": remote config fetch failed", task.getException());
        }
    }
}
