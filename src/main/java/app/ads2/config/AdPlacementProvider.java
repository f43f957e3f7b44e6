/*
 * Holds the AppRepository whose remote ad settings FT_Simple_FlashLight reads; the Context
 * argument is never stored.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad placement. */
public final class AdPlacementProvider {
    public final AppRepository configRepository;

    public AdPlacementProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
