/*
 * Holds the AppRepository whose remote ad settings FT_Police_Light reads; the Context argument is
 * not kept.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad units. */
public final class AdUnitProvider {
    public final AppRepository configRepository;

    public AdUnitProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
