package app.ads2.config;

import com.drasavik.downloadvideo.hdvideos.remoteConfigs.RemoteAdSettings;

import app.flashlight.torch.base.data.AppRepository;

/** Reads the current ad settings: settings.getValue() parses them again on every call. */
public final class RemoteConfigReader {
    public final AppRepository configRepository;
    public final Settings settings = new Settings();

    public RemoteConfigReader(AppRepository configRepository) {
        this.configRepository = configRepository;
    }

    /**
     * An inner class, not a static one, so getValue() reaches the enclosing reader's
     * configRepository.
     */
    public final class Settings {
        public RemoteAdSettings getValue() {
            // Keep one result when reading several entries.
            return configRepository.getConfig();
        }
    }
}
