package app.flashlight.torch.base.data;

import android.app.Application;

import com.drasavik.downloadvideo.hdvideos.remoteConfigs.RemoteAdSettings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.norvetra.torch.flashlight.R;

/** The app's remote config and the ad settings read from it. */
public final class AppRepository {
    private final Application application;
    public final e.e.d.v.k_2 remoteConfig;

    public AppRepository(Application application, FirebaseAnalytics analytics, e.e.d.v.k_2 remoteConfig) {
        this.application = application;
        this.remoteConfig = remoteConfig;
    }

    /**
     * The settings are one JSON string under R.string.remoteconfig_topic, read from the current
     * values on every call; an entry the JSON lacks keeps its default.
     */
    public RemoteAdSettings getConfig() {
        // The key name comes from a string resource, so renaming the remote key means changing
        // that resource.
        String json = remoteConfig.getString(application.getString(R.string.remoteconfig_topic));
        // A new object is returned on each call. Malformed JSON makes fromJson throw
        // JsonSyntaxException.
        return new Gson().fromJson(json, RemoteAdSettings.class);
    }
}
