// Stands in for the eID (telvotec open SDK) remote config: no SDK config is delivered here, so every value is empty.
package cn.telvotec.mobile.opensdk.internal.config;

import android.content.Context;

public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private final Config config = new Config();

    public static ConfigProvider getInstance(Context context) {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public String getValue(String key) {
            return "";
        }
    }
}
