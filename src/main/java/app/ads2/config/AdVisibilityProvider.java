/*
 * Holds the AppRepository whose remote ad settings the AboutUS screen reads; the Context argument
 * is not stored.
 */
package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config, for ad visibility. */
public final class AdVisibilityProvider {
    public final AppRepository configRepository;

    public AdVisibilityProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
