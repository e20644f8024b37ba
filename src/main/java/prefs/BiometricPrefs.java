package prefs;

import android.content.SharedPreferences;

import json.JsonUtil;

/**
 * The biometric store: key aliases and the local biometric flags.
 */
public final class BiometricPrefs {
    private static final SharedPreferences PREFERENCES = JsonUtil.getPreferences("biometric");

    public static SharedPreferences getPreferences() {
        return PREFERENCES;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PREFERENCES.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = PREFERENCES.edit();
        editor.putBoolean(key, value);
        EditorCommitter.apply(editor);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = PREFERENCES.edit();
        editor.putString(key, value);
        EditorCommitter.apply(editor);
    }
}
