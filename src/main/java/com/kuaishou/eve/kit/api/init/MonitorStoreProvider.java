package com.kuaishou.eve.kit.api.init;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;
import kotlin.jvm.functions.Function0;
import prefs2.KeyValueStore;

/**
 * Makes the store of the Eve wrapper's init timings: a preferences file, each value kept as its
 * text.
 */
public final class MonitorStoreProvider implements Function0<KeyValueStore<String, Object>> {
    public static final MonitorStoreProvider INSTANCE = new MonitorStoreProvider();

    @Override
    public KeyValueStore<String, Object> invoke() {
        SharedPreferences prefs = AppContextHolder.getAppContext().getSharedPreferences("eve_wrapper_monitor", Context.MODE_PRIVATE);
        return new KeyValueStore<String, Object>() {
            @Override
            public Object get(@NonNull String key) {
                return prefs.getString(key, null);
            }

            @Override
            public void remove(@NonNull String key) {
                prefs.edit().remove(key).apply();
            }

            @Override
            public boolean put(@NonNull String key, @NonNull Object value) {
                prefs.edit().putString(key, String.valueOf(value)).apply();
                return true;
            }

            @Override
            public void clear() {
                prefs.edit().clear().apply();
            }
        };
    }
}
