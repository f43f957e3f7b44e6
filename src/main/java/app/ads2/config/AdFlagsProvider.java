/*
 * Holds the AppRepository whose remote ad settings FT_Screen_Light reads; the Context argument is
 * not stored.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad flags. */
public final class AdFlagsProvider {
    public final AppRepository configRepository;

    public AdFlagsProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
