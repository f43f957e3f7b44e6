/*
 * Holds the AppRepository whose remote ad settings FT_FlashLight_Blinking reads; the Context
 * argument is not kept.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad layouts. */
public final class AdLayoutProvider {
    public final AppRepository configRepository;

    public AdLayoutProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
