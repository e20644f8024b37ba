package com.kwai.framework.abtest;

import android.content.SharedPreferences;
import app.abtest.PreferencesHolder;

/**
 * Experiment values by key, read from the stored experiment preferences; a key not stored reads as
 * off, 0 or null.
 */
public final class AbTestManager {

    private AbTestManager() {
    }

    public static Object getValue(String key) {
        SharedPreferences preferences = PreferencesHolder.sharedPreferences;
        return preferences == null ? null : preferences.getAll().get(key);
    }

    /** The value of the key when it is of the given type, else the default. */
    public static <T> T getValue(String key, Class<T> type, T defaultValue) {
        Object value = getValue(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static boolean getBoolean(String key) {
        Object value = getValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof Number && ((Number) value).intValue() != 0;
    }

    public static int getInt(String key) {
        Object value = getValue(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public static boolean isFeatureEnabled(String key) {
        return getBoolean(key);
    }
}
