package settings;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/** Settings kept on this device (test and debug switches), each read with the default it falls back to. */
public final class LocalSettings {
    private static SharedPreferences preferences() {
        return AppContextHolder.getAppContext().getSharedPreferences("local_settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
