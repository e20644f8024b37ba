// Stands in for the Yoda SDK's ConfigManager: its config center holds the one KDiff patch config.
package config;

import patch.PatchConfig;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private final ConfigCenter configCenter = new ConfigCenter();

    public ConfigCenter getConfigCenter() {
        return configCenter;
    }

    public static final class ConfigCenter {
        private final PatchConfig patchConfig = new PatchConfig();

        public PatchConfig getPatchConfig() {
            return patchConfig;
        }
    }
}
