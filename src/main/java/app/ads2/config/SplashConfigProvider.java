package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config for the splash screen (FT_SplashScreen). */
public final class SplashConfigProvider {
    /**
     * ConfigFetchListener logs the settings read through this repository after a fetch completes.
     */
    public final AppRepository configRepository;

    public SplashConfigProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
