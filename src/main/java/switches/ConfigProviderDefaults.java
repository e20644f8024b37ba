package switches;

/**
 * The plain getters of a ConfigProvider, read through its getTypedValue; a key without module has a null module.
 */
public final class ConfigProviderDefaults {

    public static String getStringOrDefault(ConfigProvider provider, String module, String bizKey, String defaultValue) {
        return provider.getTypedValue(module, bizKey, String.class, defaultValue);
    }

    public static long getLongOrDefault(ConfigProvider provider, String module, String bizKey, long defaultValue) {
        return provider.getTypedValue(module, bizKey, Long.class, defaultValue);
    }

    public static int getIntOrDefault(ConfigProvider provider, String module, String bizKey, int defaultValue) {
        return provider.getTypedValue(module, bizKey, Integer.class, defaultValue);
    }

    public static boolean getBooleanOrDefault(ConfigProvider provider, String module, String bizKey, boolean defaultValue) {
        return provider.getTypedValue(module, bizKey, Boolean.class, defaultValue);
    }

    public static boolean getBoolean(ConfigProvider provider, String biz, boolean defaultValue) {
        return getBooleanOrDefault(provider, null, biz, defaultValue);
    }

    public static String getString(ConfigProvider provider, String biz, String defaultValue) {
        return getStringOrDefault(provider, null, biz, defaultValue);
    }

    public static int getInt(ConfigProvider provider, String biz, int defaultValue) {
        return getIntOrDefault(provider, null, biz, defaultValue);
    }

    public static long getLong(ConfigProvider provider, String biz, long defaultValue) {
        return getLongOrDefault(provider, null, biz, defaultValue);
    }
}
