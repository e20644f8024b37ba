package app.face.model;

import android.content.Context;
import android.content.SharedPreferences;

import app.face.config.FaceConfigHolder;

/**
 * The face flow's own preferences ("dtf_prefs"); without a context nothing is stored.
 */
public class PrefsHelper {
    public static SharedPreferences prefs() {
        Context context = FaceConfigHolder.getInstance().getAppContext();
        return context != null ? context.getSharedPreferences("dtf_prefs", Context.MODE_PRIVATE) : null;
    }

    public static String get(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
