package app.ads2.config;

import android.content.Context;

import app.flashlight.torch.base.data.AppRepository;

/** The remote config for the traffic signal screen (FT_Traffic_Signal). */
public final class TrafficSignalConfigProvider {
    /**
     * Reads go through configRepository.getConfig(), so each one sees the current remote values.
     */
    public final AppRepository configRepository;

    public TrafficSignalConfigProvider(AppRepository configRepository, Context context) {
        this.configRepository = configRepository;
    }
}
