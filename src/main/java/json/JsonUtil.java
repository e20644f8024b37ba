package json;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String serialize(Object value) {
        return toJson(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String json, Type type) {
        return (T) GSON.fromJson(json, type);
    }

    public static String getKeyPrefix(String scope) {
        return scope + "_";
    }

    public static String keyPrefix(String scope) {
        return getKeyPrefix(scope);
    }

    public static String prefixKey(String scope) {
        return getKeyPrefix(scope);
    }

    public static String getPrefix(String scope) {
        return getKeyPrefix(scope);
    }

    public static SharedPreferences getPreferences(String name, int mode) {
        return ActivityThread.currentApplication().getSharedPreferences(name, mode);
    }

    public static SharedPreferences getPreferences(String name) {
        return getPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return getPreferences(name, mode);
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return getPreferences(name);
    }

    public static SharedPreferences obtainPreferences(String name, int mode) {
        return getPreferences(name, mode);
    }

    public static SharedPreferences obtainPreferences(String name) {
        return getPreferences(name);
    }

    public static SharedPreferences obtain(String name) {
        return getPreferences(name);
    }

    public static SharedPreferences get(String name, int mode) {
        return getPreferences(name, mode);
    }

    public static SharedPreferences get(String name) {
        return getPreferences(name);
    }

    public static SharedPreferences getDefaultPreferences(String name) {
        return getPreferences(name);
    }
}
