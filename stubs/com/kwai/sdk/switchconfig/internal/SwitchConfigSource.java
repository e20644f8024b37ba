// Stands in for the Kwai switch-config SDK's per-source value set: it reads the manager's one value set and notes each key it is asked for.
package com.kwai.sdk.switchconfig.internal;

import com.google.gson.JsonObject;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SwitchConfigSource extends SwitchConfigManager {
    public final String name;
    /** The keys read through this source since start. */
    public final Set<String> usedKeys = ConcurrentHashMap.newKeySet();
    public volatile String userId;

    public SwitchConfigSource(String name, SwitchConfigManager manager) {
        super(manager);
        this.name = name;
    }

    public void updateWithJson(JsonObject json, ConfigPriority priority) {
        updateConfig(json, priority);
    }

    public void onUserChanged(String userId) {
        this.userId = userId;
    }

    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        usedKeys.add(key);
        return super.getBooleanValue(key, defaultValue);
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        usedKeys.add(key);
        return super.getIntValue(key, defaultValue);
    }

    @Override
    public long getLongValue(String key, long defaultValue) {
        usedKeys.add(key);
        return super.getLongValue(key, defaultValue);
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        usedKeys.add(key);
        return super.getStringValue(key, defaultValue);
    }

    @Override
    public <T> T getValue(String key, Type type, T defaultValue) {
        usedKeys.add(key);
        return super.getValue(key, type, defaultValue);
    }
}
