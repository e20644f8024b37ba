package com.kwai.sdk.switchconfig;

import java.lang.reflect.Type;

// Stands in for the Kwai switch-config SDK's entry point; reads the same store as SwitchConfigManager.
public final class SwitchConfig {
    public static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return SwitchConfigManager.INSTANCE.getBooleanValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return SwitchConfigManager.INSTANCE.getStringValue(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return SwitchConfigManager.INSTANCE.getIntValue(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return SwitchConfigManager.INSTANCE.getLongValue(key, defaultValue);
    }

    public <T> T getValue(String key, Type type, T defaultValue) {
        return SwitchConfigManager.INSTANCE.getValue(key, type, defaultValue);
    }

    public <T> T get(String key, Type type, T defaultValue) {
        return SwitchConfigManager.INSTANCE.getValue(key, type, defaultValue);
    }

    public void registerListener(String key, app.switches.SwitchListener listener) {
        SwitchConfigManager.INSTANCE.addObserver(key, listener);
    }
}
