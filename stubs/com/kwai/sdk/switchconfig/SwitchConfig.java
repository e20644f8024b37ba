package com.kwai.sdk.switchconfig;

// Stands in for the Kwai switch-config SDK's entry point; reads the same store as SwitchConfigManager.
public final class SwitchConfig {
    static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return SwitchConfigManager.INSTANCE.getBooleanValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return SwitchConfigManager.INSTANCE.getStringValue(key, defaultValue);
    }
}
