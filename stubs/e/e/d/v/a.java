// Stand-in for setConfigSettingsAsync's step (Firebase, not served here).
package e.e.d.v;

import java.util.concurrent.Callable;

/** Stand-in for setConfigSettingsAsync's step: stores the settings' minimum fetch interval. */
public final class a implements Callable<Void> {
    private final k_2 remoteConfig;
    private final p settings;

    public a(k_2 remoteConfig, p settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.i.c.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
