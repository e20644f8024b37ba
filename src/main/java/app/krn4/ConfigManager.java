package app.krn4;

import delegate.ConfigDelegate;

/**
 * The KRN container's config holder: the delegate that answers its config keys, null until the host installs one.
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    public static final Companion Companion = new Companion();

    private volatile ConfigDelegate configDelegate;

    public ConfigDelegate getConfigDelegate() {
        return configDelegate;
    }

    public ConfigDelegate getDelegate() {
        return configDelegate;
    }

    public static final class Companion {
        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class ConfigManagerHolder {
        public static ConfigManager get() {
            return INSTANCE;
        }
    }
}
