/*
 * Holds the AppRepository whose remote ad settings FT_Background reads; the Context argument is
 * not stored.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad settings. */
public final class AdSettingsProvider {
    public final AppRepository configRepository;

    public AdSettingsProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
