// Stand-in for the Kwai Azeroth middleware's key/value storage: keeps values as JSON in SharedPreferences.
package app.velvara;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.ResultCallback;
import app.storage.Storage;
import appcontext.AppContextHolder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EnvStorage implements Storage {

    private final Gson gson = new Gson();

    private final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();

    private static final class Listener {
        final Type type;
        final Object defaultValue;
        final ResultCallback callback;

        Listener(Type type, Object defaultValue, ResultCallback callback) {
            this.type = type;
            this.defaultValue = defaultValue;
            this.callback = callback;
        }
    }

    @Override
    public <T> void addListener(String scope, String key, Type type, T defaultValue, ResultCallback<T> listener) {
        listeners.computeIfAbsent(name(scope, key), k -> new CopyOnWriteArrayList<>()).add(new Listener(type, defaultValue, listener));
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("azeroth_storage", Context.MODE_PRIVATE);
    }

    private static String name(String scope, String key) {
        return scope == null ? key : scope + "." + key;
    }

    @Override
    public boolean getBoolean(String scope, String key, boolean defaultValue) {
        return getObject(scope, key, Boolean.class, defaultValue);
    }

    @Override
    public int getInt(String scope, String key, int defaultValue) {
        return getObject(scope, key, Integer.class, defaultValue);
    }

    @Override
    public JsonElement getJsonValue(String scope, String key, JsonElement defaultValue) {
        return getObject(scope, key, JsonElement.class, defaultValue);
    }

    @Override
    public long getLong(String scope, String key, long defaultValue) {
        return getObject(scope, key, Long.class, defaultValue);
    }

    @Override
    public <T> T getObject(String scope, String key, Type type, T defaultValue) {
        String json = prefs().getString(name(scope, key), null);
        if (json == null) {
            return defaultValue;
        }
        T value = gson.fromJson(json, type);
        return value != null ? value : defaultValue;
    }

    @Override
    public <T> boolean getObjectAsync(String scope, String key, Type type, T defaultValue, ResultCallback<T> resultCallback) {
        boolean stored = prefs().contains(name(scope, key));
        resultCallback.onResult(key, getObject(scope, key, type, defaultValue));
        return stored;
    }

    @Override
    public String getString(String scope, String key, String defaultValue) {
        return getObject(scope, key, String.class, defaultValue);
    }

    @Override
    public <T> void putObject(String scope, String key, Type type, T value, ResultCallback<T> resultCallback) {
        prefs().edit().putString(name(scope, key), gson.toJson(value, type)).commit();
        resultCallback.onResult(key, value);
        List<Listener> observers = listeners.get(name(scope, key));
        if (observers != null) {
            for (Listener observer : observers) {
                observer.callback.onResult(key, getObject(scope, key, observer.type, observer.defaultValue));
            }
        }
    }

    @Override
    public <T> void putObjectAsync(String scope, String key, Type type, T defaultValue, ResultCallback<T> resultCallback) {
        // Callers observe the stored value here (falling back to defaultValue); nothing is written.
        resultCallback.onResult(key, getObject(scope, key, type, defaultValue));
    }
}
