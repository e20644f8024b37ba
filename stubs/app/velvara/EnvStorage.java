// Stand-in for the Kwai Azeroth middleware's key/value storage: keeps values as JSON in SharedPreferences.
package app.velvara;

import android.content.SharedPreferences;

import app.storage.ResultCallback;
import app.storage.Storage;
import appcontext.AppContextHolder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class EnvStorage implements Storage {

    private final Gson gson = new Gson();

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("azeroth_storage", 0);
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
    }

    @Override
    public <T> void putObjectAsync(String scope, String key, Type type, T defaultValue, ResultCallback<T> resultCallback) {
        // Callers observe the stored value here (falling back to defaultValue); nothing is written.
        resultCallback.onResult(key, getObject(scope, key, type, defaultValue));
    }
}
