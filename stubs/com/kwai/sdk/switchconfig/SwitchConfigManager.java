// Stands in for the Kwai switch-config SDK: values the server pushed, none on this machine, so each getter answers its default.
package com.kwai.sdk.switchconfig;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.ConfigValue;
import app.switches.SwitchListener;
import config.ConfigChangeObserver;
import configswitch.SwitchValue;
import com.kwai.sdk.switchconfig.internal.SwitchConfigCore;

public class SwitchConfigManager {
    static final SwitchConfigManager INSTANCE = new SwitchConfigManager();

    final Map<String, Object> values;

    volatile JsonObject foldReportInfo;

    final Map<String, List<configswitch.SwitchListener>> listeners;

    final Map<String, List<ConfigChangeObserver>> observers;

    final Map<String, List<SwitchListener>> switchListeners;

    final Map<String, List<switchconfig.ConfigChangeListener>> changeListeners;

    final Map<String, List<h62.b_2>> keyCallbacks;

    final List<h62.l> updateListeners;

    /** The named sources and their user. */
    public final SwitchConfigCore core;

    SwitchConfigManager() {
        values = new ConcurrentHashMap<>();
        listeners = new ConcurrentHashMap<>();
        observers = new ConcurrentHashMap<>();
        switchListeners = new ConcurrentHashMap<>();
        changeListeners = new ConcurrentHashMap<>();
        keyCallbacks = new ConcurrentHashMap<>();
        updateListeners = new CopyOnWriteArrayList<>();
        core = new SwitchConfigCore(this);
    }

    /** A view of the same values and listeners, as a named source is. */
    protected SwitchConfigManager(SwitchConfigManager shared) {
        values = shared.values;
        listeners = shared.listeners;
        observers = shared.observers;
        switchListeners = shared.switchListeners;
        changeListeners = shared.changeListeners;
        keyCallbacks = shared.keyCallbacks;
        updateListeners = shared.updateListeners;
        core = shared.core;
    }

    public static SwitchConfigManager getInstance() {
        return INSTANCE;
    }

    public static SwitchConfigManager get() {
        return getInstance();
    }

    public static SwitchConfigManager instance() {
        return INSTANCE;
    }

    public static SwitchConfigManager getReader() {
        return INSTANCE;
    }

    public SwitchConfigManager getSourceConfig(String source) {
        // One value set serves every config source here; the source notes the keys read through it.
        return core.getSource(source);
    }

    public SwitchConfigManager getSource(String source) {
        return getSourceConfig(source);
    }

    public SwitchConfigManager getConfigSource(String source) {
        return getSourceConfig(source);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int getIntValue(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long getLongValue(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public <T> T getValue(String key, Type type, T defaultValue) {
        Object value = values.get(key);
        if (value instanceof JsonElement) {
            return new Gson().fromJson((JsonElement) value, type);
        }
        if (value == null) {
            return defaultValue;
        }
        // A pushed number or text asked for as another type (a primitive int, say) is converted.
        if (type instanceof Class && !((Class<?>) type).isPrimitive() && ((Class<?>) type).isInstance(value)) {
            return (T) value;
        }
        Gson gson = new Gson();
        return value instanceof String ? gson.fromJson((String) value, type) : gson.fromJson(gson.toJsonTree(value), type);
    }

    public <T> T getConfig(String key, Type type, T defaultValue) {
        return getValue(key, type, defaultValue);
    }

    public <T> T getConfigValue(String key, Type type, T defaultValue) {
        return getValue(key, type, defaultValue);
    }

    public void setFoldReportInfo(JsonObject info) {
        foldReportInfo = info;
    }

    public void updateWithJson(JsonObject config, ConfigPriority priority) {
        updateConfig(config, priority);
    }

    /** The switches in the SDK's own protobuf form, which no server sends this stand-in: it keeps the values it has. */
    public void updateWithPb(String switchesPb, ConfigPriority priority) {
    }

    public void updateConfig(JsonObject config, ConfigPriority priority) {
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            JsonElement element = entry.getValue();
            if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                // A number is kept as a BigDecimal, which Gson converts to the asked type; Gson would
                // write its own parsed-number class out as an object.
                values.put(entry.getKey(), primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? primitive.getAsBigDecimal() : primitive.getAsString());
            } else if (!element.isJsonNull()) {
                values.put(entry.getKey(), element);
            }
            List<ConfigChangeObserver> keyObservers = observers.get(entry.getKey());
            if (keyObservers != null) {
                for (ConfigChangeObserver observer : keyObservers) {
                    observer.onChanged(entry.getKey(), getConfig(entry.getKey()));
                }
            }
            List<SwitchListener> keySwitchListeners = switchListeners.get(entry.getKey());
            if (keySwitchListeners != null) {
                for (SwitchListener listener : keySwitchListeners) {
                    listener.onConfigChanged(entry.getKey(), getConfig(entry.getKey()));
                }
            }
            List<switchconfig.ConfigChangeListener> keyChangeListeners = changeListeners.get(entry.getKey());
            if (keyChangeListeners != null) {
                for (switchconfig.ConfigChangeListener listener : keyChangeListeners) {
                    listener.onChanged(entry.getKey(), getConfig(entry.getKey()));
                }
            }
            List<configswitch.SwitchListener> keyListeners = listeners.get(entry.getKey());
            if (keyListeners != null) {
                for (configswitch.SwitchListener listener : keyListeners) {
                    listener.onSwitchChanged(entry.getKey(), new SwitchValue(values.get(entry.getKey())));
                }
            }
            List<h62.b_2> callbacks = keyCallbacks.get(entry.getKey());
            if (callbacks != null) {
                for (h62.b_2 callback : callbacks) {
                    callback.a(entry.getKey(), getConfig(entry.getKey()));
                }
            }
        }
        for (h62.l listener : updateListeners) {
            listener.a();
        }
    }

    public void registerListener(String key, configswitch.SwitchListener listener) {
        listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Adds a listener of one key, told its new value on each update that holds the key. */
    public void x(String key, h62.b_2 callback) {
        keyCallbacks.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(callback);
    }

    /** Adds a listener told once after each config update. */
    public void E(h62.l listener) {
        updateListeners.add(listener);
    }

    public h62.SwitchItem getSwitchItem(String key) {
        Object value = values.get(key);
        return value == null ? null : new h62.SwitchItem(value);
    }

    public ConfigValue getConfig(String key) {
        Object value = values.get(key);
        if (value == null) {
            return null;
        }
        return new ConfigValue(value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
    }

    public boolean hasObserver(String key, ConfigChangeObserver observer) {
        List<ConfigChangeObserver> keyObservers = observers.get(key);
        return keyObservers != null && keyObservers.contains(observer);
    }

    public void addObserver(String key, ConfigChangeObserver observer) {
        observers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public void addListener(String key, switchconfig.ConfigChangeListener listener) {
        changeListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void addObserver(String key, SwitchListener listener) {
        switchListeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }
}
