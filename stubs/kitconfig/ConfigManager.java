// Stand-in for the privacy kit's config manager: holds the privacy config once one is loaded.
package kitconfig;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    /** Null until a config is loaded. */
    public volatile Config config;

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final int version;

        public Config(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }
    }
}
