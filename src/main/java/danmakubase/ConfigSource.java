package danmakubase;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Source of the danmaku switches; the static readBoolean fills in the arguments a caller left out.
 */
public interface ConfigSource {
    ConfigSource instance = new ConfigSource() {
        @Override
        public boolean readBoolean(String key, boolean defaultValue, boolean logOnRead) {
            return SwitchConfigManager.getInstance().getBooleanValue(key, defaultValue);
        }

        @Override
        public <T> T getConfig(String key, Class<T> type, T defaultValue, boolean logOnRead) {
            return SwitchConfigManager.getInstance().getValue(key, type, defaultValue);
        }
    };

    boolean readBoolean(String key, boolean defaultValue, boolean logOnRead);

    <T> T getConfig(String key, Class<T> type, T defaultValue, boolean logOnRead);

    static boolean readBoolean(ConfigSource source, String key, boolean defaultValue, boolean logOnRead, int defaults, Object marker) {
        if ((defaults & 2) != 0) {
            defaultValue = false;
        }
        if ((defaults & 4) != 0) {
            logOnRead = false;
        }
        return source.readBoolean(key, defaultValue, logOnRead);
    }
}
